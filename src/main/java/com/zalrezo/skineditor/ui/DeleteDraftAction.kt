/*
 * Removes a single draft from filesDir/SkinEditor/Drafts and deletes its thumbnail only after the
 * draft itself is gone. It then clears the pending-delete selection, bumps the refresh counter and
 * posts a done snackbar with the display name. The directory is created first, so the File calls
 * run on a path that exists.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import com.mellevan.bridge.ClickSoundHelper
import kotlinx.coroutines.CoroutineScope
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.drafts.NameValidator
import java.io.File

/** Deletes a draft file and its thumbnail, then refreshes the list. */
class DeleteDraftAction(
    private val context: Context,
    private val item: SkinItem,
    private val pendingDelete: MutableState<SkinItem?>,
    private val refreshCounter: MutableIntState,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        ClickSoundHelper.play()
        val dir = File(context.filesDir, "SkinEditor/Drafts")
        dir.mkdirs()
        // Only a valid name is deleted; the matching .thumbs/<filename>.png
        // goes once the draft file is gone.
        val safeName = item.fileName
        if (NameValidator.isValid(safeName)) {
            val targetFile = File(dir, safeName)
            // This is true when the file was already absent or the delete succeeded. If the delete
            // fails, the thumbnail stays in place.
            if (!targetFile.exists() || targetFile.delete()) {
                val thumbsDir = File(dir, ".thumbs").also { it.mkdirs() }
                val thumbFile = File(thumbsDir, "$safeName.png")
                if (thumbFile.exists()) thumbFile.delete()
            }
        }
        // These steps run on every path, including an invalid name.
        pendingDelete.value = null
        refreshCounter.intValue++
        val message = context.getString(R.string.menu_delete_done, item.displayName)
        showSnackbar(scope, snackbarState, message)
    }
}
