package com.zalrezo.skineditor.model

// Where each body part lies on the skin atlas (the 64 × 64 layout, scaled to the resolution).
// A part is a box of width w, height h and depth d whose faces are unfolded from (u, v):
// up (u+d, v, w, d), down (u+d+w, v, w, d), right (u, v+d, d, h), front (u+d, v+d, w, h),
// left (u+d+w, v+d, d, h) and back (u+2d+w, v+d, w, h).

private class PartBox(val u: Int, val v: Int, val w: Int, val h: Int, val d: Int)

private fun boxOf(part: BodyPart): PartBox? = when (part) {
    BodyPart.ALL -> null
    BodyPart.HEAD -> PartBox(0, 0, 8, 8, 8)
    BodyPart.BODY -> PartBox(16, 16, 8, 12, 4)
    BodyPart.RIGHT_ARM -> PartBox(40, 16, 4, 12, 4)
    BodyPart.LEFT_ARM -> PartBox(32, 48, 4, 12, 4)
    BodyPart.RIGHT_LEG -> PartBox(0, 16, 4, 12, 4)
    BodyPart.LEFT_LEG -> PartBox(16, 48, 4, 12, 4)
}

private fun scaled(x: Int, y: Int, width: Int, height: Int, resolution: Int): PixelRect {
    val k = resolution / 64
    return PixelRect(x * k, y * k, width * k, height * k)
}

/** The whole unfolded box of [part]; null for ALL. */
fun partRect(part: BodyPart, resolution: Int): PixelRect? {
    val b = boxOf(part) ?: return null
    return scaled(b.u, b.v, 2 * (b.d + b.w), b.d + b.h, resolution)
}

/** One face of [part]; null for ALL. */
fun regionRect(part: BodyPart, layer: BodyLayer, resolution: Int): PixelRect? {
    val b = boxOf(part) ?: return null
    return when (layer) {
        BodyLayer.UP -> scaled(b.u + b.d, b.v, b.w, b.d, resolution)
        BodyLayer.DOWN -> scaled(b.u + b.d + b.w, b.v, b.w, b.d, resolution)
        BodyLayer.RIGHT -> scaled(b.u, b.v + b.d, b.d, b.h, resolution)
        BodyLayer.FRONT -> scaled(b.u + b.d, b.v + b.d, b.w, b.h, resolution)
        BodyLayer.LEFT -> scaled(b.u + b.d + b.w, b.v + b.d, b.d, b.h, resolution)
        BodyLayer.BACK -> scaled(b.u + 2 * b.d + b.w, b.v + b.d, b.w, b.h, resolution)
    }
}

/** The parts a clothing slot covers (the same parts the part list leaves unlocked). */
fun slotRects(slot: ClothingSlot, resolution: Int): List<PixelRect> = when (slot) {
    ClothingSlot.HEAD -> listOf(BodyPart.HEAD)
    ClothingSlot.TORSO -> listOf(BodyPart.BODY, BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM)
    ClothingSlot.LEGS, ClothingSlot.FEET -> listOf(BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG)
}.mapNotNull { partRect(it, resolution) }
