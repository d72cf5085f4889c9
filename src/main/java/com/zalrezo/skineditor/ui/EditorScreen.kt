/*
 * Lays out the skin editor's main screen as a column: a top bar, then a body row with a 100 dp
 * left rail, the central canvas pane and the toolbox. Every composable here reads and writes one
 * shared SkinEditorState. Observable values such as edited, canUndo, viewMode, regionFilter and
 * zoom decide what is drawn. Clicks call its undo, redo, reset and clearFocus methods, or assign
 * viewMode directly. Going back with unsaved edits opens a confirmation dialog instead of leaving
 * at once. The canvas pane swaps the 2D pixel canvas for the 3D preview based on viewMode and
 * draws mode-specific overlays on top.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.components.PartList
import com.zalrezo.skineditor.components.PixelCanvas
import com.zalrezo.skineditor.components.PreviewSceneView
import com.zalrezo.skineditor.components.Toolbar
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.theme.AppTheme

/**
 * Hosts the whole editor and hands saving and closing to the caller. onOpenColorPicker is passed
 * on to the Toolbar unchanged.
 */
@Composable
fun EditorScreen(
    state   : SkinEditorState,
    onSave  : () -> Unit,
    onClose : () -> Unit,
    onOpenColorPicker : () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") onOpenClothe  : () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") onUpload      : () -> Unit = {},
) {
    // The dialog flag is kept with remember, not rememberSaveable. It survives recomposition but
    // goes back to false when the screen leaves composition or is recreated.
    val showLeaveDialog = remember { mutableStateOf(false) }

    // The body row takes weight 1f, so the top bar keeps its fixed 56 dp height and the body fills
    // the rest of the height.
    Column(
        modifier            = Modifier.fillMaxSize().background(AppTheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // ── Top bar (Back + Title + acciones + SAVE) ────────────────────
        EditorTopBar(
            state,
            onBack = { if (state.edited.value) showLeaveDialog.value = true else onClose() },
            onSave = onSave,
        )
        // Thin dividers at 0.4 and 0.3 alpha separate the bar and the columns without adding
        // layout weight.
        HorizontalDivider(color = AppTheme.divider.copy(alpha = 0.4f))

        // ── Body: rail · divider · canvas · divider · toolbox ───────────
        Row(Modifier.weight(1f).fillMaxWidth(), verticalAlignment = Alignment.Top) {
            LeftRail(state)
            VerticalDivider(color = AppTheme.divider.copy(alpha = 0.3f))
            // The rail has a fixed 100 dp width and the Toolbar sizes itself. Because CanvasPane
            // has weight 1f, it gets whatever width is left between them.
            CanvasPane(state, modifier = Modifier.weight(1f).fillMaxHeight())
            VerticalDivider(color = AppTheme.divider.copy(alpha = 0.3f))
            Toolbar(state, onOpenColorPicker = onOpenColorPicker)
        }
    }

    // The dialog has three outcomes. Save-and-home runs onSave before onClose, so the save is
    // triggered while the screen still exists. Continue only hides the dialog, and so does tapping
    // outside it. Discard closes without calling onSave.
    if (showLeaveDialog.value) {
        AlertDialog(
            onDismissRequest = { showLeaveDialog.value = false },
            confirmButton    = {
                TextButton(onClick = {
                    showLeaveDialog.value = false
                    onSave()
                    onClose()
                }) { Text(stringResource(R.string.action_save_and_go_home), color = AppTheme.enabledColor) }
            },
            dismissButton    = {
                Row(horizontalArrangement = Arrangement.spacedBy(0.dp)) {
                    TextButton(onClick = { showLeaveDialog.value = false }) {
                        Text(stringResource(R.string.action_continue), color = AppTheme.mutedColor)
                    }
                    // Discard hides the dialog first so it is not left showing. It then closes,
                    // and the unsaved edits are not persisted.
                    TextButton(onClick = { showLeaveDialog.value = false; onClose() }) {
                        Text(stringResource(R.string.action_discard), color = AppTheme.mutedColor)
                    }
                }
            },
            title            = { Text(stringResource(R.string.exit_confirm_title), fontWeight = FontWeight.Bold, color = AppTheme.onSurface) },
            text             = { Text(stringResource(R.string.exit_confirm_message), color = AppTheme.mutedColor) },
            containerColor   = AppTheme.dialogContainer,
        )
    }
}

// ── Editor top bar — Back (left) · Title centered · SAVE destacado (right) ──

/**
 * Estilo "Plugin header":
 *   [ ← Back ]   Untitled_Skin (64×64) ★     […undo, redo, refresh] [ 💾 SAVE ]
 *
 * SAVE es el botón más prominente (accent fill). El resto agrupado a la
 * derecha con bordes sutiles.
 */
@Composable
private fun EditorTopBar(
    state: SkinEditorState,
    onBack: () -> Unit,
    onSave: () -> Unit,
) {
    // Two Spacers of equal weight 1f split the free width evenly around TitleZone. The title
    // therefore sits midway between the back button and the action group. It is exactly centred on
    // the bar only when both side groups have the same width.
    Row(
        modifier              = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = AppTheme.topBarPadding),
        verticalAlignment     = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // 0. Back — outlined button con borde accent
        Row(
            modifier = Modifier
                .border(1.dp, AppTheme.accent, AppTheme.buttonShape)
                .clickable { onBack() }
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the Back text next to it carries the
            // meaning.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null,
                 Modifier.size(14.dp),
                 tint = AppTheme.accent)
            // There is a 4 dp gap between the arrow and the label. The outer 8 dp spacing applies
            // only between the bar's top-level children.
            Spacer(Modifier.width(4.dp))
            Text(stringResource(R.string.action_back), color = AppTheme.accent, style = AppTheme.backStyle)
        }

        Spacer(Modifier.weight(1f))

        // 1. Title + size + star + mode pill
        TitleZone(state)

        Spacer(Modifier.weight(1f))

        // 2. Track actions (agrupadas, default surface)
        TopBarBtn(Icons.Filled.Undo,    enabled = state.canUndo.value) { state.undo() }
        // Undo and redo read canUndo and canRedo, so they recompose and enable or disable as the
        // history changes. Refresh passes no enabled flag, so reset can always be clicked and
        // shows no confirmation.
        TopBarBtn(Icons.Filled.Redo,    enabled = state.canRedo.value) { state.redo() }
        TopBarBtn(Icons.Filled.Refresh) { state.reset() }

        // 3. SAVE — resaltado con fondo accent
        TopBarBtn(Icons.Filled.Save,
                  label    = stringResource(R.string.action_save),
                  selected = true,
                  onClick  = { onSave() })
    }
}

