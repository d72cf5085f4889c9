package com.zalrezo.skineditor.drafts

import android.graphics.Bitmap
import com.zalrezo.skineditor.model.PixelBuffer
import com.zalrezo.skineditor.model.SkinEditorMetadata
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.util.zip.CRC32

/** Keyword of the PNG iTXt chunk that carries a draft's metadata JSON. */
private const val METADATA_KEYWORD = "SkinEditorMetadata"

/**
 * Encodes the canvas as a PNG (which BitmapFactory decodes as any image) and puts the metadata
 * JSON in an uncompressed UTF-8 iTXt chunk just before IEND.
 */
fun encode(pixels: PixelBuffer, metadata: SkinEditorMetadata): ByteArray {
    // The canvas holds RGBA; Bitmap takes ARGB.
    val argb = IntArray(pixels.width * pixels.height) { i ->
        val rgba = pixels.pixels[i]
        (rgba ushr 8) or (rgba shl 24)
    }
    val bitmap = Bitmap.createBitmap(argb, pixels.width, pixels.height, Bitmap.Config.ARGB_8888)
    val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    val json = SkinEditorMetadata.json.encodeToString(SkinEditorMetadata.serializer(), metadata)
    // keyword, NUL, compression flag and method, empty language tag and translated keyword.
    val data = METADATA_KEYWORD.toByteArray(Charsets.ISO_8859_1) + byteArrayOf(0, 0, 0, 0, 0) +
        json.toByteArray(Charsets.UTF_8)
    val iendStart = png.size - 12
    val out = ByteArrayOutputStream()
    out.write(png, 0, iendStart)
    DataOutputStream(out).apply {
        writeInt(data.size)
        val typeAndData = "iTXt".toByteArray(Charsets.ISO_8859_1) + data
        write(typeAndData)
        writeInt(CRC32().also { it.update(typeAndData) }.value.toInt())
    }
    out.write(png, iendStart, 12)
    return out.toByteArray()
}

/** The metadata [encode] put in the PNG, or null when there is none or it does not parse. */
fun decodeMetadata(png: ByteArray): SkinEditorMetadata? {
    val input = DataInputStream(png.inputStream())
    return runCatching {
        input.skipBytes(8)
        while (input.available() >= 12) {
            val length = input.readInt()
            val type = ByteArray(4).also { input.readFully(it) }.toString(Charsets.ISO_8859_1)
            val data = ByteArray(length).also { input.readFully(it) }
            input.readInt()
            if (type != "iTXt") continue
            val keywordEnd = data.indexOf(0.toByte())
            if (String(data, 0, keywordEnd, Charsets.ISO_8859_1) != METADATA_KEYWORD) continue
            // Skips the compression bytes, then the language tag and translated keyword.
            var textStart = keywordEnd + 3
            repeat(2) { textStart = data.indexOfFrom(0, textStart) + 1 }
            val json = String(data, textStart, data.size - textStart, Charsets.UTF_8)
            return SkinEditorMetadata.json.decodeFromString(SkinEditorMetadata.serializer(), json)
        }
        null
    }.getOrNull()
}

private fun ByteArray.indexOfFrom(value: Byte, from: Int): Int {
    for (i in from until size) if (this[i] == value) return i
    return -1
}
