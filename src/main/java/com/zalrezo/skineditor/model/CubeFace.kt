/*
 * Names the six cube faces, each with a display label.
 */
package com.zalrezo.skineditor.model

import kotlinx.serialization.Serializable

@Serializable
enum class BodyLayer(val label: String) {
    FRONT("Front"), BACK("Back"), LEFT("Left"), RIGHT("Right"), UP("Top"), DOWN("Bottom")
}
