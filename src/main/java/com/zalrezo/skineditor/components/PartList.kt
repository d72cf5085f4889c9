/*
 * Shows a narrow, scrollable side panel with one clickable row for each body part; a click stores
 * that part in state.selectedPart. PartList reads mode and clothingSlot from SkinEditorState. In
 * clothe mode with a slot set, the header becomes a SlotChip, and isPartVisible decides which rows
 * are enabled. PartRow picks its colours from the selected, enabled and clotheMode flags, and a
 * disabled row shows a lock icon and ignores clicks.
 */
package com.zalrezo.skineditor.components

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.theme.AppTheme
import com.zalrezo.skineditor.ui.SkinEditorState

// ─── PartList (dengan ClothingSlot filter) ───────────────────────────────────
@Composable
fun PartList(state: SkinEditorState, modifier: Modifier = Modifier) {
    // Computed once and passed to every row, so the header choice and the row colours always agree
    // on the mode.
    val isClothe   = state.mode == SkinEditorMode.CLOTHE
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .width(100.dp)
            .fillMaxHeight()
            .background(AppTheme.panelBackground)
            .verticalScroll(scrollState)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Label slot di header
        val activeSlot = state.clothingSlot

        // The chip needs both clothe mode and a non-null slot. A null slot falls back to the plain
        // header, and isPartVisible also treats it as all parts enabled.
        if (isClothe && activeSlot != null) {
            SlotChip(activeSlot)
        } else {
            Text(
                text  = stringResource(R.string.editor_parts_header),
                color = AppTheme.textSecondary,
                style = AppTheme.labelStyle
            )
        }

        // Every entry is drawn in declaration order, locked ones too. Selection only compares
        // against state.selectedPart.value and is never reset here, so a part chosen under an
        // earlier slot can stay highlighted while disabled.
        BodyPart.entries.forEach { part ->
            val isSelected = state.selectedPart.value == part
            val visible    = isPartVisible(state, part)
            PartRow(
                part      = part,
                selected  = isSelected,
                enabled   = visible,
                clotheMode = isClothe,
                onClick   = { state.selectedPart.value = part }
            )
        }
    }
}

@Composable
internal fun PartRow(
    part: BodyPart, selected: Boolean, enabled: Boolean,
    clotheMode: Boolean, onClick: () -> Unit
) {
    // An unselected row keeps the neutral background in either mode. Only a selected row switches
    // between the clothe accent and the normal selected colour.
    val bgColor = when {
        !selected -> AppTheme.rowBackground
        clotheMode -> AppTheme.clotheAccent
        else      -> AppTheme.selectedBackground
    }
    val textColor = when {
        // The enabled check comes first, so a selected but locked row gets faded secondary text at
        // alpha 0.4 rather than the panel-coloured text used for selection.
        !enabled  -> AppTheme.textSecondary.copy(alpha = 0.4f)
        selected  -> AppTheme.panelBackground
        else      -> AppTheme.textPrimary
    }
    // Follows the same branches as bgColor. The selected case also gets a thicker stroke further
    // down (1.5dp against 1dp).
    val borderColor = when {
        !selected -> AppTheme.rowBorder.copy(alpha = 0.4f)
        clotheMode -> AppTheme.clotheAccent
        else      -> AppTheme.selectedBorder
    }
    // Both of these `when` blocks are exhaustive with no else branch, so a new BodyPart entry will
    // not compile until it gets an icon and a label here. All four limbs share one icon, and only
    // the label tells them apart.
    val icon = when (part) {
        BodyPart.ALL       -> Icons.Filled.Person
        BodyPart.HEAD      -> Icons.Filled.AccountCircle
        BodyPart.BODY      -> Icons.Filled.PersonOutline
        BodyPart.LEFT_ARM  -> Icons.Filled.Accessibility
        BodyPart.RIGHT_ARM -> Icons.Filled.Accessibility
        BodyPart.LEFT_LEG  -> Icons.Filled.Accessibility
        BodyPart.RIGHT_LEG -> Icons.Filled.Accessibility
    }
    val labelRes = when (part) {
        BodyPart.ALL       -> R.string.part_all
        BodyPart.HEAD      -> R.string.part_head
        BodyPart.BODY      -> R.string.part_body
        BodyPart.LEFT_ARM  -> R.string.part_left_arm
        BodyPart.RIGHT_ARM -> R.string.part_right_arm
        BodyPart.LEFT_LEG  -> R.string.part_left_leg
        BodyPart.RIGHT_LEG -> R.string.part_right_leg
    }

    // Modifier order matters here. The outer 8dp padding sits outside the background and border,
    // and the 6dp padding sits inside them. Because clickable comes after border, the tap area
    // matches the drawn shape, and enabled=false turns off the click.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(32.dp)
            .background(bgColor, AppTheme.rowShape)
            .border(if (selected) 1.5.dp else 1.dp, borderColor, AppTheme.rowShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment     = Alignment.CenterVertically
    ) {
        Icon(icon, null, tint = textColor, modifier = Modifier.size(12.dp))
        Text(
            text  = stringResource(labelRes),
            color = textColor, style = AppTheme.labelStyle
        )
        // The weighted spacer pushes the lock icon to the row's right edge. It only takes up space
        // when a lock is shown.
        if (!enabled) {
            Spacer(Modifier.weight(1f))
            Icon(Icons.Filled.Lock, null, tint = textColor, modifier = Modifier.size(9.dp))
        }
    }
}

// ✅ Chip informasi slot aktif
@Composable
internal fun SlotChip(slot: ClothingSlot) {
    // These labels are literal strings, unlike the parts header, which comes from a string
    // resource.
    val label = when (slot) {
        ClothingSlot.HEAD  -> "🎩 HEAD"
        ClothingSlot.TORSO -> "👕 TORSO"
        ClothingSlot.LEGS  -> "👖 LEGS"
        ClothingSlot.FEET  -> "👟 FEET"
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .border(1.dp, AppTheme.clotheAccent, AppTheme.rowShape)
            .padding(horizontal = 6.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text       = label,
            color      = AppTheme.clotheAccent,
            fontSize   = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

// ✅ Logika visibility bagian tubuh berdasarkan slot
fun isPartVisible(state: SkinEditorState, part: BodyPart): Boolean {
    // Outside clothe mode, or with no slot chosen, every part stays enabled.
    if (state.mode != SkinEditorMode.CLOTHE) return true
    val slot = state.clothingSlot ?: return true
    // ALL is enabled for every slot. LEGS and FEET give the same set, ALL and both legs. For
    // example, TORSO enables ALL, BODY and both arms, and locks HEAD and both legs.
    return when (slot) {
        ClothingSlot.HEAD  -> part == BodyPart.ALL || part == BodyPart.HEAD
        ClothingSlot.TORSO -> part == BodyPart.ALL || part == BodyPart.BODY
            || part == BodyPart.LEFT_ARM || part == BodyPart.RIGHT_ARM
        ClothingSlot.LEGS  -> part == BodyPart.ALL || part == BodyPart.LEFT_LEG || part == BodyPart.RIGHT_LEG
        ClothingSlot.FEET  -> part == BodyPart.ALL || part == BodyPart.LEFT_LEG || part == BodyPart.RIGHT_LEG
    }
}
