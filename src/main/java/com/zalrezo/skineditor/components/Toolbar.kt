/*
 * Builds the editor's fixed-width, vertically scrolling side panel from a SkinEditorState. It
 * reads the view mode, region filter, selected tool, per-tool sizes, current color and quick
 * colors from that state. It writes back in three ways: it assigns the tool directly, it calls
 * setToolSize, and it calls applyQuickColor. Opening the full color picker is left to the caller
 * through onOpenColorPicker. Colors are held as packed RGBA ints and turned into Compose colors by
 * colorFromRgba.
 */
package com.zalrezo.skineditor.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Colorize
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FormatColorFill
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.ui.CanvasMode
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.theme.AppTheme
import com.zalrezo.skineditor.model.EditorTool

/**
 * Stacks the panel's sections top to bottom: an optional face section, then tools, then an
 * optional size row, then color; each reads state directly, so it recomposes when those state
 * values change.
 */
@Composable
fun Toolbar(
    state: SkinEditorState,
    onOpenColorPicker: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(240.dp)
            .fillMaxHeight()
            .background(AppTheme.background)
            .verticalScroll(rememberScrollState())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The face header, tab bar and divider appear only when both conditions hold: the canvas
        // is in 2D mode and a specific region is filtered. In 3D mode, or with BodyPart.ALL, the
        // panel starts at the tools header.
        if (state.viewMode.value == CanvasMode.MODE_2D && state.regionFilter.value != BodyPart.ALL) {
            Text(
                text = stringResource(R.string.editor_face_header),
                color = AppTheme.onSurface,
                style = AppTheme.labelStyle,
            )
            FaceTabBar(state)
            HorizontalDivider(color = AppTheme.border.copy(alpha = 0.4f))
        }
        Text(
            text = stringResource(R.string.editor_tools_header),
            color = AppTheme.onSurface,
            style = AppTheme.labelStyle,
        )
        ToolGrid(state)
        // The size chips fade and scale in only for tools whose hasSize is true; switching to a
        // tool without it hides the row, but the size stored for the previous tool is kept.
        AnimatedVisibility(
            visible = state.tool.value.hasSize,
            enter = fadeIn() + scaleIn(initialScale = 0.95f),
            exit = fadeOut() + scaleOut(targetScale = 0.95f, animationSpec = spring(stiffness = 400f))
        ) {
            SizeRow(state)
        }
        HorizontalDivider(color = AppTheme.border.copy(alpha = 0.4f))
        Text(
            text = stringResource(R.string.editor_color_header),
            color = AppTheme.onSurface,
            style = AppTheme.labelStyle,
        )
        CurrentColorTile(state, onOpenColorPicker)
        QuickColorRow(state)
    }
}

/**
 * Lays out every EditorTool in declaration order, three per row, each button taking an equal share
 * of the row width.
 */
