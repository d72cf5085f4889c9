/*
 * Runs one editor command picked by an integer code: 0 commits an edit, 1 undoes, 2 redoes, 3 asks
 * for a fit, 4 and 5 switch between 2D and 3D view, and any other value resets the region filter.
 * Undo and redo move a snapshot between the two history stacks. They then restore a copy into the
 * pixel grid, bump the revision counter, mark the skin edited and refresh the history flags.
 */
package com.zalrezo.skineditor.components

import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.ui.CanvasMode
import com.zalrezo.skineditor.ui.SkinEditorState

class EditorActions(
    val editor: SkinEditorState,
    val action: Int
) : () -> Any? {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                editor.commitEdit()
            }
            1 -> {
                with(editor) {
                    // The top of the undo stack is the current state, so one entry always stays.
                    val undoStack = history.undoStack
                    // With only one entry, nothing is undone. With [A, B], B moves to the redo
                    // stack and a copy of A is restored, so A becomes the top.
                    val before = if (undoStack.size > 1) {
                        val current = undoStack.removeLast()
                        (history.redoStack).addLast(current)
                        val previous = undoStack.last()
                        previous.copyOf()
                    } else {
                        null
                    }
                    if (before != null) {
                        pixelGrid.restore(before)
                        ++revision.intValue
                        edited.value = true
                        updateHistoryFlags()
                    }
                }
            }
            2 -> {
                with(editor) {
                    val redoStack = history.redoStack
                    val after = if (redoStack.isEmpty()) {
                        null
                    } else {
                        // Redo pushes the snapshot back onto the undo stack, so it becomes the
                        // current top again and a later undo can reach it.
                        val next = redoStack.removeLast()
                        (history.undoStack).addLast(next)
                        next.copyOf()
                    }
                    if (after != null) {
                        pixelGrid.restore(after)
                        ++revision.intValue
                        edited.value = true
                        updateHistoryFlags()
                    }
                }
            }
            3 -> with(editor) { ++fitRequest.intValue }
            4 -> editor.viewMode.value = CanvasMode.MODE_2D
            5 -> editor.viewMode.value = CanvasMode.MODE_3D
            else -> {
                // Any code other than 0 to 5 clears the part filter and the sub-region.
                editor.regionFilter.value = BodyPart.ALL
                editor.subRegion.value = null
            }
        }
        return Unit
    }
}
