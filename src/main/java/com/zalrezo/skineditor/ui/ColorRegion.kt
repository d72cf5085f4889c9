package com.zalrezo.skineditor.ui

/** The part of the colour wheel a touch landed on: the hue ring or the saturation/value square. */
enum class ColorRegion {
    OUTER_RING,
    INNER_SQUARE
}
