/*
 * Shows a dialog that sorts the given drafts into four lists: visible skin-mode drafts, and
 * visible clothe-mode drafts whose metadata slot is head, torso or legs. Four remembered picks
 * hold the current choice for each list, and each Section renders one list as radio rows,
 * reporting taps back through its onSelect lambda to overwrite that pick. The confirm button hands
 * all four picks to onExport, and both outside dismissal and the cancel button call onDismiss.
 * RadioRow is the shared row that Section uses both for its optional "none" entry and for every
 * draft.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.theme.AppTheme

/**
 * Picks one draft per Minecraft skin slot (skin, hat, jacket, legs) to export.
 *
 * Export stays disabled until the skin slot has a selection.
 */
@Composable
fun McExportSheet(
    drafts: List<SkinItem>,
    onExport: (body: SkinItem?, hat: SkinItem?, jacket: SkinItem?, legs: SkinItem?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Hidden drafts are dropped from every list, so they can never be offered or picked.
    val skins = drafts.filter { it.mode == SkinEditorMode.SKIN && !it.hidden }
    // A clothe draft with null metadata gets a null slot here, so it matches none of the three
    // clothing lists. A slot other than these three is also left out.
    val hats = drafts.filter {
        it.mode == SkinEditorMode.CLOTHE && !it.hidden &&
            it.metadata?.slot == ClothingSlot.HEAD
    }
    val jackets = drafts.filter {
        it.mode == SkinEditorMode.CLOTHE && !it.hidden &&
            it.metadata?.slot == ClothingSlot.TORSO
    }
    val legs = drafts.filter {
        it.mode == SkinEditorMode.CLOTHE && !it.hidden &&
            it.metadata?.slot == ClothingSlot.LEGS
    }

    // Keyed on skins, which remember compares by equality: when the visible skin list changes, the
    // pick resets to its first entry. With no visible skins it starts null, which keeps export
    // disabled.
    var pickedBody by remember(skins) { mutableStateOf(skins.firstOrNull()) }
    // The clothing picks start at none and have no key, so they keep their value for as long as
    // the dialog stays composed.
    var pickedHat by remember { mutableStateOf<SkinItem?>(null) }
    var pickedJacket by remember { mutableStateOf<SkinItem?>(null) }
    var pickedLegs by remember { mutableStateOf<SkinItem?>(null) }

    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = AppTheme.containerColor,
        title = { Text(stringResource(R.string.mc_export_title), style = AppTheme.titleStyle) },
        text = {
            Column(
                modifier = Modifier
                    .heightIn(max = 480.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // With allowNone false there is no "none" row, so once a body is picked the user
                // can switch to another skin but cannot clear the choice.
                Section(
                    title = stringResource(R.string.mc_export_section_skin),
                    items = skins,
                    selectedItem = pickedBody,
                    onSelect = { pickedBody = it },
                    allowNone = false,
                )
                HorizontalDivider(
                    color = AppTheme.dividerColor.copy(alpha = 0.40f),
                )
                Section(
                    title = stringResource(R.string.mc_export_section_hat),
                    items = hats,
                    selectedItem = pickedHat,
                    onSelect = { pickedHat = it },
                    allowNone = true,
                )
                HorizontalDivider(
                    color = AppTheme.dividerColor.copy(alpha = 0.40f),
                )
                Section(
                    title = stringResource(R.string.mc_export_section_jacket),
                    items = jackets,
                    selectedItem = pickedJacket,
                    onSelect = { pickedJacket = it },
                    allowNone = true,
                )
                HorizontalDivider(
                    color = AppTheme.dividerColor.copy(alpha = 0.40f),
                )
                Section(
                    title = stringResource(R.string.mc_export_section_legs),
                    items = legs,
                    selectedItem = pickedLegs,
                    onSelect = { pickedLegs = it },
                    allowNone = true,
                )
                // The two notes below the sections are static text and do not depend on the picks.
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.mc_export_note_no_feet),
                    style = AppTheme.noteStyle,
                    color = AppTheme.textColor,
                )
                Text(
                    text = stringResource(R.string.mc_export_note_alpha),
                    style = AppTheme.noteStyle,
                    color = AppTheme.textColor,
                )
            }
        },
        confirmButton = {
            Button(
                onClick = {
                    onExport(pickedBody, pickedHat, pickedJacket, pickedLegs)
                },
                enabled = pickedBody != null,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.accentColor,
                    contentColor = AppTheme.selectedColor,
                ),
            ) { Text(stringResource(R.string.action_export_mc)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                // Cancel ends the dialog without calling onExport, so none of the picks are
                // reported.
                Text(stringResource(R.string.action_cancel))
            }
        },
    )
}

/**
 * Each row is marked selected by comparing ids, so a picked item still matches its row when it is
 * a different instance with the same id.
 */
@Composable
internal fun Section(
    title: String,
    items: List<SkinItem>,
    selectedItem: SkinItem?,
    onSelect: (SkinItem?) -> Unit,
    allowNone: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            text = title,
            style = AppTheme.titleStyle,
            // Section titles use the accent colour.
            color = AppTheme.accentColor,
        )
        // The none row counts as selected exactly when selectedItem is null, and tapping it
        // reports null to the caller.
        if (allowNone) {
            RadioRow(
                label = stringResource(R.string.mc_export_none),
                selected = selectedItem == null,
                onClick = { onSelect(null) },
            )
        }
        for (item in items) {
            // If selectedItem's id is not in items, no draft row shows as selected, but the pick
            // itself is kept.
            RadioRow(
                label = item.label,
                selected = selectedItem?.id == item.id,
                onClick = { onSelect(item) },
            )
        }
        // The placeholder appears only in a required section. An optional section with no items
        // still shows its none row and needs no placeholder.
        if (items.isEmpty() && !allowNone) {
            Text(
                text = "(empty)",
                style = AppTheme.noteStyle,
                color = AppTheme.emptyTextColor,
                modifier = Modifier.padding(start = 12.dp),
            )
        }
    }
}

/**
 * The row and its RadioButton get the same onClick, so tapping either the label area or the button
 * itself selects the entry.
 */
@Composable
internal fun RadioRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Padding comes after background and border in the chain, so the fill and the outline wrap the
    // padded content rather than sitting tight against it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            // Highlight selected rows with an accent-tinted fill + a thin
            // accent border.
            .background(
                color = if (selected) AppTheme.selectedColor else Color.Transparent,
                shape = AppTheme.rowShape,
            )
            .border(
                width = if (selected) 1.dp else 0.dp,
                color = AppTheme.accentColor.copy(alpha = if (selected) 0.6f else 0f),
                shape = AppTheme.rowShape,
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.accentColor,
                unselectedColor = AppTheme.textColor,
            ),
        )
        Spacer(Modifier.width(8.dp))
        // The label colour follows the same selected flag as the fill and border, so all three
        // change together.
        Text(
            text = label,
            style = AppTheme.radioTextStyle,
            color = if (selected) AppTheme.selectedTextColor else AppTheme.textColor,
        )
    }
}
