/*
 * A click handler that plays a click sound and then, depending on kind, picks a quick colour or
 * sets the current tool's size.
 */
package com.zalrezo.skineditor.components

import com.zalrezo.skineditor.ui.SkinEditorState
import com.mellevan.bridge.ClickSoundHelper

internal class ToolSelectAction(
    private val state: SkinEditorState,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind 为 0 时选择快捷颜色，否则设置当前工具的尺寸
        when (kind) {
            0 -> {
                ClickSoundHelper.play()
                // An index outside the quickColors list still plays the sound but changes nothing.
                if (index < 0) {
                    return
                }
                if (index >= state.quickColors.value.size) return
                state.quickColorIndex.intValue = index
                state.color.intValue = state.quickColors.value[index]
            }
            else -> {
                ClickSoundHelper.play()
                // Copies the map, sets the entry for the current tool to index, then assigns the
                // copy back to state.
                val newSizes = state.toolSizes.value.toMutableMap().also {
                    it[state.tool.value] = index
                }
                state.toolSizes.value = newSizes
                state.settings?.apply {
                    val tool = state.tool.value
                    // When settings is present, the size is also saved under "toolSize." plus the
                    // tool's name.
                    prefs.edit().putInt("toolSize.${tool.name}", index).apply()
                }
            }
        }
    }
}
