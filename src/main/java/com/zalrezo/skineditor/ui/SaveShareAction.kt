/*
 * Sends a draft's image bytes to one of three outputs, chosen by kind. Kind 0 writes them into an
 * app-private folder picked by mode, and 1 inserts them into the shared picture collection through
 * MediaStore. Any other value copies them to a cache file and offers it through a share chooser.
 * Every branch turns null bytes into the cannot-read message and clears pendingState at the end.
 * The save and gallery branches always post a snackbar, while sharing posts one only on failure.
 */
package com.zalrezo.skineditor.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.model.SkinEditorMode
import kotlinx.coroutines.CoroutineScope
import com.zalrezo.skineditor.drafts.SkinItem
import java.io.File

class SaveShareAction(
    private val context: Context,
    private val item: SkinItem,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val pendingState: MutableState<SkinItem?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Null bytes mean the draft could not be read, so nothing is written.
                val msg = when (val bytes = item.imageBytes) {
                    null -> context.getString(R.string.menu_cannot_read)
                    else -> {
                        val safeDisplay = sanitizeFileName(item.displayName)
                        val isSkin = item.mode == SkinEditorMode.SKIN
                        // A SKIN draft named "Knight" lands at
                        // filesDir/CharacterSkins/Knight.mbcskin. Every other mode goes to
                        // OuterClothingSkins with the mbcclothe extension.
                        val targetDir = if (isSkin) "CharacterSkins" else "OuterClothingSkins"
                        val targetExt = if (isSkin) "mbcskin" else "mbcclothe"
                        val targetName = "$safeDisplay.$targetExt"
                        val saveDir = File(context.filesDir, targetDir).also { it.mkdirs() }
                        val saveFile = File(saveDir, targetName)
                        try {
                            // writeBytes replaces any existing file of the same name.
                            saveFile.writeBytes(bytes)
                            context.getString(R.string.save_msg_export_done, saveFile.name)
                        } catch (e: Exception) {
                            context.getString(R.string.save_msg_export_failed, e.message ?: "")
                        }
                    }
                }
                showSnackbar(scope, snackbarState, msg)
                // The selection is cleared after the message, on success and on failure alike.
                pendingState.value = null
            }

            1 -> {
                val msg = when (val bytes = item.imageBytes) {
                    null -> context.getString(R.string.menu_cannot_read)
                    else -> {
                        val safeDisplay = sanitizeFileName(item.displayName)
                        val values = ContentValues().apply {
                            put(MediaStore.Images.Media.DISPLAY_NAME, "$safeDisplay.png")
                            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                            // RELATIVE_PATH exists only from Android Q (API 29). Older versions
                            // store the image at the collection's default location.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                put(
                                    MediaStore.Images.Media.RELATIVE_PATH,
                                    Environment.DIRECTORY_PICTURES + "/SkinEditor",
                                )
                            }
                        }
                        val uri = context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                        )
                        // A null Uri from insert means no row was created, so there is nothing to
                        // clean up.
                        if (uri != null) {
                            try {
                                context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
                                context.getString(R.string.save_msg_gallery_done)
                            } catch (e: Exception) {
                                // Removes the row created by insert when writing fails.
                                // runCatching keeps a failing delete from replacing the reported
                                // error.
                                runCatching { context.contentResolver.delete(uri, null, null) }
                                context.getString(R.string.save_msg_export_failed, e.message ?: "")
                            }
                        } else {
                            context.getString(R.string.save_msg_export_failed, "MediaStore insert failed")
                        }
                    }
                }
                showSnackbar(scope, snackbarState, msg)
                pendingState.value = null
            }

            else -> {
                val bytes = item.imageBytes
                // A null errorMsg marks success, and then the chooser itself is the feedback.
                val errorMsg = if (bytes == null) {
                    context.getString(R.string.menu_cannot_read)
                } else {
                    val safeDisplay = sanitizeFileName(item.displayName)
                    // Files go into a dedicated cache subfolder. Sharing a draft with the same
                    // sanitized name again overwrites the earlier file.
                    val cacheDir = File(context.cacheDir, "skineditor_share").also { it.mkdirs() }
                    val cacheFile = File(cacheDir, "$safeDisplay.png")
                    try {
                        cacheFile.writeBytes(bytes)
                        // The authority must match a FileProvider declared in the manifest.
                        // getUriForFile throws IllegalArgumentException when it does not, or when
                        // the file lies outside the provider's configured paths.
                        val providerAuthority = context.packageName + ".skineditor.fileprovider"
                        val uri = FileProvider.getUriForFile(context, providerAuthority, cacheFile)
                        val send = Intent(Intent.ACTION_SEND).apply {
                            type = "image/png"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // Grants the receiving app read access to the content Uri.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        context.startActivity(Intent.createChooser(send, context.getString(R.string.action_share)))
                        null
                    } catch (e: IllegalArgumentException) {
                        context.getString(
                            R.string.save_msg_share_provider_missing,
                            context.packageName + ".skineditor.fileprovider",
                        )
                    } catch (e: Exception) {
                        context.getString(R.string.save_msg_share_failed, e.message ?: "")
                    }
                }
                if (errorMsg != null) {
                    showSnackbar(scope, snackbarState, errorMsg)
                }
                pendingState.value = null
            }
        }
    }
}
