package com.zalrezo.skineditor.io

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import java.io.ByteArrayOutputStream

/** Renders the list card's preview of a draft. */
object ThumbnailRenderer {
    /**
     * The draft's texture scaled without filtering to [displaySizePx] square, as PNG bytes, so
     * each texel stays a hard-edged block.
     */
    fun render(
        context: Context,
        bytes: ByteArray,
        mode: SkinEditorMode,
        clothingSlot: ClothingSlot?,
        displaySizePx: Int,
    ): ByteArray {
        val texture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("not an image")
        val scaled = Bitmap.createScaledBitmap(texture, displaySizePx, displaySizePx, false)
        return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }
            .toByteArray()
    }
}
