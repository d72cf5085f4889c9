/*
 * Offers three fixed canvas sizes as equal-width buttons, each writing its size into canvasSize of
 * the shared ColorModel state.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrezo.skineditor.model.ColorModel

@Composable
fun PickerDialogSizeRow(
    colorState: MutableState<ColorModel>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment     = Alignment.Top
    ) {
        // The sizes are plain integers shown as their decimal text. If canvasSize holds any other
        // value, such as 100, no button is selected.
        val sizeList = listOf(64, 128, 256)

        sizeList.forEach {
            SegButton(
                label = "$it",
                selected = colorState.value.canvasSize == it,
                modifier = Modifier.weight(1f),
                onClick = remember(it) { { colorState.value = colorState.value.copy(canvasSize = it) } }
            )
        }
    }
}
