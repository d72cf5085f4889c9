/*
 * Defines the four clothing slots and writes each one as its capitalised jsonValue string instead
 * of the enum name, using a hand-written serializer in the companion.
 */
package com.zalrezo.skineditor.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.zalrezo.skineditor.util.createDescriptor

/** Clothing slot (Head, Torso, Legs, Feet). */
@Serializable(with = ClothingSlot.Companion::class)
enum class ClothingSlot(val jsonValue: String) {
    HEAD("Head"),
    TORSO("Torso"),
    LEGS("Legs"),
    FEET("Feet");

    companion object : KSerializer<ClothingSlot> {
        override val descriptor: SerialDescriptor = createDescriptor("ClothingSlot")

        override fun serialize(encoder: Encoder, value: ClothingSlot) {
            encoder.encodeString(value.jsonValue)
        }

        /**
         * Decoding is strict: any string other than the four values, including case variants such
         * as "head", throws IllegalArgumentException, so a bad slot fails the whole decode.
         */
        override fun deserialize(decoder: Decoder): ClothingSlot {
            val str = decoder.decodeString()
            return when (str) {
                "Head" -> HEAD
                "Torso" -> TORSO
                "Legs" -> LEGS
                "Feet" -> FEET
                else -> throw IllegalArgumentException("Unknown ClothingSlot: $str")
            }
        }

        /**
         * Uses the same mapping as deserialize but returns null for unrecognised text instead of
         * throwing.
         */
        @JvmStatic
        fun fromJsonValue(s: String): ClothingSlot? = when (s) {
            "Head" -> HEAD
            "Torso" -> TORSO
            "Legs" -> LEGS
            "Feet" -> FEET
            else -> null
        }
    }
}
