/*
 * Acts as a no-argument callback. Any kind other than 0 selects a drafts-list item: it writes the
 * item's name and the item into two states and clears a third. Kind 0 saves the open editor: it
 * resolves a file name, encodes the canvas with its metadata, writes the result under the app's
 * SkinEditor/Drafts folder, renders a thumbnail into .thumbs beside it, and reports the outcome in
 * a snackbar.
 */
package com.zalrezo.skineditor.activity

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.drafts.encode
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.io.ThumbnailRenderer
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.SkinEditorState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zalrezo.skineditor.model.PixelBuffer
import com.zalrezo.skineditor.drafts.NameValidator
import com.zalrezo.skineditor.drafts.SkinItem

/** Saves the open editor as a draft (kind 0) or selects a drafts-list item (other kinds). */
@Suppress("UNCHECKED_CAST")
internal class SaveDraftAction(
    private val context: Any,
    private val editorState: Any,
    private val scope: Any?,
    private val callback: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            val item = context as SkinItem
            val skinNameState = editorState as MutableState<Any?>
            val selectedState = scope as MutableState<Any?>
            val workPhase = callback as MutableState<Any?>
            skinNameState.value = item.skinName
            selectedState.value = item
            workPhase.value = null
        } else {
            val ctx = context as Context
            val state = editorState as SkinEditorState
            val displayName = state.displayName
            val draftFileName = state.draftFileName
            val coroutineScope = scope as CoroutineScope?
            val hostState = callback as SnackbarHostState?
            val mode = state.mode
            val pixelGrid = state.pixelGrid
            val defaultExtension = if (mode == SkinEditorMode.SKIN) ".mbcskin" else ".mbcclothe"
            // Example: with no draft file yet, display name Hero and SKIN mode, this gives
            // Hero.mbcskin; an existing draft keeps its file name, so saving overwrites it.
            val name = (draftFileName as MutableState<String?>).value
                ?: displayName.value + defaultExtension
            var saveName = name
            // A stored name that fails validation falls back to the display-name form; if that
            // also fails, nothing is written.
            if (!NameValidator.isValid(saveName)) {
                saveName = displayName.value + defaultExtension
            }
            val msg: String
            if (!NameValidator.isValid(saveName)) {
                msg = ctx.getString(R.string.save_msg_invalid_name)
            } else {
                msg = run saveDraft@{
                    val bytes: ByteArray = try {
                        val pixels =
                            if (mode == SkinEditorMode.CLOTHE) {
                                // Clothes are stored from a face-swapped copy of the canvas.
                                PixelBuffer(pixelGrid.width, pixelGrid.height).also {
                                    it.setPixels(pixelGrid.pixels.copyOf())
                                    swapAtlasFaces(it, true)
                                }
                            } else {
                                pixelGrid
                            }
                        encode(pixels, state.buildMetadata())
                    } catch (e: Exception) {
                        // return@saveDraft leaves only the run block, so the encode error text
                        // becomes the snackbar message.
                        return@saveDraft ctx.getString(R.string.save_msg_encode_failed, e.message ?: "")
                    }
                    // mkdirs creates the folder on the first save and does nothing when it already
                    // exists.
                    val dir = File(ctx.filesDir, "SkinEditor/Drafts").apply { mkdirs() }
                    var ok = false
                    if (NameValidator.isValid(saveName)) {
                        try {
                            File(dir, saveName).writeBytes(bytes)
                            ok = true
                        } catch (e: Exception) { ok = false }
                    }
                    // A failed write leaves the file name and the edited flag unchanged.
                    if (ok) {
                        // Recording the name makes later saves from this editor go to the same
                        // file.
                        draftFileName.value = saveName
                        state.edited.value = false
                        // Thumbnail errors are swallowed so they never change the saved message.
                        runCatching {
                            // The thumbnail is rendered from the unswapped canvas.
                            val canonicalBytes =
                                if (mode == SkinEditorMode.CLOTHE) encode(pixelGrid, state.buildMetadata()) else bytes
                            val thumb = ThumbnailRenderer.render(
                                ctx, canonicalBytes, state.mode, state.clothingSlot, 384,
                            )
                            val thumbDir = File(File(ctx.filesDir, "SkinEditor/Drafts"), ".thumbs")
                            thumbDir.mkdirs()
                            try {
                                File(thumbDir, "$saveName.png").writeBytes(thumb)
                            } catch (e: Exception) { }
                        }
                        ctx.getString(R.string.save_msg_draft_saved, saveName)
                    } else {
                        ctx.getString(R.string.save_msg_draft_failed)
                    }
                }
            }
            // Without a scope or a snackbar host, the save still runs but shows no message.
            if (coroutineScope != null && hostState != null) coroutineScope.launch { hostState.showSnackbar(msg) }
        }
    }
}
