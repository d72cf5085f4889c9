package com.zalrezo.skineditor.model

/** Where a new draft's first pixels come from. */
sealed class DefaultSkinSource {
    /** The seed PNG the game passed in, or a blank canvas without one. */
    data object Draft : DefaultSkinSource()

    /** The bundled sample skin raw/sample_skin_<number>. */
    data class Sample(val number: Int) : DefaultSkinSource()

    /** A PNG the user picked from photos or files. */
    class ImportedBitmap(val bytes: ByteArray) : DefaultSkinSource()
}
