package com.zalrezo.skineditor.activity

import androidx.compose.material3.K8

/**
 * Both branches make the same call, so every kind value behaves alike.
 */
class SkinEditorSuspendLambda(
    private val host:  K8,
    private val route: String,
    private val kind:  Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0    -> K8.b(host, route)
            else -> K8.b(host, route)
        }
    }
}
