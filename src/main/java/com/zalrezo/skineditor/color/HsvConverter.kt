package com.zalrezo.skineditor.color

import kotlin.math.abs

/** Hue in degrees, saturation and value in 0..1, to red, green and blue in 0..255. */
fun hsvToRgb(hue: Double, saturation: Double, value: Double): Triple<Int, Int, Int> {
    val h = ((hue % 360.0) + 360.0) % 360.0
    val c = value * saturation
    val x = c * (1 - abs((h / 60.0) % 2 - 1))
    val m = value - c
    val (r, g, b) = when ((h / 60.0).toInt()) {
        0 -> Triple(c, x, 0.0)
        1 -> Triple(x, c, 0.0)
        2 -> Triple(0.0, c, x)
        3 -> Triple(0.0, x, c)
        4 -> Triple(x, 0.0, c)
        else -> Triple(c, 0.0, x)
    }
    fun channel(f: Double) = Math.round((f + m) * 255).toInt().coerceIn(0, 255)
    return Triple(channel(r), channel(g), channel(b))
}

object HsvConverter {
    /** Packs [hsvToRgb] as 0xRRGGBBAA with alpha 0xFF. */
    fun hsvToRgba(hue: Double, saturation: Double, value: Double): Int {
        val (r, g, b) = hsvToRgb(hue, saturation, value)
        return (r shl 24) or (g shl 16) or (b shl 8) or 0xFF
    }
}
