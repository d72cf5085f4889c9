/*
 * Lists the skin's body parts, plus ALL, and maps editor part labels onto them.
 */
package com.zalrezo.skineditor.model

import kotlinx.serialization.Serializable

@Serializable
enum class BodyPart {
    ALL,
    HEAD,
    BODY,
    LEFT_ARM,
    RIGHT_ARM,
    LEFT_LEG,
    RIGHT_LEG;

    companion object {
        /**
         * The match is exact and case-sensitive, so other labels such as "head" give null, and no
         * label gives ALL.
         */
        fun fromLabel(label: String): BodyPart? = when (label) {
            "Head" -> HEAD
            "Body" -> BODY
            "Hand1" -> LEFT_ARM
            "Hand2" -> RIGHT_ARM
            "Leg1" -> LEFT_LEG
            "Leg2" -> RIGHT_LEG
            else -> null
        }
    }
}
