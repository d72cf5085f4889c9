/*
 * Reads the whole content of a picked Uri into memory and passes it to importMcBundle without the
 * save toast. The bytes go under the next draft name that DraftStore gives for "mc". Any failure
 * while reading or importing is shown as a snackbar.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import kotlinx.coroutines.CoroutineScope
import com.zalrezo.skineditor.drafts.DraftStore
import java.io.IOException

class ImportFileAction(
    private val context: Context,
    private val snackbarState: SnackbarHostState,
    private val refresh: MutableIntState,
    private val pendingBytes: MutableState<ByteArray?>,
    private val pendingName: MutableState<String?>,
    private val importing: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri, which a picker returns when nothing is chosen, ends here with no message.
        if (uri == null) return
        try {
            // A null stream becomes an IOException, so it reaches the same catch.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("Empty stream")
            val store = DraftStore(context)
            importMcBundle(context, pendingBytes, pendingName, importing, refresh, scope, snackbarState, bytes, store.nextDraftName("mc"), useSaveToast = false)
        } catch (e: Exception) {
            val errMsg = context.getString(R.string.mc_import_failed_toast, e.message ?: "")
            showSnackbar(scope, snackbarState, errMsg)
        }
    }
}
