/*
 * Renders a seed chooser with three stacked parts and an optional error line: a row of five tiles
 * (blank plus four samples), a photo-import card and a file-import card. Tile clicks pass their
 * seed value to seedState.update, while the two cards only call the supplied onPickPhotos and
 * onPickFiles handlers. Tile highlighting is derived from seedState.value.source, but the photo
 * card's highlighting comes from the separate selected flag. Because seedState, photoLabelState
 * and errorState are read during composition, changes to them redraw the affected parts.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrezo.skineditor.R
import action.ClickHandler
import model.BLANK_SEED_ID
import com.zalrezo.skineditor.model.ColorModel
import model.SampleSeed
import com.zalrezo.skineditor.theme.AppTheme

/**
 * The selected flag affects only the photo card; the seed tiles work out their own selection from
 * seedState, and the file card is never highlighted.
 */
private class SeedPickerContent(
    private val selected: Boolean,
    private val onPickPhotos: ClickHandler,
    private val onPickFiles: ClickHandler,
    private val seedState: MutableState<ColorModel>,
    private val photoLabelState: MutableState<String?>,
    private val errorState: MutableState<String?>
) {


    /**
     * Declaring invoke as an operator lets an instance be drawn by calling it directly, as in
     * SeedPickerContent(...)() inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A tile is marked selected when the current source equals the value its own click
                // would pass, so at most one of blank or a sample matches at a time. Each tile
                // gets weight 1f, so the five tiles split the row width equally.
                showSeedTile(
                    label = stringResource(R.string.picker_seed_blank),
                    isSelected = seedState.value.source == BLANK_SEED_ID,
                    modifier = Modifier.weight(1f),
                    onClick = { seedState.update(BLANK_SEED_ID) }
                )
                (1..4).forEach { number ->
                    showSeedTile(
                        label = stringResource(R.string.picker_seed_sample, number),
                        isSelected = seedState.value.source == SampleSeed(number),
                        modifier = Modifier.weight(1f),
                        previewSkin = number,
                        onClick = { seedState.update(SampleSeed(number)) }
                    )
                }
            }
            // Selection switches the border from 1dp at 40% alpha of the border color to 2dp in
            // the selected color. Because clickable comes before padding, the padded area also
            // responds to taps.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(AppTheme.surface, AppTheme.cardShape)
                    .border(
                        width = if (selected) 2.dp else 1.dp,
                        color = if (selected) AppTheme.selectedColor else AppTheme.borderColor.copy(alpha = 0.4f),
                        shape = AppTheme.cardShape
                    )
                    .clickable { onPickPhotos() }.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Photo,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.textColor
                )
                // Weight 1f lets the label take the remaining width, which pushes the check icon
                // to the end. When photoLabelState is null, the default import-photos text is
                // shown.
                Text(
                    text = photoLabelState.value ?: stringResource(R.string.picker_seed_import_photos),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.textColor,
                    style = AppTheme.bodyStyle
                )
                if (selected) {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppTheme.selectedColor
                    )
                }
            }
            // This card always uses the unselected border style and has no check icon.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(AppTheme.surface, AppTheme.cardShape)
                    .border(1.dp, AppTheme.borderColor.copy(alpha = 0.4f), AppTheme.cardShape)
                    .clickable { onPickFiles() }.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.FolderOpen,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.textColor
                )
                Text(
                    text = stringResource(R.string.picker_seed_import_files),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.textColor,
                    style = AppTheme.bodyStyle
                )
            }
            // Nothing is drawn while errorState is null, so the column gains no extra row or
            // spacing.
            errorState.value?.let {
                Text(it, color = AppTheme.errorColor, style = AppTheme.errorStyle)
            }
        }
    }
}
