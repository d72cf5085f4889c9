/*
 * Paints the 2D skin editor canvas in four passes, each drawn over the one before: a translucent
 * checkerboard, the bitmap stretched to the scaled view, a one-pixel outline for each selection
 * rectangle, and a line grid once zoom reaches 6. Every screen position is the SkinViewport offset
 * plus a skin coordinate times scale. The canvas width and height are written into the viewport
 * before its view size, scale and offset are read.
 */
package com.zalrezo.skineditor.components

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.theme.AppTheme
import skineditor.upload.SkinViewport
import kotlin.math.max
import kotlin.math.min

// ─────────────────────────────────────────────────────────────────────────────
// GridPainter — draws the checkerboard, the skin bitmap, the selection outlines
// and, when zoomed in far enough, the pixel grid, all placed via SkinViewport.
// ─────────────────────────────────────────────────────────────────────────────
internal class GridPainter(
    private val state:   SkinEditorState,
    private val metrics: SkinViewport,
    private val bitmap:  Bitmap,
    private val columns: Int,
    private val rows:    Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            state.revision.intValue  // subscribe so we repaint when pixels change

            // Read so the canvas also repaints when the region filters change
            state.regionFilter.value
            state.subRegion.value
            metrics.panX       = size.width

            val vh     = metrics.viewHeight
            val vw     = metrics.viewWidth
            metrics.panY = size.height
            val scale  = metrics.scale

            val off    = metrics.offset
            // Checker cells are never smaller than 8 px. At scale 3 a cell is 8 px and spans
            // several skin pixels; at scale 20 a cell is 20 px, one per skin pixel.
            val cellPx = max(8f, scale)

            // ── Checkerboard ──────────────────────────────────────────────
            val selectionRects = state.selectionRects
            // With no selection, the checkerboard fills the whole scaled view. Otherwise it fills
            // only the selection rectangles, converted from skin pixels to screen pixels relative
            // to the offset.
            val clipRegions: List<Rect4f> = if (selectionRects.isEmpty()) {
                listOf(Rect4f(0f, 0f, vw * scale, vh * scale))
            } else {
                selectionRects.map { r -> Rect4f(r.x * scale, r.y * scale, r.width * scale, r.height * scale) }
            }

            for (clip in clipRegions) {
                var row = 0
                var sy  = 0f
                while (sy < clip.height) {
                    var col = 0
                    var sx  = 0f
                    while (sx < clip.width) {
                        // Row and column parity alternates the two colours, and the counters
                        // restart for each clip, so every region begins with a surface-coloured
                        // cell at its top left.
                        val color = if ((row + col) % 2 == 0) {
                            AppTheme.surface.copy(alpha = 0.4f)
                        } else {
                            AppTheme.surfaceVariant.copy(alpha = 0.4f)
                        }
                        // The min() trims the last cell in each row and column to the clip edge.
                        // For a 50 px wide clip with 8 px cells, the cell at sx = 48 is 2 px wide.
                        drawRect(
                            color   = color,
                            topLeft = Offset(off.x + clip.x + sx, off.y + clip.y + sy),
                            size    = Size(min(cellPx, clip.width - sx), min(cellPx, clip.height - sy)),
                        )
                        sx += cellPx; col++
                    }
                    sy += cellPx; row++
                }
            }

            // ── Painted pixel bitmap ──────────────────────────────────────
            drawImage(
                image       = bitmap.asImageBitmap(),
                srcOffset   = IntOffset(0, 0),
                srcSize     = IntSize(bitmap.width, bitmap.height),
                dstOffset   = IntOffset(off.x.toInt(), off.y.toInt()),
                dstSize     = IntSize((vw * scale).toInt(), (vh * scale).toInt()),
                filterQuality = FilterQuality.None,
            )

            // ── Selection region overlays ─────────────────────────────
            for (r in state.selectionRects) {
                val x = off.x + r.x * scale
                val y = off.y + r.y * scale
                drawRect(
                    color   = AppTheme.accent.copy(alpha = 0.65f),
                    topLeft = Offset(x, y),
                    size    = Size(r.width * scale, r.height * scale),
                    style   = Stroke(width = 1f),
                )
            }

            // ── Grid lines (zoom >= 6) ───────────────────────────────
            if (metrics.zoom.floatValue >= 6f) {
                val lineColor = Color.Black.copy(alpha = 0.18f)
                val ox = off.x; val oy = off.y
                // The loop runs over 0..columns inclusive, which gives columns + 1 vertical lines,
                // so the right border is drawn too. The horizontal loop below does the same for
                // rows.
                for (x in 0..columns) {
                    val px = ox + x * scale
                    drawLine(lineColor, Offset(px, oy), Offset(px, oy + rows * scale), strokeWidth = 1f)
                }
                for (y in 0..rows) {
                    val py = oy + y * scale
                    drawLine(lineColor, Offset(ox, py), Offset(ox + columns * scale, py), strokeWidth = 1f)
                }
            }
        }
    }
}
