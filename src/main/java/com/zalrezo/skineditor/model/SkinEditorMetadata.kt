package com.zalrezo.skineditor.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Decoding requires type, playerClass and createdAt. The other fields have defaults and may be
 * omitted.
 */
@Serializable
data class SkinEditorMetadata(
    val version: Int = 1,
    val type: SkinEditorMode,
    val slot: ClothingSlot? = null,
    val playerClass: PlayerClass,
    val displayName: String = "",
    val isOuter: Boolean? = null,
    val canBeDyed: Boolean? = null,
    val layer: Int? = null,
    val templateId: String? = null,
    val resolution: Int? = null,
    val createdAt: String
) {
    companion object {
        /** Metadata written by other versions may carry fields this one does not know. */
        val json = Json { ignoreUnknownKeys = true }
    }
}
