package com.zalrezo.skineditor.drafts

import android.content.Context
import android.content.SharedPreferences
import com.zalrezo.skineditor.drafts.DraftException.Kind as DraftFailure
import com.zalrezo.skineditor.model.SkinEditorMode
import java.io.File
import java.util.regex.Pattern

/**
 * Keeps drafts as files in `filesDir/SkinEditor/Drafts`, with each draft's
 * thumbnail at `.thumbs/<name>.png` in that folder. Names are checked with
 * [NameValidator] before any file is touched.
 *
 * The constructor, [renameDraft], [readDraft] and [nextDraftName] are the lines of
 * `skin/editor/drafts/DraftStore.kt`, whose class also plays unrelated SDK roles.
 */
class DraftStore(context: Context) {

    val target: File

    /** The editor's settings: tool sizes (`toolSize.<TOOL>`) and `quickColors`. */
    val prefs: SharedPreferences = context.getSharedPreferences("SkinEditor", Context.MODE_PRIVATE)

    init {
        // The drafts folder is created up front, so later calls can assume it exists.
        val root = File(context.filesDir, "SkinEditor/Drafts")
        root.mkdirs()
        target = root
    }

    /** Stored as decimal Ints joined by commas, the form SkinEditorState reads back. */
    fun saveQuickColors(colors: List<Int>) {
        prefs.edit().putString("quickColors", colors.joinToString(",")).apply()
    }

    /** The drafts of one mode, by file name, each with its bytes and embedded metadata. */
    fun list(mode: SkinEditorMode): List<SkinItem> {
        val extension = if (mode == SkinEditorMode.SKIN) ".mbcskin" else ".mbcclothe"
        return (target.listFiles() ?: emptyArray())
            .filter { it.isFile && it.name.endsWith(extension) && NameValidator.isValidName(it.name) }
            .sortedBy { it.name }
            .mapNotNull { file ->
                runCatching { file.readBytes() }.getOrNull()?.let { SkinItem(file, it, decodeMetadata(it)) }
            }
    }

    /**
     * Copies a draft and its thumbnail under the next free name "<name>Copy<n>", which is
     * returned.
     */
    @Throws(DraftException::class)
    fun duplicateDraft(item: SkinItem): String {
        val extension = "." + item.fileName.substringAfterLast('.')
        val copyName = nextDraftName(item.displayName + "Copy") + extension
        var copied: File? = null
        try {
            copied = item.file.copyTo(File(target, copyName))
            if (item.thumbnail.exists()) item.thumbnail.copyTo(File(item.thumbnail.parentFile, "$copyName.png"))
        } catch (e: Exception) {
            copied?.delete()
            throw DraftException(DraftFailure.IO_FAILED)
        }
        return copyName
    }

    /**
     * Both names are validated before any file is touched, so an invalid name never reaches the
     * filesystem.
     */
    @Throws(DraftException::class)
    fun renameDraft(from: String, to: String) {
        val root = target
        if (!NameValidator.isValidName(from) || !NameValidator.isValidName(to)) {
            throw DraftException(DraftFailure.INVALID_NAME)
        }

        val sourceFile = File(root, from)
        val destFile = File(root, to)

        // The source is checked before the destination, so a missing source reports SOURCE_MISSING
        // even when the destination also exists.
        if (!sourceFile.exists())
            throw DraftException(DraftFailure.SOURCE_MISSING)
        if (destFile.exists())
            throw DraftException(DraftFailure.DEST_EXISTS)
        if (!sourceFile.renameTo(destFile))
            throw DraftException(DraftFailure.IO_FAILED)

        // The thumbnail moves only after the draft itself was renamed, so a failed draft rename
        // leaves the thumbnail under its old name.
        val thumbDirectory = File(root, ".thumbs")
        thumbDirectory.mkdirs()

        val oldThumb = File(thumbDirectory, "$from.png")
        if (oldThumb.exists()) {
            oldThumb.renameTo(File(thumbDirectory, "$to.png"))
        }
    }

    /**
     * Unlike renameDraft, an invalid name or a missing file gives null instead of an exception.
     */
    fun readDraft(name: String): ByteArray? {
        if (!NameValidator.isValidName(name)) return null
        val file = File(this.target, name)
        return if (file.exists()) file.readBytes() else null
    }

    /**
     * Only names matching base, then digits, then optionally an uppercase letter and anything
     * after it count toward the next number. Pattern.quote keeps regex characters in base literal.
     * If the matched strings are Skin2 and Skin7Dark, max is 7 and the result is Skin8. An empty
     * or unreadable folder gives Skin1.
     */
    fun nextDraftName(base: String): String {
        val quoted = Pattern.quote(base)
        val regex = Regex("^" + quoted + "(\\d+)([A-Z].*)?$")
        var max = 0
        val sorted = target.listFiles()
            ?.filter { it.isFile && NameValidator.isValidName(it.name) }
            ?.map { it.name }
            ?.sorted()
            ?: emptyList()
        // The maximum does not depend on the order of the names.
        for (candidate in sorted) {
            val n = candidate.substringBeforeLast('.')
            val match = regex.matchEntire(n) ?: continue
            // Digit runs too long for an Int give null and are skipped rather than failing.
            val num = match.groupValues[1].toIntOrNull()
            if (num != null && num > max) max = num
        }
        return base + (max + 1)
    }
}
