/*
 * Renders one row of two equal-width buttons with localized labels that set the gender of a shared
 * ColorModel state. A click writes a new copy into colorState, and on recomposition the button
 * whose value matches is shown as selected.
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
import com.zalrezo.skineditor.model.ColorModel
import com.zalrezo.skineditor.model.PlayerClass as Gender

@Composable
fun PickerDialogGenderRow(
    colorState: MutableState<ColorModel>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment     = Alignment.Top
    ) {
        val genderList = listOf(
            stringResource(R.string.picker_player_male)   to Gender.MALE,
            stringResource(R.string.picker_player_female) to Gender.FEMALE
        )

        // Selection is an equality test, so exactly one button is highlighted while gender is MALE
        // or FEMALE. The remembered click lambda reads colorState.value only when it is invoked,
        // so other fields changed in the meantime are kept.
        genderList.forEach { (localizedName, itsGender) ->
            SegButton(
                label = localizedName,
                selected = colorState.value.gender == itsGender,
                modifier = Modifier.weight(1f),
                onClick = remember { { colorState.value = colorState.value.copy(gender = itsGender) } }
            )
        }
    }
}
