/*
 * Wraps three untyped captured values in a no-argument function object whose invoke casts them
 * according to kind and runs one of three actions. Kind 0 picks a glTF asset by gender and editor
 * mode, reads and patches it, loads it synchronously into the scene view's model viewer, fits it
 * to a unit cube and rotates it. Kind 1 gates saving behind a name dialog, and other kinds forward
 * the selected colour and name to a callback.
 */
package com.zalrezo.skineditor.components

import android.util.Log
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.model.ColorModel
import com.zalrezo.skineditor.model.PlayerClass as Gender
import java.nio.ByteBuffer

/** Shared no-argument callback; [kind] selects which behaviour runs on the
 * captured values. */
class SceneLoadTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any {
    /**
     * Casts for every kind run outside the try block, so arguments of the wrong type throw
     * ClassCastException to the caller.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> { // load the preview model into the scene view
                val gender = first as Gender
                val mode = second as SkinEditorMode
                val sceneView = third as PreviewSceneView

                // Any gender other than MALE takes the female branch, so a female gender in CLOTHE
                // mode gives "outer_clothing_female.gltf".
                val path = if (gender == Gender.MALE)
                    if (mode == SkinEditorMode.CLOTHE) "outer_clothing_male.gltf" else "human_male.gltf"
                else
                    if (mode == SkinEditorMode.CLOTHE) "outer_clothing_female.gltf" else "human_female.gltf"
                Log.i(
                    "PreviewSceneView",
                    "loadModelGltf (sync) start: $path"
                )
                try {
                    val ctx = sceneView.context
                    val modelViewer = sceneView.modelViewer

                    // Read the .gltf bytes
                    val byteArray = ctx.assets.open(path)
                        .use { input -> input.readBytes() }

                    // Patching happens before wrapping, so the viewer parses the patched bytes;
                    // ByteBuffer.wrap shares the array rather than copying it.
                    val patchedBytes = PreviewSceneView.patchGltfMaterials(byteArray)

                    val buffer = ByteBuffer.wrap(patchedBytes)

                    // Synchronous load from ByteBuffer
                    modelViewer.loadModelGltf(buffer) { uri -> sceneView.getResourcePath(uri) }
                    Log.i(
                        "PreviewSceneView",
                        "loadModelGltf returned: assetNonNull=${modelViewer.asset != null}, entities=${modelViewer.asset?.entities?.size}"
                    )
                    // Fitting runs before the rotation, so the 210-degree turn applies to the
                    // normalised model.
                    modelViewer.transformToUnitCube()
                    Log.i("PreviewSceneView", "transformToUnitCube done")
                    rotateAsset(modelViewer, Math.toRadians(210.0).toFloat())
                } catch (e: Exception) {
                    // Failures in reading, patching or loading are only logged, and invoke still
                    // returns Unit.
                    Log.e("PreviewSceneView", "Failed to load $path: ${e.message}")
                }
            }
            1 -> { // ask for a name first when there are edits, else run the callback
                val data = first as SkinEditorState
                val onSaved = second as () -> Any?
                val showNameDialogState = third as MutableState<Boolean>
                if (data.edited.value) {
                    showNameDialogState.value = true
                } else {
                    onSaved.invoke()
                }
            }
            else -> {
                val onColorSelected = first as (ColorModel, String) -> Any?
                val selectedMenu = second as MutableState<*>
                val colorName = third as MutableState<*>
                // Both state values are cast at call time, so a non-ColorModel menu value or
                // non-String name throws here.
                onColorSelected.invoke(selectedMenu.value as ColorModel, colorName.value as String)
            }
        }
        return Unit
    }
}