/**
 * Botón de la top bar: icono con label opcional, bg surface y borde sutil.
 * `selected` lo pinta con fondo accent; deshabilitado queda atenuado y sin click.
 */
@Composable
internal fun TopBarBtn(
    icon: ImageVector,
    label: String? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Selected takes priority over enabled when choosing the tint. For example, SAVE
    // (selected=true) gets the surface tint on an accent background. Undo with canUndo false and
    // not selected gets mutedColor at 40% alpha on a surface background. Clicks still follow
    // enabled alone.
    val tint = if (selected) AppTheme.surface
               else if (enabled) AppTheme.enabledColor
               else AppTheme.mutedColor.copy(alpha = 0.4f)
    val bg   = if (selected) AppTheme.accent else AppTheme.surface
    // Background and border are applied before clickable, and padding after it. The click area and
    // ripple therefore cover the full 34 dp shaped button, padding included.
    Row(
        modifier              = Modifier
            .height(34.dp)
            .background(bg, AppTheme.buttonShape)
            .border(1.dp, AppTheme.divider.copy(alpha = 0.4f), AppTheme.buttonShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp),
        verticalAlignment     = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Icon(icon, null, Modifier.size(13.dp), tint = tint)
        // With a null label the button shows only its icon. In this screen only SAVE passes a
        // label.
        if (label != null) {
            Text(label, color = tint, style = AppTheme.labelStyle)
        }
    }
}

