/*
 * Suspends in Compose tap detection and routes long presses and taps to the two callbacks. Each is
 * wrapped in OffsetClickAction, with 0 for long press and 1 for tap.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** PointerEvent → onLongPress / onTap routing for a tap gesture detector. */
class PressTapSuspend(
    private val onLongPressAction: () -> Unit,
    private val onTapAction: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = OffsetClickAction(0, onLongPressAction),
            onTap = OffsetClickAction(1, onTapAction),
        )
    }
}
