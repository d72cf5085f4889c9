/*
 * Builds callbacks for the photo picker and the draft grid: one writes picked image bytes into
 * shared colour state, the other emits a grid cell per SkinItem whose actions update the shared
 * selected-item state.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zalrezo.skineditor.R
import model.BytesSkinSource
import com.zalrezo.skineditor.model.ColorModel
import model.SkinItem

fun PhotoSelectionHandler(
    context: Context,
    reserve: MutableState<String>,
    value: MutableState<ColorModel>
): (ByteArray) -> Unit {
    return { bytes: ByteArray ->
        value.value = value.value.copy(source = BytesSkinSource(bytes))
        // Size is shown in whole KiB by integer division, so 1500 bytes gives 1 and anything under
        // 1024 gives 0.
        reserve.value = context.getString(R.string.picker_seed_photo_label, bytes.size / 1024)
    }
}

fun DraftGridContent(
    items: ArrayList<SkinItem>,
    onToggleExpand: (SkinItem) -> Unit,
    value: MutableState<SkinItem?>
): LazyGridScope.() -> Unit {
    return {
        // Ids are the lazy-grid keys, so they must be unique within the list or the grid throws;
        // each slot's callbacks are remembered until the slot changes.
        items(
            items,
            key = { slot -> slot.id }
        ) { slot ->
            DraftCardEntry(
                slot = slot,
                onToggleLock = remember(slot, onToggleExpand) {
                    DismissAction(slot, onToggleExpand, value, 0)
                },
                onUseFromPhoto = remember(slot) {
                    SetStateAction(value, slot, 0)
                },
                onUseFromCloud = remember(slot) {
                    SetStateAction(value, slot, 1)
                }
            )
        }
    }
}
