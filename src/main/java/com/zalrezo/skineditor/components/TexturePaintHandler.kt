/*
 * Turns a pick on the 3D model into a paint action on the flat skin grid. It finds the grid
 * rectangle for the body part and face, maps the packed UV into it, and applies the current tool
 * there.
 */
package com.zalrezo.skineditor.components

import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.model.regionRect

class TexturePaintHandler(
    val editor: SkinEditorState,
    val preview: PreviewSceneView
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val part = first as BodyPart
        val faceOrdinal = second as Int
        val packedUv = third as Int
        val layer = BodyLayer.values()[faceOrdinal]
        val faceRegion = regionRect(part, layer, editor.pixelGrid.width)
        // A part and face with no rectangle at this grid width paint nothing.
        if (faceRegion != null) {
            // The high 16 bits hold u, the low 16 bits hold v (v grows upwards).
            val px = clamp(
                (faceRegion.x + (packedUv ushr 16 and 65535) / 65535.0 * faceRegion.width).toInt(),
                faceRegion.x,
                faceRegion.x + faceRegion.width - 1
            )
            // For an 8x8 face at (8, 8), u 32768 and v 0 give px 8 + 4 = 12 and py 8 + 8 = 16,
            // which is clamped to 15.
            val py = clamp(
                (faceRegion.y + (1.0 - (packedUv and 65535) / 65535.0) * faceRegion.height).toInt(),
                faceRegion.y,
                faceRegion.y + faceRegion.height - 1
            )
            // strokePainted is set only when the tool reports a change.
            if (editor.applyTool(px, py)) {
                preview.strokePainted = true
            }
        }
        return Unit
    }
}

private fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
