/*
 * Suspends in tap detection while the pointer input runs, handing each tap to a kind 2
 * StateSetter.
 */
package com.zalrezo.skineditor.activity

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Clears [path] on any tap. */
internal class SkinOpenCoroutine(private val path: MutableState<Any?>) {
    suspend fun openTap(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = StateSetter(path, 2)) }
}
