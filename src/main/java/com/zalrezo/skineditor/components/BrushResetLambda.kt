package com.zalrezo.skineditor.components

import com.zalrezo.skineditor.ui.SkinEditorState

class BrushResetLambda(
    private val state:    SkinEditorState,
    private val viewport: SkinViewport
) {
    operator fun invoke() {
        // fitRequest counts fit requests (Reset view); before the first one there is nothing to reset.
        if (state.fitRequest.intValue <= 0) return
        viewport.zoom.floatValue = 1f
        viewport.offsetState.value = CanvasOffset.ZERO
        state.zoom.floatValue = viewport.zoom.floatValue
    }
}