@Composable
internal fun TitleZone(state: SkinEditorState) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // ifBlank falls back when the name is empty or only whitespace. The untitled text is
            // then chosen by mode: SKIN uses the skin string, and every other mode uses the
            // clothing string.
            Text(
                text  = state.displayName.value.ifBlank {
                    if (state.mode == com.zalrezo.skineditor.model.SkinEditorMode.SKIN)
                        stringResource(R.string.editor_untitled_skin) else stringResource(R.string.editor_untitled_clothing)
                },
                color = AppTheme.accent, style = AppTheme.titleStyle,
            )
            Text(
                "(${state.canvasSize.value.width}×${state.canvasSize.value.width})",
                color = AppTheme.mutedColor,
                fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace,
            )
            // The star shows only while edited is true. That is the same flag that makes Back open
            // the leave dialog.
            if (state.edited.value) {
                Text("★", color = AppTheme.highlight, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
        ModePill(state)
    }
}

/**
 * Pill que identifica el modo activo:
 *   ⚪ SKIN MODE
 *   🧥 CLOTHE · <SLOT>
 */
@Composable
internal fun ModePill(state: SkinEditorState) {
    // Clothe mode uses the highlight colour for both the border and the text. Any other mode uses
    // the accent colour.
    val isClothe = state.mode == SkinEditorMode.CLOTHE
    val accent   = if (isClothe) AppTheme.highlight else AppTheme.accent
    // Clothing mode: icon + "CLOTHE" + slot UPPERCASE; Skin: "⚪ SKIN MODE" sin slot.
    val label = if (isClothe) {
        // The when over the nullable slot covers null plus each listed slot. A null slot gives an
        // empty string, so the label drops the separator. For example, CLOTHE with TORSO shows "🧥
        // CLOTHE · TORSO", and CLOTHE with no slot shows "🧥 CLOTHE".
        val slotLabel = when (state.clothingSlot) {
            null               -> ""
            ClothingSlot.HEAD  -> "HEAD"
            ClothingSlot.TORSO -> "TORSO"
            ClothingSlot.LEGS  -> "LEGS"
            ClothingSlot.FEET  -> "FEET"
        }
        if (slotLabel.isEmpty()) "🧥 CLOTHE" else "🧥 CLOTHE · $slotLabel"
    } else {
        "⚪ SKIN MODE"
    }
    // The pill has only a circular border and no fill, so the canvas behind the top bar's surface
    // shows through.
    Box(
        modifier = Modifier
            .border(1.dp, accent, CircleShape)
            .padding(horizontal = 8.dp, vertical = 3.dp),
    ) {
        Text(
            text       = label,
            color      = accent, fontSize = 10.sp, fontWeight = FontWeight.Bold,
        )
    }
}

