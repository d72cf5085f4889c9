package com.zalrezo.skineditor.model

/**
 * What a new draft is made from, as the new-draft picker fills it in: its kind, the player model,
 * the clothing options and where its first pixels come from.
 */
data class ColorModel(
    val mode: SkinEditorMode,
    val gender: PlayerClass,
    val slot: ClothingSlot?,
    val isOuterLayer: Boolean,
    val canDye: Boolean,
    val layer: Int,
    val seedSource: DefaultSkinSource,
    val canvasSize: Int,
)
