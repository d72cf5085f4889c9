/*
 * Writes the player class as its jsonValue string, "Male" or "Female", through the serializer in
 * the companion.
 */
package com.zalrezo.skineditor.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.zalrezo.skineditor.util.createDescriptor

@Serializable(with = PlayerClass.Companion::class)
enum class PlayerClass(val jsonValue: String) {
    MALE("Male"),
    FEMALE("Female");

    companion object : KSerializer<PlayerClass> {
        override val descriptor: SerialDescriptor = createDescriptor("Gender")

        override fun serialize(encoder: Encoder, value: PlayerClass) {
            encoder.encodeString(value.jsonValue)
        }

        /**
         * Only the exact string "Female" gives FEMALE, and anything else, such as "female" or
         * "Other", decodes as MALE instead of failing.
         */
        override fun deserialize(decoder: Decoder): PlayerClass {
            return when (decoder.decodeString()) {
                "Female" -> FEMALE
                else -> MALE
            }
        }
    }
}
