/*
 * Acts as a one-argument callback that writes its argument into a single state, with kind choosing
 * the conversion. Kind 0 wraps a mode in PickerState, 2 ignores the argument and clears the state,
 * 14 sanitizes a name, 15 wraps it in FailedState, and any kind outside 0 to 15 wraps it in
 * NamingSha.
 */
package com.zalrezo.skineditor.activity

import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.FailedState
import com.zalrezo.skineditor.ui.NamingSha
import com.zalrezo.skineditor.ui.sanitizeName
import com.zalrezo.skineditor.model.ColorModel
import com.zalrezo.skineditor.drafts.SkinItem

internal class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = PickerState(mode = p1 as SkinEditorMode)
            1 -> state.value = p1 as String
            2 -> state.value = null
            3 -> state.value = p1 as SkinEditorMode
            4 -> state.value = p1 as String
            // Only these kinds accept null; every other kind casts to a non-null type, so null
            // throws there.
            5, 6, 7, 8 -> state.value = p1 as SkinItem?
            9, 10, 11 -> state.value = p1 as String
            12 -> state.value = p1 as ColorModel
            13 -> state.value = p1 as String
            14 -> state.value = sanitizeName(p1 as String)
            15 -> state.value = FailedState(p1 as String)
            else -> state.value = NamingSha(p1 as String)
        }
    }
}
