package com.zalrezo.skineditor.model

import kotlinx.serialization.Serializable

@Serializable
enum class CubeFace {
    /**
     * These are serialized by constant name, so renaming a face changes stored data.
     */
    FRONT, BACK, LEFT, RIGHT, TOP, BOTTOM
}
