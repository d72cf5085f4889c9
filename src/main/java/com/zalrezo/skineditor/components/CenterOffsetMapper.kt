/*
 * Turns a center point and radius into an integer top-left offset; the density argument is never
 * used.
 */
package com.zalrezo.skineditor.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class CenterOffsetMapper(
    val center: Offset,
    val radius: Float
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): IntOffset {
        val each = p1 as Density
        val half = radius / 2f
        // Center (100, 80) with radius 20 gives (90, 70).
        return IntOffset((center.x - half).toInt(), (center.y - half).toInt())
    }
}
