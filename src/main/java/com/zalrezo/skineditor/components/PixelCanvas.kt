/*
 * Renders the editor's pixel grid as a nearest-neighbour scaled bitmap with a grid overlay, and
 * turns touches into tool strokes or pinch zoom and pan. When the state's revision counter
 * changes, the RGBA grid is converted into a cached ARGB buffer and copied into a bitmap. Drawing
 * translates by the viewport origin and scales by the cell size. Each gesture starts in
 * awaitPixelTap, which applies the tool to each touched pixel and commits once at the end. If a
 * second finger is down when it returns, awaitPinchZoom takes over and updates the viewport's zoom
 * and offset. SkinViewport is shared by drawing and input, and onSizeChanged keeps its container
 * size current.
 */
package com.zalrezo.skineditor.components

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.theme.AppTheme.CanvasBackground
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

@Composable
fun PixelCanvas(state: SkinEditorState, modifier: Modifier = Modifier) {
    val pixelGrid = state.pixelGrid
    val width = pixelGrid.width
    val height = pixelGrid.height
    // The viewport, bitmap and buffer are keyed on the grid size, so they are rebuilt when the
    // dimensions change; the buffer's length of width * height matches the row stride of width
    // used by setPixels.
    val viewport = remember(width, height) { SkinViewport(width, height) }
    val bitmap = remember(width, height) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
    val argbBuffer = remember(width, height) { IntArray(width * height) }

    // Source pixels are RGBA; the bitmap expects ARGB.
    remember(state.revision.intValue, width, height) {
        // Keyed on the revision counter, so the conversion runs only after the state bumps it; for
        // example, RGBA 0x11223344 becomes ARGB 0x44112233.
        val pixels = pixelGrid.rawPixels
        for (i in pixels.indices) {
            val rgba = pixels[i]
            val r = (rgba ushr 24) and 0xFF
            val g = (rgba ushr 16) and 0xFF
            val b = (rgba ushr 8) and 0xFF
            val a = rgba and 0xFF
            argbBuffer[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        bitmap.setPixels(argbBuffer, 0, width, 0, 0, width, height)
    }

    LaunchedEffect(state.fitRequest.intValue) {
        BrushResetLambda(state, viewport)()
    }

    // Reruns the fit whenever the region filter, the sub-region or the container size changes, so
    // the fit is recomputed once layout reports a real size.
    LaunchedEffect(
        state.regionFilter.value,
        state.subRegion.value,
        viewport.containerWidth,
        viewport.containerHeight
    ) {
        CanvasFitLambda(viewport, state, width)()
    }

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .background(CanvasBackground)
            .onSizeChanged { viewport.containerWidth = it.width.toFloat(); viewport.containerHeight = it.height.toFloat() }
            .pointerInput(Unit) {
                awaitEachGesture {
                    // With requireUnconsumed set to false, a down event is taken even if another
                    // handler already consumed it.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    awaitPixelTap(state, viewport, down)
                    // currentEvent is the last event awaitPixelTap saw; more than one pressed
                    // pointer means the stroke ended because a second finger landed.
                    if (currentEvent.changes.count { it.pressed } > 1) {
                        awaitPinchZoom(state, viewport)
                    }
                }
            }
    ) {
        val origin = viewport.origin()
        val cellSize = viewport.cellSize()
        drawIntoCanvas { canvas ->
            canvas.withSave {
                canvas.translate(origin.x, origin.y)
                canvas.scale(cellSize)
                canvas.drawImage(
                    image = bitmap.asImageBitmap(),
                    topLeftOffset = Offset(0f, 0f),
                    paint = Paint().apply {
                        // Without filtering, each grid pixel scales up to a sharp square instead
                        // of being blurred.
                        filterQuality = FilterQuality.None
                    }
                )

                // Grid spacing in cells shrinks as zoom grows: zoom 1 gives 8, zoom 4 gives 2, and
                // zoom 8 or more gives 1.
                val gridSize = max(1, (8f / viewport.zoom.floatValue).toInt())

                // The inclusive range draws lines on both outer edges, and a stroke of 1 /
                // cellSize stays one screen pixel wide after scaling.
                for (x in 0..width step gridSize) {
                    drawLine(
                        color = Color.Black.copy(alpha = 0.15f),
                        start = Offset(x.toFloat(), 0f),
                        end = Offset(x.toFloat(), height.toFloat()),
                        strokeWidth = 1f / cellSize
                    )
                }
                for (y in 0..height step gridSize) {
                    drawLine(
                        color = Color.Black.copy(alpha = 0.15f),
                        start = Offset(0f, y.toFloat()),
                        end = Offset(width.toFloat(), y.toFloat()),
                        strokeWidth = 1f / cellSize
                    )
                }
            }
        }
    }
}

internal suspend fun AwaitPointerEventScope.awaitPixelTap(
    state: SkinEditorState,
    viewport: SkinViewport,
    firstChange: PointerInputChange
) {
    val screenPosition = firstChange.position
    val origin = viewport.origin()
    // floor keeps negatives correct: an offset of -0.5 cells gives -1 and is rejected, while toInt
    // would give 0 and paint column 0.
    val px = floor((screenPosition.x - origin.x) / viewport.cellSize()).toInt()
    val py = floor((screenPosition.y - origin.y) / viewport.cellSize()).toInt()
    var edited = false
    if (px >= 0 && px < viewport.width && py >= 0 && py < viewport.height) {
        if (state.applyTool(px, py)) {
            edited = true
        }
    }

    firstChange.consume()

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // A second finger ends the drawing gesture without committing.
        if (event.changes.count { it.pressed } > 1) return

        // More than one pressed pointer already returned above, so the first change is the
        // stroke's own pointer, including on its release event.
        val change = event.changes.first()
        val pos = change.position
        val currentOrigin = viewport.origin()
        val pixelX = floor((pos.x - currentOrigin.x) / viewport.cellSize()).toInt()
        val pixelY = floor((pos.y - currentOrigin.y) / viewport.cellSize()).toInt()
        if (pixelX >= 0 && pixelX < viewport.width && pixelY >= 0 && pixelY < viewport.height) {
            if (state.applyTool(pixelX, pixelY)) {
                edited = true
            }
        }
        change.consume()

        // The release position has already been painted above before the loop ends here.
        if (event.changes.none { it.pressed }) break
    }

    // A stroke commits once, and only if at least one applyTool call reported a change.
    if (edited) {
        state.commitEdit()
    }
}

