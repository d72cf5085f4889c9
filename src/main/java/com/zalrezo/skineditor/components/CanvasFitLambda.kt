/*
 * Frames the chosen body part, or the chosen sub-region, in the canvas. With no region filter, it
 * resets zoom and offset instead. Otherwise it looks up the region's rectangle and picks a zoom
 * that makes the region fill most of the screen. It then sets the offset so the region's center
 * lands at the middle of the canvas. The final zoom is copied into the editor state so both stay
 * in sync.
 */
package com.zalrezo.skineditor.components

import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.model.partRect
import com.zalrezo.skineditor.model.regionRect
import kotlin.math.min

class CanvasFitLambda(
    private val viewport:   SkinViewport,
    private val state:      SkinEditorState,
    private val resolution: Int
) {
    operator fun invoke() {
        // Before layout has a positive size, no fit can be worked out, so nothing changes.
        if (viewport.panX <= 0f || viewport.panY <= 0f) return
        if (state.regionFilter.value == BodyPart.ALL && state.subRegion.value == null) {
            viewport.zoom.floatValue = 1f
            viewport.offsetState.value = CanvasOffset.ZERO
            state.zoom.floatValue = viewport.zoom.floatValue
            return
        }
        val sub0 = state.subRegion.value
        val rect = if (sub0 != null) regionRect(
            state.regionFilter.value, sub0, resolution
        ) else partRect(state.regionFilter.value, resolution)
        // If the region has no rectangle, the current view is left as it is.
        if (rect == null) return
        val rx = rect.x
        val ry = rect.y
        val rw = rect.width
        val rh = rect.height
        val cx = rx + rw * 0.5f
        val cy = ry + rh * 0.5f
        // The base scale maps texture units to screen pixels at zoom 1, using the tighter axis so
        // the whole texture fits.
        val baseScaleX = viewport.panX / viewport.viewWidth
        val baseScaleY = viewport.panY / viewport.viewHeight
        val baseScale  = Math.min(baseScaleX, baseScaleY)
        // Zoom so the region's larger side fills 85% of the smaller canvas side.
        val maxExtentOnScreen = min(viewport.panX, viewport.panY)
        // For example, a 1000 by 800 canvas over a 64 by 64 view gives a base scale of 12.5. An 8
        // by 12 region then gives 800 × 0.85 / 12 / 12.5 ≈ 4.53.
        val fitScale = (maxExtentOnScreen * 0.85f) / (Math.max(rw, rh)) / baseScale
        // Zoom is clamped to the range 1 to 32, so a tiny region can't overzoom and a huge one
        // never zooms out below 1.
        val targetS = Math.max(1f, min(32f, fitScale))
        viewport.zoom.floatValue = targetS
        val canvasCx = cx * viewport.scale
        val canvasCy = cy * viewport.scale
        val centerOffX = viewport.viewWidth  * viewport.scale
        val centerOffY = viewport.viewHeight * viewport.scale
        // This works out to half the scaled view width minus the scaled region center, which puts
        // the region's center at the canvas middle.
        val tx = viewport.panX / 2f - (viewport.panX - centerOffX) * 0.5f - canvasCx
        val ty = viewport.panY / 2f - (viewport.panY - centerOffY) * 0.5f - canvasCy
        val targetOffset = CanvasOffset(tx, ty)
        viewport.offsetState.value = targetOffset
        state.zoom.floatValue = viewport.zoom.floatValue
    }
}
