package com.zalrezo.skineditor.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

/**
 * Loads the selected quick color, or the current color if none is selected,
 * into the HSV/alpha and hex editor states.
 */
internal suspend fun colorStateSync(
    pickerState: SkinEditorState,
    h: MutableDoubleState,
    s: MutableDoubleState,
    v: MutableDoubleState,
    a: MutableDoubleState,
    hex: MutableState<String>
) {
    // getOrNull gives null for any index outside the list, such as a negative one, so the current
    // color is used instead.
    val qc = pickerState.quickColors.value.getOrNull(pickerState.quickColorIndex.intValue)
    val argb = qc ?: pickerState.color.intValue
    val hsva = rgbaToHsv(argb)
    h.doubleValue = hsva.h
    s.doubleValue = hsva.s
    v.doubleValue = hsva.v
    a.doubleValue = hsva.alpha
    hex.value = colorToHex(argb)
}
