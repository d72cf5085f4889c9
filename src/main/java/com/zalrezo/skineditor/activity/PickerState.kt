/*
 * Screen selection for the picker, carrying the chosen skin editor mode.
 */
package com.zalrezo.skineditor.activity

import com.zalrezo.skineditor.model.SkinEditorMode

internal data class PickerState(val mode: SkinEditorMode) : EditorSelection() {
    override fun toString(): String = "Picker(mode=$mode)"
}
