/*
 * Wraps the editor state and a SkinViewport as a pointer-input block. It runs awaitEachGesture,
 * building a PointerGestureBody from those two objects to handle the gestures.
 */
package com.zalrezo.skineditor.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

import com.zalrezo.skineditor.ui.SkinEditorState
import skineditor.upload.SkinViewport

internal class PointerGestureCoroutine(
    private val state: SkinEditorState,
    private val callback: SkinViewport,
) : suspend PointerInputScope.() -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.awaitEachGesture(PointerGestureBody(state, callback))
}
