package com.zalrezo.skineditor.components

import com.zalrezo.skineditor.ui.SkinEditorState
import kotlin.math.min

class BrushResetLambda(
    private val state:    SkinEditorState,
    private val viewport: SkinViewport
) {
    operator fun invoke() {
        // fitRequest counts fit requests (Reset view); before the first one there is nothing to reset.
        if (state.fitRequest.intValue <= 0) return
        // Clamping 1 into [1, 32] always gives zoom 1.
        val z = Math.max(1f, min(32f, 1f))
        viewport.zoom.floatValue = z
        viewport.offsetState.value = CanvasOffset.ZERO
        state.zoom.floatValue = viewport.zoom.floatValue
    }
}
