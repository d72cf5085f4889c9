/*
 * Starts tap detection on a pointer scope: presses go to a new PressColorPickerAction and taps go
 * to EditorLambda, each given the same scope, hue and callback.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.zalrezo.skineditor.components.EditorLambda

class TapGestureListener(
    private val hue: Double,
    private val onColorChange: (Float, Float, Float, Float) -> Unit,
) {
    /**
     * Suspends while detectTapGestures keeps handling gestures, until the pointer input coroutine
     * is cancelled.
     */
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        pointerScope.detectTapGestures(
            onPress = PressColorPickerAction(pointerScope, hue, onColorChange).onPress,
            onTap = EditorLambda(pointerScope, hue, onColorChange),
        )
    }
}
