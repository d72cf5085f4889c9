/*
 * Lets the user switch the shared ColorModel between skin and clothing editing with two
 * equal-width, localized buttons. Clicking one stores a copy whose mode is that button's
 * SkinEditorMode.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.model.ColorModel

@Composable
fun PickerDialogTypeRow(
    colorState: MutableState<ColorModel>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment     = Alignment.Top
    ) {
        // Labels are resolved with stringResource during composition, so they follow the current
        // configuration's language. The paired mode value is what gets stored and compared.
        val typeList = listOf(
            stringResource(R.string.picker_type_skin)     to SkinEditorMode.SKIN,
            stringResource(R.string.picker_type_clothing) to SkinEditorMode.CLOTHE
        )

        typeList.forEach { (localizedName, itsType) ->
            SegButton(
                label = localizedName,
                selected = colorState.value.mode == itsType,
                modifier = Modifier.weight(1f),
                onClick = remember { { colorState.value = colorState.value.copy(mode = itsType) } }
            )
        }
    }
}
