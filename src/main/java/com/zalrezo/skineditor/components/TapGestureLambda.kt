/*
 * Sorts each new gesture by pointer count. It waits for the first down, then counts the pointers
 * currently pressed. One pointer goes to pixel-tap handling and any other count goes to pinch
 * zoom.
 */
package com.zalrezo.skineditor.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import com.zalrezo.skineditor.ui.SkinEditorState
import skineditor.upload.SkinViewport

class TapGestureLambda(
    private val state:    SkinEditorState,
    private val viewport: SkinViewport
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        // Setting requireUnconsumed to false lets a down that another handler already consumed
        // still start the gesture.
        val firstDown = scope.awaitFirstDown(requireUnconsumed = false)
        var pressedCount = 0
        for (ch in scope.currentEvent.changes) if (ch.pressed) pressedCount++

        if (pressedCount == 1) {
            awaitPixelTap(scope, state, viewport, firstDown)
        } else {
            awaitPinchZoom(scope, state, viewport)
        }
    }
}
