/*
 * A failed UI state whose equality and hash depend only on msg.
 */
package com.zalrezo.skineditor.ui

/**
 * 失败状态，携带错误消息。
 */
class FailedState(
    val msg: String
) : UiState() {

    override fun toString(): String {
        return "Failed(msg=$msg)"
    }

    /**
     * Null or any other type compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        val that = other as? FailedState ?: return false
        if (msg != that.msg) return false
        return true
    }

    override fun hashCode(): Int {
        return msg.hashCode()
    }
}
