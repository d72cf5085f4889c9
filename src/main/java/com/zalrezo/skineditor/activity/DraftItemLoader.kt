/*
 * Acts as a one-argument callback whose job is fixed by kind: 0 opens a drafts-list item in the
 * editor and 1 applies a palette entry to the colour picker. Each secondary constructor sets kind
 * and packs its typed arguments into the same seven untyped fields, which load and
 * selectPaletteColor cast back by position. The constructor and the method for a kind must
 * therefore keep the same slot order.
 */
package com.zalrezo.skineditor.activity

import android.graphics.BitmapFactory
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.util3.AdUtils
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.ui.colorToHex
import com.zalrezo.skineditor.ui.colorToHsva
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import skineditor.upload.DraftStore
import com.zalrezo.skineditor.model.ColorModel
import skins.DefaultSkinSource
import skins.SkinItem

/**
 * Opens a drafts-list item in the editor; decodes into the canvas + restores metadata (kind 0).
 * Applies a palette pick to the colour picker states (kind 1).
 */
@Suppress("UNCHECKED_CAST")
internal class DraftItemLoader private constructor(
    private val kind: Int,
    private val state: Any,
    private val scope: Any,
    private val context: Any,
    private val pendingState: MutableState<*>,
    private val callback: Any,
    private val editorState: MutableState<*>,
) : (Any?) -> Unit {

    /**
     * Slots for kind 1: state holds the editor; scope, context, pendingState and callback hold
     * hue, saturation, value and alpha; editorState holds the hex text.
     */
    constructor(
        hue: MutableDoubleState,
        saturation: MutableDoubleState,
        value: MutableDoubleState,
        alpha: MutableDoubleState,
        hexText: MutableState<*>,
        editor: SkinEditorState,
    ) : this(1, editor, hue, saturation, value, alpha, hexText)

    /**
     * Slots for kind 0: state holds the default metadata, scope the store, context the coroutine
     * scope, pendingState the screen state and callback the snackbar host.
     */
    constructor(
        defaults: SkinEditorMetadata,
        store: DraftStore,
        coroutineScope: CoroutineScope,
        editorState: MutableState<*>,
        screen: MutableState<*>,
        hostState: SnackbarHostState,
    ) : this(0, defaults, store, coroutineScope, screen, hostState, editorState)

    /**
     * The argument is cast according to kind, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            load(p1 as SkinItem)
        } else {
            selectPaletteColor(p1 as Int)
        }
    }

    private fun load(item: SkinItem) {
        val defaults = state as SkinEditorMetadata
        val store = scope as DraftStore
        val coroutineScope = context as CoroutineScope
        val hostState = callback as SnackbarHostState
        // decodeByteArray returns null for bytes it cannot decode, which leads to the failure
        // snackbar below.
        val bitmap = BitmapFactory.decodeByteArray(item.bytes, 0, item.bytes.size)
        val loaded: SkinEditorState? = if (bitmap == null) {
            null
        } else {
            // An item without metadata gets a new one built from the item's mode and name, the
            // model from defaults, and the current time formatted in UTC.
            val metadata = item.metadata ?: run {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                SkinEditorMetadata(
                    item.mode, null, defaults.model, item.skinName, null, null, null, null, format.format(Date()),
                )
            }
            val width = bitmap.width
            // Example: a stored size of 128 gives 128; no stored size and a 256-wide bitmap gives
            // 256; a stored 100 with a 96-wide bitmap gives 64.
            val validSizes = setOf(64, 128, 256)
            // Stored texture size if valid, else the bitmap width if valid, else 64.
            val textureSize = metadata.textureSize?.toInt()?.takeIf { it in validSizes }
                ?: if (width in validSizes) width else 64

            val selection = ColorModel(
                metadata.mode,
                metadata.model,
                metadata.clothingSlot,
                metadata.isNormalize ?: true,
                metadata.isGeometryOverride ?: true,
                metadata.cosmeticUuid ?: 0,
                DefaultSkinSource,
                textureSize,
            )
            SkinEditorState(selection, metadata.skinName, store).also { editor ->
                editor.draftFileName.value = item.fileName
                val g = editor.pixelGrid
                drawPngBytesToPixelBuffer(bitmap, g)
                // Clothe drafts are saved after a swap with true, so loading swaps back with false
                // before the edit is committed.
                if (item.mode == SkinEditorMode.CLOTHE) AdUtils.swapAtlasFaces(g, false)
                editor.commitEdit()
                // Cleared after commitEdit so that a freshly opened draft counts as unmodified.
                editor.edited.value = false
            }
        }
        // The editor state is published before the screen switches to an editor bound to this file
        // name.
        if (loaded != null) {
            (editorState as MutableState<Any?>).value = loaded
            (pendingState as MutableState<Any?>).value = EditorDraftState(item.fileName)
        } else {
            coroutineScope.launch { hostState.showSnackbar("Failed to open ${item.fileName}") }
        }
    }

    private fun selectPaletteColor(index: Int) {
        val editor = state as SkinEditorState
        val hue = scope as MutableDoubleState
        val saturation = context as MutableDoubleState
        val value = pendingState as MutableDoubleState
        val alpha = callback as MutableDoubleState
        // Only an index inside the palette changes the selected index and the current colour.
        if (index >= 0 && index < editor.palette.value.size) {
            editor.selectedPaletteIndex.intValue = index
            editor.currentColor.intValue = editor.palette.value[index]
        }
        val color = editor.palette.value[index]
        // The colour is split into HSVA to move the four picker sliders, and the hex text is
        // refreshed to match.
        val hsva = colorToHsva(color)
        hue.doubleValue = hsva.hue
        saturation.doubleValue = hsva.saturation
        value.doubleValue = hsva.value
        alpha.doubleValue = hsva.alpha
        (editorState as MutableState<Any?>).value = colorToHex(color)
    }
}
