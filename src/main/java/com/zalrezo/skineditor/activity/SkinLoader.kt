/*
 * Acts as a two-argument callback that builds a new editor state from a colour model and a string,
 * fills its pixel grid from the model's source, and then shows the editor with no draft file
 * bound. The pixels come from the constructor bytes, from a numbered raw resource, or from bytes
 * carried by the source.
 */
package com.zalrezo.skineditor.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.ui.SkinEditorState
import com.mellevan.bridge.LayoutFactory
import skineditor.upload.DraftStore
import skins.BytesSkinSource
import com.zalrezo.skineditor.model.ColorModel
import skins.DefaultSkinSource
import skins.NumberedSeedChoice

internal class SkinLoader(
    private val scope: DraftStore,
    private val bytes: ByteArray?,
    private val context: Context,
    private val state: MutableState<Any?>,
    private val editorState: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val sk = p1 as ColorModel
        val resolvedUuid = p2 as String

        val loaded = SkinEditorState(sk, resolvedUuid, scope)
        val source = sk.source
        when (source) {
            DefaultSkinSource -> {
                // With no bytes, or with bytes that do not decode, the grid keeps its initial
                // contents and no edit is committed.
                if (bytes != null) {
                    val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bmp != null) {
                        drawPngBytesToPixelBuffer(bmp, loaded.pixelGrid)
                        loaded.commitEdit()
                    }
                }
            }
            is NumberedSeedChoice -> {
                // getIdentifier returns 0 when no raw resource has the prefixed name, and the load
                // is skipped.
                val resId = context.resources.getIdentifier(
                    LayoutFactory.withPrefix(source.number, "sample_skin_"),
                    "raw",
                    context.packageName,
                )
                if ( resId != 0 ) {
                    val bitmap: Bitmap? = context.resources.openRawResource(resId)
                        .use { BitmapFactory.decodeStream(it) }
                    if ( bitmap != null ) { drawPngBytesToPixelBuffer(
                        bitmap,
                        loaded.pixelGrid
                    ); loaded.commitEdit() }
                }
            }
            is BytesSkinSource -> {
                val pngBytes = source.bytes
                val bmp = BitmapFactory.decodeByteArray(pngBytes, 0, pngBytes.size)
                if (bmp != null) {
                    drawPngBytesToPixelBuffer(bmp, loaded.pixelGrid)
                    loaded.commitEdit()
                }
            }
        }
        // The editor state is set before the screen selection, and EditorDraftState(null) leaves
        // it bound to no file.
        state.value = loaded
        editorState.value = EditorDraftState(null)
    }
}
