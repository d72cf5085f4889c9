package com.zalrezo.skineditor.model

/** A rectangle of whole pixels on the skin atlas. */
data class PixelRect(val x: Int, val y: Int, val width: Int, val height: Int) {
    fun contains(px: Int, py: Int): Boolean = px >= x && px < x + width && py >= y && py < y + height
}
