package com.zalrezo.skineditor.drafts

/**
 * Draft names are plain file names inside the drafts folder: not empty, no path separators or
 * control characters, and no leading dot (which would hide the file or climb out of the folder,
 * as ".thumbs" and ".." do).
 */
object NameValidator {
    fun isValidName(name: String): Boolean =
        name.isNotEmpty() && name.length <= 128 && !name.startsWith(".") &&
            name.none { it == '/' || it == '\\' || it == ':' || it.code < 0x20 }

    fun isValid(name: String): Boolean = isValidName(name)

    fun isValidFileName(name: String): Boolean = isValidName(name)
}
