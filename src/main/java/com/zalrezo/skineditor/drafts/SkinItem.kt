package com.zalrezo.skineditor.drafts

import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.model.SkinEditorMode
import java.io.File

/** One draft file of the drafts folder, as the list shows it. */
class SkinItem(
    val file: File,
    val bytes: ByteArray,
    val metadata: SkinEditorMetadata?,
) {
    val fileName: String get() = file.name
    val id: String get() = file.name
    val mode: SkinEditorMode
        get() = if (fileName.endsWith(".mbcclothe")) SkinEditorMode.CLOTHE else SkinEditorMode.SKIN

    /** The file name without its extension. */
    val displayName: String get() = fileName.substringBeforeLast('.')
    val skinName: String get() = displayName
    val label: String get() = displayName
    val name: String get() = displayName
    val key: String get() = fileName
    val hidden: Boolean get() = fileName.startsWith(".")

    /** Read again from the file, so null when the draft can no longer be read. */
    val imageBytes: ByteArray? get() = runCatching { file.readBytes() }.getOrNull()

    /** `.thumbs/<fileName>.png` beside the draft. */
    val thumbnail: File get() = File(File(file.parentFile, ".thumbs"), "$fileName.png")
}