/** Indicador de región activa con botón ✕ para quitar el foco. */
@Composable
internal fun FocusChip(state: SkinEditorState) {
    // The label is built from the region's enum name plus an optional sub-region label. For
    // example, a region named R with sub-region label S gives "R · S". A null sub-region gives
    // just "R".
    val regionName = state.regionFilter.value.name
    val subName    = state.subRegion.value?.label
    val full       = if (subName != null) "$regionName · $subName" else regionName
    Row(
        modifier            = Modifier
            .background(AppTheme.surface.copy(alpha = 0.85f), CircleShape)
            .border(1.dp, AppTheme.highlight, CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment   = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text("◎", color = AppTheme.highlight, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        Text(full, color = AppTheme.highlight, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        // clip comes before clickable so the ripple stays circular. The 2 dp padding after
        // clickable slightly enlarges the touch target around the 10 dp icon. Tapping it calls
        // clearFocus on the shared state.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { state.clearFocus() }
                .padding(2.dp),
        ) {
            Icon(Icons.Filled.Close, null, Modifier.size(10.dp),
                 tint = AppTheme.highlight)
        }
    }
}

/** Badge con nivel de zoom en el canvas. */
@Composable
internal fun ZoomChip(state: SkinEditorState) {
    Box(
        modifier = Modifier
            .background(AppTheme.surface.copy(alpha = 0.85f), CircleShape)
            .border(0.5.dp, AppTheme.accent.copy(alpha = 0.5f), CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        // toInt truncates the zoom value rather than rounding it. A zoom of 2.7 therefore reads
        // "2×", and any value below 1 reads "0×".
        Text(
            text       = "${state.zoom.floatValue.toInt()}×",
            color      = AppTheme.accent,
            fontSize   = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Monospace,
        )
    }
}

// ── Modo bar (2D / 3D) ─────────────────────────────────────────────────────────

@Composable
internal fun ModeSwitchRow(state: SkinEditorState) {
    // Each tab has weight 1f, so the two share the row's width equally. Clicking a tab writes
    // viewMode directly. CanvasPane and CanvasOverlays read the same value to decide what to draw.
    Row(
        modifier          = Modifier.fillMaxWidth().height(36.dp).padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ModeTab("2D", state.viewMode.value == CanvasMode.MODE_2D, Modifier.weight(1f)) {
            state.viewMode.value = CanvasMode.MODE_2D
        }
        ModeTab("3D", state.viewMode.value == CanvasMode.MODE_3D, Modifier.weight(1f)) {
            state.viewMode.value = CanvasMode.MODE_3D
        }
    }
}

@Composable
internal fun ModeTab(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The selected tab swaps colours, accent background with surface text, in the same way as the
    // selected TopBarBtn. Unselected tabs use muted text on the background colour.
    Box(
        modifier         = modifier
            .fillMaxHeight()
            .background(
                if (selected) AppTheme.accent else AppTheme.background,
                RoundedCornerShape(AppTheme.tabRadius),
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label,
             color = if (selected) AppTheme.surface else AppTheme.mutedColor,
             fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

// ── Left rail: selector 2D/3D + lista de regiones ──────────────────────────────

@Composable
internal fun LeftRail(state: SkinEditorState) {
    // The rail's width is fixed at 100 dp. The 2D/3D switch is pinned at the top and the PartList
    // fills the space below it.
    Column(
        Modifier.width(100.dp).fillMaxHeight().background(AppTheme.surface),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {
        ModeSwitchRow(state)
        HorizontalDivider(color = AppTheme.divider.copy(alpha = 0.3f))
        PartList(state)
    }
}

// ── Canvas pane ────────────────────────────────────────────────────────────────

/**
 * Pane central con el canvas (2D) o la preview (3D) y overlays superpuestos.
 */
@Composable
internal fun CanvasPane(state: SkinEditorState, modifier: Modifier = Modifier) {
    // A Box draws its children in order. CanvasOverlays is called after the canvas or preview, so
    // its chips are drawn on top of it.
    Box(modifier.background(AppTheme.surface), contentAlignment = Alignment.TopStart) {
        if (state.viewMode.value == CanvasMode.MODE_2D) {
            PixelCanvas(state)
        } else {
            PreviewSceneView(state, Modifier.fillMaxSize())
        }
        // Overlays dependientes del modo:
        //   • 2D: chips Focus + zoom badge arriba.
        //   • 3D: sólo un hint discreto abajo.
        CanvasOverlays(state)
    }
}

/**
 * The BoxScope receiver gives access to align, which places the overlays at the top or bottom of
 * the pane. It also means this function can only be called inside a Box.
 */
@Composable
internal fun BoxScope.CanvasOverlays(state: SkinEditorState) {
    if (state.viewMode.value == CanvasMode.MODE_2D) {
        Row(
            modifier              = Modifier.align(Alignment.TopStart)
                                            .fillMaxWidth()
                                            .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            // FocusChip appears only while a region other than ALL is selected. The weighted
            // Spacer keeps ZoomChip at the right edge whether or not the chip is shown.
            if (state.regionFilter.value != BodyPart.ALL) FocusChip(state)
            Spacer(Modifier.weight(1f))
            ZoomChip(state)
        }
    } else {
        // In 3D mode no focus or zoom chips are drawn. There is only a hint anchored
        // bottom-centre, 12 dp above the edge.
        Row(
            modifier              = Modifier.align(Alignment.BottomCenter)
                                            .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .background(AppTheme.surface.copy(alpha = 0.7f),
                                androidx.compose.foundation.shape.CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
            ) {
                // The hint is a hard-coded literal, not a string resource, so unlike the other
                // labels in this screen it is not localised.
                Text("drag · pinch · tap to paint",
                     color = AppTheme.mutedColor, fontSize = 10.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
