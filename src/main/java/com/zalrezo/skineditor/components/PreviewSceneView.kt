package com.zalrezo.skineditor.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.filament.utils.ModelViewer
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.theme.AppTheme
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

@Composable
fun PreviewSceneView(
    state: SkinEditorState,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same holder, and the view it points to, survive recomposition. The zoom
    // buttons and the ring reach the view only through it.
    val canvasHolder = remember { CanvasHolder() }

    // Keyed on Unit, so the view is disposed once, when this composable leaves the composition,
    // not on every recomposition.
    DisposableEffect(Unit) {
        onDispose { canvasHolder.dispose() }
    }

    Box(modifier = modifier) {
        AndroidView(
            factory = { ctx ->
                SkinPreviewView(ctx).also { canvas ->
                    canvasHolder.canvas = canvas
                    // Applies the skin once the view reports ready. The update block re-applies it
                    // on later recompositions.
                    canvas.onReady = { canvas.applySkin(state.bitmap) }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { canvas ->
                canvas.applySkin(state.bitmap)
            },
        )

        Column(
            modifier              = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp, end = 24.dp),
            horizontalAlignment   = Alignment.Start,
            verticalArrangement   = Arrangement.spacedBy(32.dp),
        ) {
            // "+" zooms in by bringing the camera closer, hence decreaseDistance. Both buttons do
            // nothing while no view exists.
            ZoomBtn("+") { canvasHolder.canvas?.decreaseDistance() }
            ZoomBtn("−") { canvasHolder.canvas?.increaseDistance() }
        }

        canvasHolder.canvas?.sceneState?.value?.let { offset ->
            val circleSize = 24.dp
            val circlePx   = with(LocalDensity.current) { circleSize.toPx() }
            Box(
                modifier = Modifier
                    // Subtract half the ring so it is centred on the point, not top-left
                    .offset {
                        // Example: 24.dp at density 2 is 48 px, so the box is shifted 24 px up and
                        // left of the point.
                        IntOffset(
                            x = (offset.x - circlePx / 2f).roundToInt(),
                            y = (offset.y - circlePx / 2f).roundToInt(),
                        )
                    }
                    .size(circleSize)
                    .border(2.dp, AppTheme.accent, CircleShape),
            )
        }
    }
}

@Composable
private fun ZoomBtn(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .background(AppTheme.surface.copy(alpha = 0.85f), CircleShape)
            .border(1.dp, AppTheme.accent, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppTheme.accent)
    }
}


fun rotateAsset(viewer: ModelViewer, radians: Float) {
    // Nothing to rotate until a model is loaded.
    val asset     = viewer.asset ?: return
    val tm        = viewer.engine.transformManager
    val rootNode  = asset.root
    val rootEntry = tm.getInstance(rootNode)
    // Filament returns instance 0 when the entity has no transform component.
    if (rootEntry == 0) return

    val m  = FloatArray(16)
    tm.getTransform(rootEntry, m)

    val rad  = radians.toDouble()
    val cosR = cos(rad).toFloat()
    val sinR = sin(rad).toFloat()

    // Column-major 4x4 Y rotation
    val ry = floatArrayOf(
        cosR, 0f, -sinR, 0f,
        0f,   1f,  0f,   0f,
        sinR, 0f,  cosR, 0f,
        0f,   0f,  0f,   1f
    )

    // Must start zero-filled because the loop below accumulates with +=.
    val result = FloatArray(16)
    for (col in 0 until 4) {
        for (row in 0 until 4) {
            for (k in 0 until 4) {
                // Computes result = m × ry in column-major order, so the turn is about the root's
                // own Y axis and adds to any rotation already set. Calling twice with π/2 gives a
                // half turn.
                result[col * 4 + row] += m[k * 4 + row] * ry[col * 4 + k]
            }
        }
    }
    tm.setTransform(rootEntry, result)
}
