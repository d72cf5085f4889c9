/*
 * Builds one equal-width button for each listed clothing slot, takes each label from the enum
 * name, and writes the chosen slot back into the shared ColorModel state.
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

import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.ColorModel

import java.util.Locale

@Composable
fun PickerDialogSlotRow(
    colorState: MutableState<ColorModel>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment     = Alignment.Top
    ) {
        // Only these four slots are offered, in this order. A slot value outside this list leaves
        // every button unselected.
        val slots = listOf(ClothingSlot.HEAD, ClothingSlot.TORSO, ClothingSlot.LEGS, ClothingSlot.FEET)
        slots.forEach { slot ->

            val display =
                slot.name.lowercase(Locale.ROOT)
                    .replaceFirstChar { it.titlecase(Locale.ROOT) }

            SegButton(
                label = display,
                selected = colorState.value.slot == slot,
                modifier = Modifier.weight(1f),
                onClick = remember(slot) {
                    { colorState.value = colorState.value.copy(slot = slot) }
                }
            )
        }
    }
}
