/*
 * Switches the editor among three screens and converts bitmaps into pixel buffers. EditorRoot
 * keeps one selection value that picks the screen: the draft list, the list with a colour-model
 * picker on top, or the editor. Opening or creating a draft first stores a SkinEditorState and
 * then switches the selection to the editor, whose branch renders that state. Saving and load
 * errors are reported through a snackbar drawn over every screen. bitmapToPixels scales a bitmap
 * to a PixelBuffer's size and repacks each pixel from Android's ARGB into RGBA order.
 */
package com.zalrezo.skineditor.activity

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.model.ColorModel
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.ui.ColorPickerDialog
import com.zalrezo.skineditor.ui.EditorScreen
import com.zalrezo.skineditor.ui.ListScreen
import com.zalrezo.skineditor.ui.PickerDialog
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.model.PixelBuffer
import kotlinx.coroutines.launch
import com.zalrezo.skineditor.theme.AppTheme
import com.zalrezo.skineditor.drafts.DraftStore

@Composable
internal fun EditorRoot(
    metadata: SkinEditorMetadata,
    seedPng: ByteArray?,
    mcImportPng: ByteArray?,
    onNewDraft: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered without keys, so one DraftStore serves every screen for as long as EditorRoot
    // stays in the composition.
    val draftStore = remember { DraftStore(context) }

    // The selection chooses the screen, and activeEditorState holds the draft that the editor
    // branch renders. Both change together on open and create.
    var editorSelection by remember { mutableStateOf<EditorSelection>(NoSelection.instance) }
    var activeEditorState by remember { mutableStateOf<SkinEditorState?>(null) }
    var showColorPicker by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.Background)
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding the selection to a local val lets the PickerState branch read selection.mode
        // through a smart cast.
        when (val selection = editorSelection) {
            is NoSelection -> {
                ListScreen(
                    remember(metadata, draftStore, scope) {
                        { entry ->
                            scope.launch {
                                // A null result means the draft could not be loaded. In that case
                                // the user sees a snackbar and stays on the list.
                                val loaded = draftStore.load(metadata, entry)
                                if (loaded == null) {
                                    snackbarHostState.showSnackbar("Could not open draft")
                                } else {
                                    // The state is assigned before the selection changes, so the
                                    // editor branch never finds it null after a successful load.
                                    activeEditorState = loaded
                                    editorSelection = EditorDraftState(entry.fileName)
                                }
                            }
                        }
                    },
                    remember { { mode: SkinEditorMode -> editorSelection = PickerState(mode) } },
                    onNewDraft,
                    mcImportPng
                )
            }
            is PickerState -> {
                // The list stays visible behind the picker, but its callbacks do nothing, so taps
                // on it have no effect while the dialog is open.
                ListScreen(
                    remember { { _: SkinItem -> } },
                    remember { { _: SkinEditorMode -> } },
                    onNewDraft
                )

                // Confirming builds a new draft from the chosen colour model, the name and the
                // optional seed PNG, then opens the editor. Dismissing returns to the plain list.
                PickerDialog(
                    remember(draftStore, seedPng, context) {
                        { config: ColorModel, name: String ->
                            activeEditorState = draftStore.create(context, config, name, seedPng)
                            // A null file name marks a draft created here; drafts opened from the
                            // list carry their entry's fileName instead.
                            editorSelection = EditorDraftState(null)
                        }
                    },
                    remember { { editorSelection = NoSelection.instance } },
                    selection.mode
                )
            }
            is EditorDraftState -> {
                val state = activeEditorState
                // Writing the selection during composition forces a recomposition into the list
                // branch, so the editor is never drawn without a state.
                if (state == null) {
                    // Editor selected without a loaded state: fall back to the list.
                    editorSelection = NoSelection.instance
                } else {
                    EditorScreen(
                        state,
                        remember(context, state, scope) {
                            {
                                // The save runs in the composition's coroutine scope, and "Saved"
                                // appears only after state.save returns.
                                scope.launch {
                                    state.save(context)
                                    snackbarHostState.showSnackbar("Saved")
                                }
                            }
                        },
                        remember(context) {
                            {
                                // Closing only changes the selection. activeEditorState keeps the
                                // old draft until an open or create replaces it.
                                Toast.makeText(context, "Draft closed", Toast.LENGTH_SHORT).show()
                                editorSelection = NoSelection.instance
                            }
                        },
                        remember { { showColorPicker = true } },
                        remember(state) { { editorSelection = PickerState(state.mode) } },
                        remember { { editorSelection = NoSelection.instance } }
                    )
                    // This flag is not reset when the selection changes. If it is still true, the
                    // dialog shows again the next time the editor appears.
                    if (showColorPicker) {
                        ColorPickerDialog(
                            state,
                            remember { { showColorPicker = false } }
                        )
                    }
                }
            }
        }

        // Declared after the screen content, so snackbars draw on top of it, 24dp above the bottom
        // edge.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp),
            snackbar = { data ->
                Snackbar(data)
            }
        )
    }
}

/** Copies the bitmap, scaled to the buffer's size if needed, into the buffer as RGBA pixels. */
internal fun bitmapToPixels(bitmap: Bitmap, pixelBuffer: PixelBuffer) {
    val width = pixelBuffer.width
    val height = pixelBuffer.height
    // Passing false turns off filtering, so each output pixel takes one source pixel's colour
    // instead of a blend of several.
    val scaledBitmap = if (bitmap.width != width || bitmap.height != height) {
        Bitmap.createScaledBitmap(bitmap, width, height, false)
    } else {
        bitmap
    }
    val pixels = IntArray(width * height)
    // Reads the pixels row by row with a stride of width, so index i is row i / width and column i
    // % width, matching the buffer's layout.
    scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val bufferIntArray = pixelBuffer.pixels
    for (i in pixels.indices) {
        val argb = pixels[i]
        // Moves alpha from the top byte to the bottom byte. For example, ARGB 0x80FF2010 gives
        // R=FF, G=20, B=10 and A=80, which pack to RGBA 0xFF201080.
        val rgba = ((argb shr 16 and 0xFF) shl 24) or
                ((argb shr 8 and 0xFF) shl 16) or
                ((argb and 0xFF) shl 8) or
                (argb shr 24 and 0xFF)
        bufferIntArray[i] = rgba
    }
}
