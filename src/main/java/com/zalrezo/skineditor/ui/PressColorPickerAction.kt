/*
 * Handles a press by saving its position and passing the pointer area's size, that position and
 * the color callback to pickWheelColor.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class PressColorPickerAction(
    private val scope: PointerInputScope,
    private val hue: Double,
    private val onColorChange: (Float, Float, Float, Float) -> Unit,
) {
    /**
     * Starts at Offset.Zero and is overwritten on each press before use.
     */
    private var pressOffset: Offset = Offset.Zero

    val onPress: suspend PressGestureScope.(Offset) -> Unit = { offset ->
        pressOffset = offset
        pickWheelColor(scope.size, pressOffset, onColorChange)
    }
}
