/*
 * Shows six toggle buttons in two rows, one for each BodyLayer face, all reading and writing the
 * same two SkinEditorState values. A tap puts the face into subRegion and "HEAD" into subPart.
 * Tapping the active button sets both back to null. Each button draws an isometric icon on a
 * Canvas: drawCubeFace centres fixed-size geometry, fills three white quadrilaterals and stamps a
 * numbered circle on top.
 */
package com.zalrezo.skineditor.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.theme.AppTheme

@Composable
fun FaceTabBar(state: SkinEditorState, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            CubeFaceButton(BodyLayer.FRONT, "前", state, Modifier.weight(1f))
            CubeFaceButton(BodyLayer.BACK, "后", state, Modifier.weight(1f))
            CubeFaceButton(BodyLayer.LEFT, "左", state, Modifier.weight(1f))
        }
        Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            CubeFaceButton(BodyLayer.RIGHT, "右", state, Modifier.weight(1f))
            CubeFaceButton(BodyLayer.UP, "上", state, Modifier.weight(1f))
            CubeFaceButton(BodyLayer.DOWN, "下", state, Modifier.weight(1f))
        }
    }
}

@Composable
internal fun CubeFaceButton(face: BodyLayer, label: String, state: SkinEditorState, modifier: Modifier) {
    // Computed on each recomposition from the shared subRegion, so at most one of the six distinct
    // faces shows as active.
    val active = state.subRegion.value == face

    Row(
        modifier = modifier
            .height(40.dp)
            .background(if (active) AppTheme.accentBackground else AppTheme.surface, AppTheme.cornerShape)
            .border(if (active) 2.dp else 1.dp, if (active) AppTheme.accent else AppTheme.outline.copy(alpha = 0.5f), AppTheme.cornerShape)
            .clickable {
                // Both lines read the same captured active flag. A tap on the selected face clears
                // region and part together, and a tap on any other face selects it and resets the
                // part to "HEAD".
                state.subRegion.value = if (active) null else face
                state.subPart.value = if (active) null else "HEAD"
            }
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IsoCube(face = face, modifier = Modifier.size(28.dp))
        Text(
            text = label,
            color = if (active) AppTheme.accent else AppTheme.textSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
internal fun IsoCube(face: BodyLayer, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        drawCubeFace(face, size.width, size.height)
    }
}

private fun DrawScope.drawCubeFace(face: BodyLayer, canvasW: Float, canvasH: Float) {
    val cellW = 8f
    val cellH = 14f
    val cols = 2
    val rows = 3
    val cubeW = cellW * cols
    // cubeH adds three more cell heights to the rows: 42 + 42 = 84, while cubeW is 16. On a 28 by
    // 28 pixel canvas this gives offsetX 6 and offsetY -28, so drawing starts above the canvas
    // top.
    val cubeH = cellH * rows + cellH * 3
    val offsetX = (canvasW - cubeW) / 2
    val offsetY = (canvasH - cubeH) / 2

    val highlightColor = Color.White

    // 顶面
    val topPath = Path().apply {
        // The diamond has its top vertex at the midpoint (offsetX + 8), side vertices one cell
        // lower at both edges, and its bottom vertex two cells down.
        moveTo(offsetX + cellW * cols / 2f, offsetY)
        lineTo(offsetX + cubeW, offsetY + cellH)
        lineTo(offsetX + cellW * cols / 2f, offsetY + cellH * 2)
        lineTo(offsetX, offsetY + cellH)
        close()
    }
    drawPath(topPath, highlightColor)

    // 右侧面
    val rightPath = Path().apply {
        moveTo(offsetX + cellW * cols / 2f, offsetY + cellH * 2)
        lineTo(offsetX + cubeW, offsetY + cellH)
        lineTo(offsetX + cubeW, offsetY + cellH + cellH)
        lineTo(offsetX + cellW * cols / 2f, offsetY + cellH * 3)
        close()
    }
    drawPath(rightPath, highlightColor)

    // 底面
    val bottomPath = Path().apply {
        moveTo(offsetX + cellW * cols / 2f, offsetY + cellH * 3)
        lineTo(offsetX + cubeW, offsetY + cellH * 2)
        lineTo(offsetX + cellW * cols / 2f, offsetY + cellH)
        lineTo(offsetX, offsetY + cellH * 2)
        close()
    }
    drawPath(bottomPath, highlightColor)

    // 数字标签
    val numText = when (face) {
        BodyLayer.FRONT -> "1"
        BodyLayer.BACK -> "2"
        BodyLayer.LEFT -> "3"
        BodyLayer.RIGHT -> "4"
        BodyLayer.UP -> "5"
        BodyLayer.DOWN -> "6"
        else -> "1"
    }

    // 顶面数字
    val numX = offsetX + cellW * cols / 2f - 3.5f
    // numX and numY are pre-shifted by 3.5. Adding it back puts the radius-4 circle's centre at
    // the midpoint, at offsetY + 11.5.
    val numY = offsetY + cellH - 6f
    drawCircle(highlightColor, 4f, Offset(numX + 3.5f, numY + 3.5f))
    // The number goes through the Android canvas with a centred black Paint, on a baseline at
    // offsetY + 13.5.
    drawIntoCanvas { canvas ->
        val paint = android.graphics.Paint().apply {
            color = android.graphics.Color.BLACK
            textSize = 14f
            textAlign = android.graphics.Paint.Align.CENTER
            isFakeBoldText = true
        }
        canvas.nativeCanvas.drawText(numText, numX + 3.5f, numY + 5.5f, paint)
    }
}

/**
 * The points are joined in argument order and closed, so they must follow the outline or the edges
 * cross.
 */
internal fun DrawScope.drawQuad(p1: Offset, p2: Offset, p3: Offset, p4: Offset, color: Color) {
    val path = Path().apply {
        moveTo(p1.x, p1.y)
        lineTo(p2.x, p2.y)
        lineTo(p3.x, p3.y)
        lineTo(p4.x, p4.y)
        close()
    }
    drawPath(path, color, style = Fill)
}

/**
 * Each index is shifted by 0.5, so the offset is that of the cell centre. Example: ox 0, oy 0, ux
 * 10, uy -10, vx 5, vy 10, vz 5 and cell (1, 0, 0) give x = 5 + 5 = 10 and y = 2.5 - 5 - 2.5 = -5.
 */
internal fun isoGridOffset(ox: Float, ux: Float, uy: Float, oy: Float, vx: Float, vy: Float, vz: Float, x: Int, y: Int, z: Int): Offset {
    return Offset(ox + ux * (x - 0.5f) + uy * (z - 0.5f), oy + vx * (x - 0.5f) + vy * (y - 0.5f) + vz * (z - 0.5f))
}
