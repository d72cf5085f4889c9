/*
 * Suspends in Compose tap detection with PressHandler(5) as the tap callback and no other
 * handlers.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.json.PressHandler

/** PointerEvent → onTap routing. */
class TapDetectSuspend : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = PressHandler(5))
    }
}
