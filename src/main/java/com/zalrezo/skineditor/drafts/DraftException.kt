package com.zalrezo.skineditor.drafts

/** Why a draft file operation failed. */
class DraftException(val kind: Kind) : Exception(kind.name) {
    enum class Kind { SOURCE_MISSING, DEST_EXISTS, IO_FAILED, INVALID_NAME }
}
