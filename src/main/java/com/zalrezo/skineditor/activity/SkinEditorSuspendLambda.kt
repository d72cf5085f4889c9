/*
 * Holds a snackbar message and host so showing it can run later as a suspend call that returns
 * once the snackbar is done.
 */
package com.zalrezo.skineditor.activity

import androidx.compose.material3.SnackbarHostState

class SkinEditorSuspendLambda(
    private val host:  SnackbarHostState,
    private val message: String,
    private val kind:  Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0    -> host.showSnackbar(message)
            else -> host.showSnackbar(message)
        }
    }
}
