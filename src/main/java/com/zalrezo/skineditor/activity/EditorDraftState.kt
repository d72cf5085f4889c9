package com.zalrezo.skineditor.activity

/** The editor screen, bound to the draft file [draftName] if there is one. */
internal data class EditorDraftState(val draftName: String?) : EditorSelection() {
    /**
     * Reads as "Editor(draftName=null)" when no draft file is bound.
     */
    override fun toString(): String = "Editor(draftName=$draftName)"
}
