package com.zalrezo.skineditor.model

/**
 * The painting tools, in the toolbar's order (the editor state once named MOSAIC, FILL and
 * EYEDROPPER BRUSH, BUCKET and PICKER). Sizes are stored per tool under "toolSize.<name>".
 */
enum class EditorTool(val hasSize: Boolean) {
    PEN(true),
    MOSAIC(true),
    ERASER(true),
    FILL(false),
    EYEDROPPER(false)
}
