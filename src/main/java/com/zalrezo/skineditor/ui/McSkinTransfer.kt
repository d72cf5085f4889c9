package com.zalrezo.skineditor.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.drafts.DraftStore
import com.zalrezo.skineditor.drafts.encode
import com.zalrezo.skineditor.io.ThumbnailRenderer
import com.zalrezo.skineditor.model.PixelBuffer
import com.zalrezo.skineditor.model.PlayerClass
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.model.SkinEditorMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the skin draft "<mcFileName>.mbcskin" from a Minecraft skin PNG. A 64 × 64 skin whose
 * right arm leaves its slim-arm column empty (Alex) is first held in [pendingBytes] and
 * [pendingName] with [importing] set, so the list asks; the confirm calls this again with
 * [useSaveToast] and the held bytes.
 */
@Suppress("UNCHECKED_CAST")
fun importMcBundle(
    context: Context,
    pendingBytes: MutableState<*>,
    pendingName: MutableState<*>,
    importing: MutableState<*>,
    refreshCounter: MutableIntState,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState,
    bytes: ByteArray,
    mcFileName: String,
    useSaveToast: Boolean,
) {
    val message = try {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("not an image")
        if (bitmap.width != 64 || (bitmap.height != 64 && bitmap.height != 32)) {
            throw IOException("not a Minecraft skin (${bitmap.width}x${bitmap.height})")
        }
        if (!useSaveToast && bitmap.height == 64 && Color.alpha(bitmap.getPixel(54, 20)) == 0) {
            (pendingBytes as MutableState<Any?>).value = bytes
            (pendingName as MutableState<Any?>).value = mcFileName
            (importing as MutableState<Any?>).value = true
            return
        }
        // A legacy 64 × 32 skin keeps its upper half; the lower half stays transparent.
        val grid = PixelBuffer(64, 64)
        val argb = IntArray(64 * bitmap.height)
        bitmap.getPixels(argb, 0, 64, 0, 0, 64, bitmap.height)
        for (i in argb.indices) grid.pixels[i] = (argb[i] shl 8) or (argb[i] ushr 24)
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val metadata = SkinEditorMetadata(
            type = SkinEditorMode.SKIN, playerClass = PlayerClass.MALE, displayName = mcFileName,
            resolution = 64, createdAt = format.format(Date()),
        )
        val draft = encode(grid, metadata)
        val fileName = "$mcFileName.mbcskin"
        File(DraftStore(context).target, fileName).writeBytes(draft)
        runCatching {
            val thumbDir = File(DraftStore(context).target, ".thumbs").apply { mkdirs() }
            File(thumbDir, "$fileName.png").writeBytes(
                ThumbnailRenderer.render(context, draft, SkinEditorMode.SKIN, null, 384),
            )
        }
        refreshCounter.intValue++
        if (useSaveToast) context.getString(R.string.save_msg_draft_saved, fileName)
        else context.getString(R.string.mc_import_done_toast)
    } catch (e: Exception) {
        context.getString(R.string.mc_import_failed_toast, e.message ?: "")
    }
    showSnackbar(scope, snackbarState, message)
}

/**
 * The Minecraft PNG of the skin draft [skin] with the clothing drafts laid on its overlay layer:
 * the hat's head on the hat layer, the jacket's body and arms on the jacket and sleeves, the
 * legs' legs on the trousers. Clothing is drawn in the skin atlas, so each part is copied from its
 * base rectangle to the overlay rectangle; transparent clothing pixels leave the skin visible.
 */
fun renderSkinPng(context: Context, skin: String, hat: String?, jacket: String?, legs: String?): ByteArray {
    val store = DraftStore(context)
    fun atlas(name: String): Bitmap {
        val bytes = store.readDraft(name) ?: throw IOException("cannot read $name")
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("cannot decode $name")
        return Bitmap.createScaledBitmap(bitmap, 64, 64, false)
    }
    val out = atlas(skin).copy(Bitmap.Config.ARGB_8888, true)
    // Each rectangle: x, y, width, height of the base part, then x, y of its overlay.
    val hatRects = listOf(intArrayOf(0, 0, 32, 16, 32, 0))
    val jacketRects = listOf(
        intArrayOf(16, 16, 24, 16, 16, 32),
        intArrayOf(40, 16, 16, 16, 40, 32),
        intArrayOf(32, 48, 16, 16, 48, 48),
    )
    val legsRects = listOf(intArrayOf(0, 16, 16, 16, 0, 32), intArrayOf(16, 48, 16, 16, 0, 48))
    for ((name, rects) in listOf(hat to hatRects, jacket to jacketRects, legs to legsRects)) {
        if (name == null) continue
        val clothing = atlas(name)
        for (r in rects) {
            for (y in 0 until r[3]) for (x in 0 until r[2]) {
                val pixel = clothing.getPixel(r[0] + x, r[1] + y)
                if (Color.alpha(pixel) != 0) out.setPixel(r[4] + x, r[5] + y, pixel)
            }
        }
    }
    return ByteArrayOutputStream().also { out.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
}

/** Keeps ASCII letters and digits only, so the name is safe as a file name in any folder. */
fun sanitizeFileName(name: String): String = name.filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }
