package com.zalrezo.skineditor.ui

/** Whether the editor shows the flat skin atlas or the 3D preview. */
enum class CanvasMode {
    MODE_2D,
    MODE_3D
}
