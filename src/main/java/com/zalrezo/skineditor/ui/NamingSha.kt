/*
 * Holds a sha string as UI state, and toString labels it Naming.
 */
package com.zalrezo.skineditor.ui

data class NamingSha(val sha: String) : UiState() {
    override fun toString(): String = "Naming(sha=$sha)"
}
