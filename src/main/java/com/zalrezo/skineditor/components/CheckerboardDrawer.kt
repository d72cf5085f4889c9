/*
 * Fills a given size with a checkerboard of 6-unit squares in two alternating colors, drawn
 * through the DrawScope it receives.
 */
package com.zalrezo.skineditor.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CheckerboardDrawer(
    val size: Size,
    val colorA: Color,
    val colorB: Color
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val receiver = p1 as DrawScope
        val tile = 6f
        // The extra tile covers a partial strip at the far edge: a width of 20 gives 3 + 1 = 4
        // columns, reaching 24.
        val xTiles = (size.width / tile).toInt() + 1
        val yTiles = (size.height / tile).toInt() + 1
        for (y in 0 until yTiles) {
            for (x in 0 until xTiles) {
                receiver.drawRect(
                    color = if ((x + y) % 2 == 0) colorA else colorB,
                    topLeft = Offset(x * tile, y * tile),
                    size = Size(tile, tile)
                )
            }
        }
        return Unit
    }
}
