/*
 * Builds result callbacks for document creation and gallery permission; both read the export bytes
 * held in shared MutableState, clear them, then either write them out or report why not.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import m4.C_2
import java.io.IOException

// Writes the pending export into the chosen document and reports the outcome in a snackbar.
fun SaveRequestHandler(
    context: Context,
    pendingBytes: MutableState<ByteArray?>,
    fileName: MutableState<String>,
    scope: C_2,
    snackbarHostState: SnackbarHostState
): (Uri?) -> Unit {
    return { uri: Uri? ->
        val bytes = pendingBytes.value
        val name = fileName.value
        // Clearing first means a cancelled picker (null uri) or a failed write still consumes the
        // export, and a repeated callback finds nothing; a null uri shows no message.
        pendingBytes.value = null
        fileName.value = ""
        if (bytes != null && uri != null) {
            try {
                // A null stream from the resolver becomes an IOException, reaching the same
                // failure snackbar as a write error.
                context.contentResolver.openOutputStream(uri)?.use { stream ->
                    stream.write(bytes)
                } ?: throw IOException("Failed to open output stream")
                showSnackbar(scope, snackbarHostState, context.getString(R.string.mc_export_done_toast, name))
            } catch (e: Exception) {
                showSnackbar(scope, snackbarHostState, context.getString(R.string.mc_export_failed_toast, e.message ?: ""))
            }
        }
    }
}

// Saves the pending image once gallery access is granted, or reports the denial.
fun GalleryPermissionHandler(
    context: Context,
    onResult: (SaveResult) -> Unit,
    onFinished: () -> Unit,
    pendingBytes: MutableState<ByteArray?>,
    fileName: MutableState<String>
): (Boolean) -> Unit {
    return { granted: Boolean ->
        val bytes = pendingBytes.value
        pendingBytes.value = null
        // Granted access with no pending bytes does nothing, and fileName is left as is.
        if (granted && bytes != null) {
            saveToGallery(context, fileName.value.trim(), bytes, onResult, onFinished)
        } else if (!granted) {
            onResult(SaveResult(SaveDestination.GALLERY, false, context.getString(R.string.save_msg_gallery_denied)))
        }
    }
}
