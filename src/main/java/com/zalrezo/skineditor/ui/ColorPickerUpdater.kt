package com.zalrezo.skineditor.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import skineditor.upload.ColorRegion

/**
 * 拾色状态更新回调（双模式）。
 * - mode 0：拾色环回调，参数为 (区域, 3 个 Double)，按区域更新 H 或 S/V 通道。
 * - 其它 mode：四个 int 作为 RGBA 通道拼成颜色，整体替换 HSV 状态。
 * 两种模式都会刷新十六进制文本并提交颜色。
 *
 * @param channelA   当前 Hue。
 * @param channelB   当前 Saturation。
 * @param channelC   当前 Value。
 * @param channelD   当前 Alpha。
 * @param hexText    十六进制色文本状态。
 * @param colorCallback 颜色应用目标。
 * @param mode       回调模式。
 */
class ColorPickerUpdater(
    private val channelA: MutableDoubleState,
    private val channelB: MutableDoubleState,
    private val channelC: MutableDoubleState,
    private val channelD: MutableDoubleState,
    private val hexText: MutableState<String>,
    private val colorCallback: SkinEditorState,
    private val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (mode) {
            0 -> {
                // 参数 (region + 3 个 Double)；按区域更新 H / S+V，透明度区域不改 HSV。
                val region = first as ColorRegion
                val hue = second as Double
                val saturation = third as Double
                val brightness = fourth as Double
                // All three values arrive on every call; Hue reads only the second, Wheel only the
                // third and fourth.
                when (region) {
                    ColorRegion.Hue -> channelA.doubleValue = hue
                    ColorRegion.Wheel -> {
                        channelB.doubleValue = saturation
                        channelC.doubleValue = brightness
                    }
                    // Alpha changes no channel but still refreshes the hex text and commits.
                    ColorRegion.Alpha -> Unit
                }
                hexText.value = colorToHex(
                    hsvStatesToRgba(channelA, channelB, channelC, channelD)
                )
                commitPickedColor(colorCallback, channelA, channelB, channelC, channelD)
            }
            else -> {
                // 4 个 int 依次放入高到低字节，解析为 HSV 全量替换。
                val argb = ((first as Int) and 0xFF shl 24) or ((second as Int) and 0xFF shl 16) or ((third as Int) and 0xFF shl 8) or ((fourth as Int) and 0xFF)
                val hsv = rgbaToHsv(argb)
                channelA.doubleValue = hsv.h
                channelB.doubleValue = hsv.s
                channelC.doubleValue = hsv.v
                // Alpha is replaced here as well, unlike in mode 0.
                channelD.doubleValue = hsv.alpha
                // Hex text comes from the packed int rather than from the channels.
                hexText.value = colorToHex(argb)
                commitPickedColor(colorCallback, channelA, channelB, channelC, channelD)
            }
        }
    }
}
