package com.zalrezo.skineditor.ui

/** The canvas resolutions a draft may have. */
enum class CanvasSize(val resolution: Int) {
    R64(64),
    R128(128),
    R256(256);

    val width: Int get() = resolution
}
