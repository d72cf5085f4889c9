package com.zalrezo.skineditor.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A pan offset in screen pixels. */
data class CanvasOffset(val x: Float, val y: Float) {
    companion object {
        val ZERO = CanvasOffset(0f, 0f)
    }
}

/**
 * Places a width × height pixel canvas in its container: at zoom 1 the canvas fits the container
 * and is centred; zoom multiplies the cell size and [offset] moves the canvas from the centre.
 */
class SkinViewport(val width: Int, val height: Int) {
    val zoom = mutableFloatStateOf(1f)
    val offset: MutableState<CanvasOffset> = mutableStateOf(CanvasOffset.ZERO)
    var containerWidth by mutableFloatStateOf(0f)
    var containerHeight by mutableFloatStateOf(0f)

    // The names the fitting lambdas use for the same values.
    var panX: Float
        get() = containerWidth
        set(value) { containerWidth = value }
    var panY: Float
        get() = containerHeight
        set(value) { containerHeight = value }
    val viewWidth: Int get() = width
    val viewHeight: Int get() = height
    val scale: Float get() = cellSize()
    val offsetState: MutableState<CanvasOffset> get() = offset

    /** Screen pixels per canvas pixel. */
    fun cellSize(): Float = minOf(containerWidth / width, containerHeight / height) * zoom.floatValue

    /** Where the canvas's top-left corner is drawn. */
    fun origin(): CanvasOffset {
        val cell = cellSize()
        return CanvasOffset(
            (containerWidth - width * cell) / 2f + offset.value.x,
            (containerHeight - height * cell) / 2f + offset.value.y,
        )
    }
}
