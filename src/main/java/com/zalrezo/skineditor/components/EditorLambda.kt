/*
 * Packs five small callbacks into one function type, chosen by selector, each casting its two
 * stored objects and its argument to the types it needs. Selector 0 builds a PreviewSceneView for
 * a context and stores it in the holder. It then starts or parks the scene load and wires in the
 * pixel grid, the part filters, and the paint and commit callbacks. Selector 1 passes a string to
 * a callback and then runs an action. Selector 2 shows a snackbar message. Selector 3 picks a
 * wheel color at a pointer offset. Any other selector calls removeCallbacks with the stored block.
 */
package com.zalrezo.skineditor.components

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.ui.pickWheelColor
import com.zalrezo.skineditor.ui.showSnackbar
import com.unity3d.services.core.properties.a_2

class EditorLambda(
    val selector: Int,
    val first: Any,
    val second: Any
) : (Any?) -> Any? {

    // Builds the pointer-input variant (selector 3); the Double argument is not used.
    constructor(
        first: PointerInputScope,
        ignored: Double,
        second: b4.g_2<Any?, Any?, Any?, Any?, Any?>
    ) : this(3, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val canvasHolder = first as CanvasHolder
                val editorState = second as SkinEditorState
                val context = p1 as Context
                val sceneView = PreviewSceneView(context)
                canvasHolder.canvas = sceneView
                val workspaceMarker = editorState.playerClass
                val marker = editorState.mode
                val loadState = SceneLoadTask(0, workspaceMarker, marker, sceneView)
                // If the surface already exists, the load runs at once; otherwise it is stored in
                // pickState instead of running.
                if (sceneView.surfaceReady) {
                    loadState.invoke()
                } else {
                    sceneView.pickState = loadState
                }
                val pPart = editorState.clothingSlot
                // Only clothe mode with a chosen slot limits the parts shown. TORSO gives {BODY,
                // LEFT_ARM, RIGHT_ARM}, ALL is always dropped, and null leaves every part allowed.
                val pStroke = if (editorState.mode == SkinEditorMode.CLOTHE && pPart != null) {
                    when (pPart) {
                        ClothingSlot.HEAD -> listOf(BodyPart.ALL, BodyPart.HEAD)
                        ClothingSlot.TORSO -> listOf(BodyPart.ALL, BodyPart.BODY, BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM)
                        ClothingSlot.LEGS -> listOf(BodyPart.ALL, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG)
                        ClothingSlot.FEET -> listOf(BodyPart.ALL, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG)
                    }.filter { it != BodyPart.ALL }.toSet()
                } else null
                sceneView.slotParts = pStroke
                // FrameRenderer reads and clears these pending values on a frame where the model
                // asset is loaded.
                sceneView.pendingGrid = editorState.pixelGrid
                sceneView.pendingPartFilter = editorState.regionFilter.value
                // Picks on the model go to TexturePaintHandler, which paints the grid; a finished
                // stroke commits through EditorActions code 0.
                sceneView.pickListener = TexturePaintHandler(editorState, sceneView)
                sceneView.commitStroke = EditorActions(editorState, 0)
                return sceneView
            }
            1 -> {
                val state = first as (Any?) -> Any?
                val action = second as () -> Any?
                val file = p1 as String
                state.invoke(file)
                action.invoke()
                Unit
            }
            2 -> {
                val editorState = first as m4.C_2
                val snackbarHostState = second as SnackbarHostState
                val message = p1 as String
                showSnackbar(editorState, snackbarHostState, message)
                Unit
            }
            3 -> {
                val outerScope = first as PointerInputScope
                val onPick = second as b4.g_2<Any?, Any?, Any?, Any?, Any?>
                val each = p1 as Offset
                // The scope's size goes with the offset, so the pick knows the area the touch
                // falls in.
                pickWheelColor(outerScope.size, each, onPick)
                Unit
            }
            else -> {
                val view = first as n4.b_2
                val block = second as a_2
                val message = p1 as Throwable
                view.a.removeCallbacks(block)
                Unit
            }
        }
    }
}
