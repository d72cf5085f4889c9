/*
 * Converts the editor mode to and from its lowercase jsonValue, and uses one lenient lookup both
 * for deserialization and for direct calls.
 */
package com.zalrezo.skineditor.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.zalrezo.skineditor.util.createDescriptor

@Serializable(with = SkinEditorMode.Companion::class)
enum class SkinEditorMode(val jsonValue: String) {
    SKIN("skin"),
    CLOTHE("clothe");

    companion object : KSerializer<SkinEditorMode> {
        override val descriptor: SerialDescriptor = createDescriptor("SkinEditorMode")

        override fun serialize(encoder: Encoder, value: SkinEditorMode) {
            encoder.encodeString(value.jsonValue)
        }

        /**
         * Unrecognised text does not fail here, because it goes through fromJsonValue and becomes
         * SKIN.
         */
        override fun deserialize(decoder: Decoder): SkinEditorMode {
            val str = decoder.decodeString()
            return fromJsonValue(str)
        }

        @JvmStatic
        fun fromJsonValue(s: String): SkinEditorMode {
            return when (s) {
                "clothe" -> CLOTHE
                else -> SKIN
            }
        }
    }
}
