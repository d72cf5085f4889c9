package com.zalrezo.skineditor.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalrezo.skineditor.drafts.DraftStore
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.model.ColorModel
import com.zalrezo.skineditor.model.DefaultSkinSource
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.SkinEditorState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Opens a draft of the list in the editor (DraftItemLoader kind 0): null when its bytes do not
 * decode. [defaults] gives the player class of a draft without metadata.
 */
suspend fun DraftStore.load(defaults: SkinEditorMetadata, item: SkinItem): SkinEditorState? {
    val bitmap = BitmapFactory.decodeByteArray(item.bytes, 0, item.bytes.size) ?: return null
    // Items without metadata get one built from the item, with the current time formatted
    // in UTC.
    val metadata = item.metadata ?: run {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        SkinEditorMetadata(
            type = item.mode, playerClass = defaults.playerClass, displayName = item.skinName,
            createdAt = format.format(Date()),
        )
    }
    val width = bitmap.width
    // For example, a stored size of 100 with a 128-wide bitmap gives 128, and a 96-wide
    // bitmap gives 64.
    val validSizes = setOf(64, 128, 256)
    // Stored texture size if valid, else the bitmap width if valid, else 64.
    val textureSize = metadata.resolution?.takeIf { it in validSizes }
        ?: if (width in validSizes) width else 64

    // Missing flags default to true, and a missing layer defaults to 0.
    val selection = ColorModel(
        metadata.type,
        metadata.playerClass,
        metadata.slot,
        metadata.isOuter ?: true,
        metadata.canBeDyed ?: true,
        metadata.layer ?: 0,
        DefaultSkinSource.Draft,
        textureSize,
    )
    return SkinEditorState(selection, item.skinName, this).also { editor ->
        editor.draftFileName.value = item.fileName
        val g = editor.pixelGrid
        bitmapToPixels(bitmap, g)
        // Clothes are saved from a face-swapped copy, so the loaded canvas is swapped with
        // the opposite flag.
        if (item.mode == SkinEditorMode.CLOTHE) swapAtlasFaces(g, false)
        editor.commitEdit()
        // Loading commits the canvas but must not count as an unsaved edit.
        editor.edited.value = false
    }
}

/**
 * A new editor named [name] (SkinLoader), its canvas filled from the config's seed: the game's
 * seed PNG, a bundled sample, or imported bytes. A seed that does not decode leaves it blank.
 */
fun DraftStore.create(context: Context, config: ColorModel, name: String, seedPng: ByteArray?): SkinEditorState {
    val loaded = SkinEditorState(config, name, this)
    val bitmap: Bitmap? = when (val source = config.seedSource) {
        DefaultSkinSource.Draft -> seedPng?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // getIdentifier returns 0 when no such raw resource exists, leaving the canvas unfilled.
        is DefaultSkinSource.Sample -> context.resources
            .getIdentifier("sample_skin_${source.number}", "raw", context.packageName)
            .takeIf { it != 0 }
            ?.let { resId -> context.resources.openRawResource(resId).use { BitmapFactory.decodeStream(it) } }
        is DefaultSkinSource.ImportedBitmap -> BitmapFactory.decodeByteArray(source.bytes, 0, source.bytes.size)
    }
    if (bitmap != null) {
        bitmapToPixels(bitmap, loaded.pixelGrid)
        loaded.commitEdit()
    }
    return loaded
}
