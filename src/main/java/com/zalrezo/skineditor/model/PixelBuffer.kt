package com.zalrezo.skineditor.model

/** A width × height canvas, row by row, each pixel packed as RGBA (0xRRGGBBAA). */
class PixelBuffer(val width: Int, val height: Int) {
    var pixels: IntArray = IntArray(width * height)
        private set

    /** The live array itself, not a copy. */
    val rawPixels: IntArray get() = pixels

    /** Takes [source] as the canvas array. */
    fun setPixels(source: IntArray) {
        pixels = source
    }

    /** Copies a snapshot back into the canvas. */
    fun restore(snapshot: IntArray) {
        snapshot.copyInto(pixels)
    }
}
