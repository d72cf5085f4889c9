package com.zalrezo.skineditor.ui

import android.content.Context
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.drafts.NameValidator
import com.zalrezo.skineditor.io.ThumbnailRenderer
import java.io.File

/**
 * Writes the draft [bytes] under the name [archiveName] with its thumbnail and binds the
 * editor to that name (SkinEditorAction kind 2); [onMessage] gets the saved or failed message, and
 * [onSaved] runs only after a successful write.
 */
internal fun saveDraft(
    context: Context,
    state: SkinEditorState,
    archiveName: String,
    bytes: ByteArray,
    onMessage: (String) -> Unit,
    onSaved: () -> Unit,
) {
    val dir = File(context.filesDir, "SkinEditor/Drafts").apply { mkdirs() }
    val ok = NameValidator.isValid(archiveName) && runCatching { File(dir, archiveName).writeBytes(bytes) }.isSuccess
    if (ok) {
        state.draftFileName.value = archiveName
        runCatching {
            val thumb = ThumbnailRenderer.render(context, bytes, state.mode, state.clothingSlot, 384)
            File(dir, ".thumbs").apply { mkdirs() }.resolve("$archiveName.png").writeBytes(thumb)
        }
    }
    onMessage(
        if (ok) context.getString(R.string.save_msg_draft_saved, archiveName)
        else context.getString(R.string.save_msg_draft_failed)
    )
    if (ok) onSaved()
}
