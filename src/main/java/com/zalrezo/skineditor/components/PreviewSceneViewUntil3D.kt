package com.zalrezo.skineditor.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrezo.skineditor.ui.SkinEditorState

/**
 * Holds the place of the 3D preview composable (PreviewSceneView.kt) while that file stays out of
 * the build for want of its view class and the renderer (skin editor part 4): an empty pane.
 * Delete this file when PreviewSceneView.kt is compiled.
 */
@Composable
fun PreviewSceneView(state: SkinEditorState, modifier: Modifier = Modifier) {
    Box(modifier)
}
