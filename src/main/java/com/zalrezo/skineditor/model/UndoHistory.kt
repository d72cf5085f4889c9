package com.zalrezo.skineditor.model

/**
 * Snapshots of a width × height canvas. The top of [undoStack] is the current canvas; undone
 * snapshots wait on [redoStack] until a new edit is recorded.
 */
class UndoHistory(val width: Int, val height: Int) {
    val undoStack = ArrayDeque<IntArray>()
    val redoStack = ArrayDeque<IntArray>()

    fun record(snapshot: IntArray) {
        undoStack.addLast(snapshot)
        redoStack.clear()
    }
}
