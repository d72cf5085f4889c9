package com.zalrezo.skineditor.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

/**
 * 从十六进制色文本解析颜色，转换为 HSV 通道并提交。
 * 文本可带 "#" 前缀；6 位时自动补 "FF"；只接受 8 位。
 *
 * @param channelA   当前 Hue。
 * @param channelB   当前 Saturation。
 * @param channelC   当前 Value。
 * @param channelD   当前 Alpha。
 * @param hexInput   十六进制色文本状态。
 * @param colorCallback 颜色应用目标。
 */
class HexColorParser(
    private val channelA: MutableDoubleState,
    private val channelB: MutableDoubleState,
    private val channelC: MutableDoubleState,
    private val channelD: MutableDoubleState,
    private val hexInput: MutableState<String>,
    private val colorCallback: SkinEditorState,
) : () -> Unit {

    override fun invoke() {
        val slot = hexInput.value

        val raw = slot.trim()
        var hexText = if (raw.startsWith("#")) raw.substring(1) else raw
        // Six digits get FF appended as the last byte: "#1A2B3C" becomes 1A2B3CFF.
        if (hexText.length == 6) hexText += "FF"   // 自动补 alpha
        // Other lengths leave everything unchanged; parsing as Long accepts values above 7FFFFFFF,
        // and toInt keeps the low 32 bits.
        val argb: Int? = if (hexText.length == 8) run {
            // Non-hex characters yield null, so the channels keep their values and nothing is
            // committed.
            try { hexText.toLong(16).toInt() } catch (_: Throwable) { null }
        } else null

        // 解析成功时同步 HSV 主体 + Alpha 四通道并提交
        if (argb != null) {
            val hsv = rgbaToHsv(argb)
            channelA.doubleValue = hsv.h
            channelB.doubleValue = hsv.s
            channelC.doubleValue = hsv.v
            channelD.doubleValue = hsv.alpha
            commitPickedColor(colorCallback, channelA, channelB, channelC, channelD)
        }
    }
}