@Composable
internal fun ToolGrid(state: SkinEditorState) {
    val tools = EditorTool.values().toList()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The exhaustive when in ToolButton means EditorTool has exactly five entries, so
        // chunked(3) yields rows of 3 and 2.
        tools.chunked(3).forEach { rowTools ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                rowTools.forEach { tool ->
                    Box(modifier = Modifier.weight(1f)) {
                        // remember keyed on state and tool keeps the same click lambda across
                        // recompositions; clicking writes the tool straight into state.tool, which
                        // reselects every button and may show or hide the size row.
                        ToolButton(
                            tool = tool,
                            selected = state.tool.value == tool,
                            onClick = remember(state, tool) { { state.tool.value = tool } },
                        )
                    }
                }
                // Pads a short last row with empty weighted boxes; for the 2-tool row, one filler
                // keeps those buttons the same width as the three above instead of stretching to
                // halves.
                repeat(3 - rowTools.size) {
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * A selected button inverts its colors: accent fill with background-colored icon and label,
 * against a surface fill with muted content when unselected.
 */
@Composable
internal fun ToolButton(tool: EditorTool, selected: Boolean, onClick: () -> Unit) {
    val shape = AppTheme.cornerShape
    val bg = if (selected) AppTheme.accent else AppTheme.surface
    Column(
        modifier = Modifier
            .heightIn(min = 56.dp)
            .fillMaxWidth()
            .background(bg, shape)
            .border(
                1.dp,
                if (selected) AppTheme.accentHighlight else AppTheme.border.copy(alpha = 0.4f),
                shape,
            )
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both whens have no else branch, so adding an EditorTool entry fails to compile until it
        // is given an icon here and a label below.
        val icon = when (tool) {
            EditorTool.PEN -> Icons.Filled.Edit
            EditorTool.MOSAIC -> Icons.Filled.GridView
            EditorTool.ERASER -> Icons.Filled.Brush
            EditorTool.FILL -> Icons.Filled.FormatColorFill
            EditorTool.EYEDROPPER -> Icons.Filled.Colorize
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (selected) AppTheme.background else AppTheme.muted,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(
                when (tool) {
                    EditorTool.PEN -> R.string.tool_pen
                    EditorTool.MOSAIC -> R.string.tool_mosaic
                    EditorTool.FILL -> R.string.tool_fill
                    EditorTool.ERASER -> R.string.tool_eraser
                    EditorTool.EYEDROPPER -> R.string.tool_eyedropper
                },
            ),
            color = if (selected) AppTheme.background else AppTheme.muted,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
internal fun SizeRow(state: SkinEditorState) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.editor_size_label),
            modifier = Modifier.width(36.dp),
            color = AppTheme.onSurface,
            style = AppTheme.labelStyle,
        )
        // The chip values are fixed; the selected chip is the one matching the size stored for the
        // current tool.
        val sizes = listOf(1, 4, 9, 16)
        sizes.forEach { size ->
            val chipShape = AppTheme.cornerShape
            // A tool with no entry in toolSizes counts as size 1, so the "1" chip is highlighted
            // until a size is picked for that tool.
            val selected = (state.toolSizes.value[state.tool.value] ?: 1) == size
            Box(
                modifier = Modifier
                    .size(width = 36.dp, height = 28.dp)
                    .background(if (selected) AppTheme.accent else AppTheme.surface, chipShape)
                    .border(1.dp, AppTheme.border.copy(alpha = 0.4f), chipShape)
                    .clickable {
                        // Stores the size for the currently selected tool only, so each tool keeps
                        // its own size when the user switches between them.
                        state.setToolSize(state.tool.value, size)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = size.toString(),
                    color = if (selected) AppTheme.background else AppTheme.onSurface,
                    style = AppTheme.labelStyle,
                )
            }
        }
    }
}

@Composable
internal fun CurrentColorTile(state: SkinEditorState, onOpenColorPicker: () -> Unit) {
    val shape = AppTheme.cornerShape
    val rgba = state.color.intValue
    // The int is unpacked as RGBA: red is the top byte and alpha the lowest, matching
    // colorFromRgba. For example, 0xFF8000FF gives r=255, g=128, b=0, a=255.
    val r = (rgba ushr 24) and 0xFF
    val g = (rgba ushr 16) and 0xFF
    val b = (rgba ushr 8) and 0xFF
    val a = rgba and 0xFF
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.surface, shape)
            .border(1.dp, AppTheme.border.copy(alpha = 0.4f), shape)
            .clickable(onClick = onOpenColorPicker)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val swatchShape = AppTheme.cornerShape
        // Modifier order sets the layering: the plain background and border come first, then the
        // checkerboard, and the current color is painted last on top. A translucent color
        // therefore lets the gray squares show through, while an opaque one hides them.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(AppTheme.background, swatchShape)
                .border(1.5.dp, AppTheme.accent, swatchShape)
                .drawWithCache {
                    // The grid is 4×4 cells sized from the shorter side; at 40dp each cell is
                    // 10dp. Only cells where row+col is odd are painted gray, and the others show
                    // the panel background.
                    val cell = size.minDimension / 4f
                    onDrawBehind {
                        // Checkerboard behind the swatch so translucent colors stay visible
                        for (row in 0 until 4) {
                            for (col in 0 until 4) {
                                if ((row + col) % 2 == 1) {
                                    drawRect(Color.LightGray, Offset(col * cell, row * cell), Size(cell, cell))
                                }
                            }
                        }
                    }
                }
                .background(colorFromRgba(rgba), swatchShape),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fully opaque colors print as six hex digits, and any other alpha adds a fourth pair
            // at the end. For example, 0xFF8000FF prints "#FF8000", while 0xFF800080 prints
            // "#FF800080".
            Text(
                text = if (a == 0xFF) "#%02X%02X%02X".format(r, g, b) else "#%02X%02X%02X%02X".format(r, g, b, a),
                color = AppTheme.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace,
            )
            Text(
                text = stringResource(R.string.color_edit_palette),
                color = AppTheme.onSurface,
                style = AppTheme.labelStyle,
            )
        }
    }
}

/**
 * Renders one clickable swatch per quick color in a single row that does not wrap or scroll, so a
 * long list runs past the panel width.
 */
@Composable
internal fun QuickColorRow(state: SkinEditorState) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Entries are decoded with colorFromRgba, the same byte order used for the current color,
        // despite the argb name.
        state.quickColors.value.forEachIndexed { index, argb ->
            val selected = index == state.quickColorIndex.intValue
            val shape = AppTheme.cornerShape
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(colorFromRgba(argb), shape)
                    .border(
                        if (selected) 2.dp else 1.dp,
                        if (selected) AppTheme.accent else AppTheme.border.copy(alpha = 0.4f),
                        shape,
                    )
                    .clickable { state.applyQuickColor(index) },
            )
        }
    }
}

// Packed color int: red in the top byte, alpha in the lowest byte
fun colorFromRgba(rgba: Int): Color {
    // ushr keeps each shifted value non-negative, so a red byte of 0xFF in the sign bit still
    // yields 255 and not a negative number. Each byte divided by 255f gives a 0..1 channel. For
    // example, 0x00000080 becomes black with alpha 128/255 ≈ 0.502.
    return Color(
        red = ((rgba ushr 24) and 0xFF) / 255f,
        green = ((rgba ushr 16) and 0xFF) / 255f,
        blue = ((rgba ushr 8) and 0xFF) / 255f,
        alpha = (rgba and 0xFF) / 255f,
    )
}
