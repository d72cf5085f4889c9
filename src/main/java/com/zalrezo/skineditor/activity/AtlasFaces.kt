package com.zalrezo.skineditor.activity

import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.model.PixelBuffer
import com.zalrezo.skineditor.model.PixelRect
import com.zalrezo.skineditor.model.regionRect

// The lines of AdUtils.swapAtlasFaces (app/util3/AdUtils.kt, which stays out of the build), beside
// its callers SaveDraftAction and DraftItemLoader: a clothing draft is stored with its faces moved
// from the editor's places (MathUtils.faceRect = regionRect) to UploadFaces' places, and moved back
// when it is opened.

private object MathUtils {
    fun faceRect(part: BodyPart, layer: BodyLayer, w: Int): PixelRect? = regionRect(part, layer, w)
}

/**
 * The stored clothing layout. Its table exists nowhere in the tree, so each face keeps the
 * editor's place, and a stored clothing draft reads back exactly as it was saved.
 */
private object UploadFaces {
    fun rectFor(part: BodyPart, layer: BodyLayer, w: Int): PixelRect? = regionRect(part, layer, w)
}

internal fun swapAtlasFaces(buffer: PixelBuffer, isSlim: Boolean) {
    val w = buffer.width
    val p = buffer.pixels
    val h = buffer.height
    // Rectangles are computed from `w` alone, and indexing assumes `height == w`.
    require(w == h) { "Square atlas required" }
    for (part in BodyPart.entries) {
        if (part === BodyPart.ALL) continue
        for (layer in BodyLayer.entries) {
            val baseRect: PixelRect = MathUtils.faceRect(part, layer, w) ?: continue
            val slimRect: PixelRect = UploadFaces.rectFor(part, layer, w) ?: continue
            // `isSlim` picks the direction: base rects move to slim positions, otherwise
            // the reverse. Parts or layers with no rect on either side are skipped.
            val (fromRect, toRect) = if (isSlim) baseRect to slimRect else slimRect to baseRect
            val width = fromRect.width
            val fromY = fromRect.y
            val fromX = fromRect.x
            val height = fromRect.height

            // Copy the source rectangle out of the atlas.
            val islands = IntArray(width * height)
            // The source is copied to `islands` before it is cleared, so the paste still
            // has the pixels even when the source and target rects overlap. The paste uses
            // the source rect's width and height.
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val px = fromX + col
                    val py = fromY + row
                    // A failing bounds check throws partway through. Faces already moved
                    // stay moved in `p`.
                    require(px >= 0 && px < w && py >= 0 && py < h) {
                        "out of range ($px,$py) for ${w}x$h"
                    }
                    islands[row * width + col] = p[py * w + px]
                }
            }

            // Clear the source rectangle.
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val px = fromX + col
                    val py = fromY + row
                    require(px >= 0 && px < w && py >= 0 && py < h) { "out of range" }
                    p[py * w + px] = 0
                }
            }

            // Paste the copied pixels at the target rectangle.
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val px = toRect.x + col
                    val py = toRect.y + row
                    val value = islands[row * width + col]
                    require(px >= 0 && px < w && py >= 0 && py < h) { "out of range" }
                    p[py * w + px] = value
                }
            }
        }
    }
}
