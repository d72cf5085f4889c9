/*
 * Renders a skin to PNG bytes, stores the bytes and output name in shared state, then launches the
 * result launcher with that name as its suggestion. Render failures become a snackbar.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import kotlinx.coroutines.CoroutineScope

class ExportSkinAction(
    private val busy: MutableState<Boolean>,
    private val context: Context,
    private val exportDone: ActivityResultLauncher<String>,
    private val exportedBytes: MutableState<ByteArray?>,
    private val exportedName: MutableState<String?>,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
) : (String, String?, String?, String?) -> Unit {
    override fun invoke(skin: String, json: String?, baseName: String?, clothesImageName: String?) {
        // The flag is cleared before rendering, so it drops even when rendering throws.
        busy.value = false
        try {
            val bytes = renderSkinPng(context, skin, json, baseName, clothesImageName)
            // For example, "castle.mbcskin" becomes "castle-mc.png". A name without the suffix
            // just gains "-mc.png".
            val outName = skin.removeSuffix(".mbcskin") + "-mc.png"
            exportedBytes.value = bytes
            exportedName.value = outName
            exportDone.launch(outName)
        } catch (e: Exception) {
            val errMsg = context.getString(R.string.mc_export_failed_toast, e.message ?: "")
            showSnackbar(scope, snackbarState, errMsg)
        }
    }
}