internal suspend fun AwaitPointerEventScope.awaitPinchZoom(
    state: SkinEditorState,
    viewport: SkinViewport
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.filter { it.pressed }
        // Pinching stops when fewer than two fingers remain.
        if (pressed.size < 2) break

        val p0 = pressed[0].position
        val p1 = pressed[1].position
        val prev0 = pressed[0].previousPosition
        val prev1 = pressed[1].previousPosition

        val currentDist = (p0 - p1).getDistance()
        val prevDist = (prev0 - prev1).getDistance()
        // A zero distance would divide by zero or collapse zoom, so such frames change only the
        // pan.
        if (prevDist > 0f && currentDist > 0f) {
            val zoomDelta = currentDist / prevDist
            val zoom = viewport.zoom
            // The ratio of finger spreads scales the zoom, clamped to 1..32; a spread going from
            // 100 to 150 at zoom 4 gives 6.
            zoom.floatValue = max(1f, min(32f, (zoomDelta * zoom.floatValue).coerceIn(1f, 32f)))
            state.zoomLevel.floatValue = zoom.floatValue
        }

        // The offset moves by the shift of the two fingers' midpoint, so a 10 px move to the right
        // adds 10 to offset.x.
        val centerX = (p0.x + p1.x) * 0.5f
        val centerY = (p0.y + p1.y) * 0.5f
        val prevCenterX = (prev0.x + prev1.x) * 0.5f
        val prevCenterY = (prev0.y + prev1.y) * 0.5f
        val offset = viewport.offset.value
        viewport.offset.value = CanvasOffset(
            centerX - prevCenterX + offset.x,
            centerY - prevCenterY + offset.y
        )

        pressed.forEach { it.consume() }
    }
}
