/*
 * Pairs a SaveAction with whether it succeeded and a message.
 */
package com.zalrezo.skineditor.ui

data class SaveResult(
    val action: SaveAction,
    val success: Boolean,
    val message: String
)
