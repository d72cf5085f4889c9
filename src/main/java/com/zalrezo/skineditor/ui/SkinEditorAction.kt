/*
 * Bundles four editor actions in one callable: rename a draft, confirm a pending import, save a
 * draft, and upload to the store. Each constructor records in kind which action it builds and
 * spreads its arguments over six untyped slots. invoke then casts those slots back in the branch
 * for that kind. The slot layout differs per constructor, so a constructor and its branch must
 * change together, or a mismatch surfaces only at runtime as a ClassCastException. Every branch
 * plays the click sound.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.bridge.SkinEditorBridge
import com.zalrezo.skineditor.model.SkinEditorMode
import com.mellevan.bridge.ClickSoundHelper
import kotlinx.coroutines.CoroutineScope
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.drafts.NameValidator
import skinstore.StoreClient
import skineditor.upload.StoreUploadTask
import com.zalrezo.skineditor.drafts.DraftException
import com.zalrezo.skineditor.drafts.DraftStore
import kotlin.concurrent.thread

class SkinEditorAction : () -> Unit {

    /**
     * Rename layout: first is the item, second the name input and third the scope. Fourth is the
     * snackbar host, fifth the pending selection and sixth the refresh counter.
     */
    constructor(context: Context, item: SkinItem, nameState: MutableState<String>, scope: CoroutineScope, snackbarState: SnackbarHostState, pendingState: MutableState<SkinItem?>, refresh: MutableIntState) {
        this.kind = 0
        this.context = context
        this.first = item
        this.second = nameState
        this.third = scope
        this.fourth = snackbarState
        this.fifth = pendingState
        this.sixth = refresh
    }

    /**
     * Import confirmation layout: first is the importing flag, second the pending bytes and fifth
     * the pending name. The other slots match the rename layout.
     */
    constructor(context: Context, snackbarState: SnackbarHostState, refresh: MutableIntState, bytesState: MutableState<ByteArray?>, nameState: MutableState<String>, flagState: MutableState<Boolean>, scope: CoroutineScope) {
        this.kind = 1
        this.context = context
        this.first = flagState
        this.second = bytesState
        this.third = scope
        this.fourth = snackbarState
        this.fifth = nameState
        this.sixth = refresh
    }

    /**
     * Save layout: first is the editor state, second the selection to clear and third the bytes.
     * Fourth is the message callback, fifth the archive name and sixth the saved callback.
     */
    constructor(context: Context, state: SkinEditorState, name: String, bytes: ByteArray, onMessage: (String) -> Unit, onSaved: () -> Unit, clearState: MutableState<SkinItem?>) {
        this.kind = 2
        this.context = context
        this.first = state
        this.second = clearState
        this.third = bytes
        this.fourth = onMessage
        this.fifth = name
        this.sixth = onSaved
    }

    /**
     * Upload layout: first is the item, second the author input and third the sha holder. Fourth
     * is the message callback, fifth the status state and sixth the completion callback.
     */
    constructor(context: Context, item: SkinItem, namingSha: NamingSha, inputState: MutableState<String>, statusState: MutableState<UiState>, onMessage: (String) -> Unit, onDone: () -> Unit) {
        this.kind = 3
        this.context = context
        this.first = item
        this.second = inputState
        this.third = namingSha
        this.fourth = onMessage
        this.fifth = statusState
        this.sixth = onDone
    }

    private val kind: Int
    private val context: Context
    /**
     * The slots are typed Any? so all four layouts fit, which means the casts in invoke go
     * unchecked until runtime.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    override fun invoke() {
        val context = context
        when (kind) {
            // Rename a draft.
            0 -> {
                val refreshCounter = sixth as MutableIntState
                ClickSoundHelper.play()
                val item = first as SkinItem
                val rawInput = second as MutableState<String>
                val trimmed = rawInput.value.trim()
                val ext =
                    if (item.mode == SkinEditorMode.SKIN) ".mbcskin" else ".mbcclothe"
                // For a SKIN draft, the input "  Knight " becomes "Knight.mbcskin". Any other mode
                // gets ".mbcclothe".
                val newName = trimmed + ext
                // Validation covers the full name, extension included.
                val msg = if (!NameValidator.isValid(newName)) {
                    context.getString(R.string.menu_rename_invalid)
                } else {
                    try {
                        val store =
                            DraftStore(context)
                        store.renameDraft(item.fileName, newName)
                        context.getString(R.string.menu_rename_done, newName)
                    } catch (e: DraftException) {
                        // The when is the message value, so it must cover every Kind.
                        when (e.kind) {
                            DraftException.Kind.SOURCE_MISSING ->
                                context.getString(R.string.menu_rename_source_missing)

                            DraftException.Kind.DEST_EXISTS ->
                                context.getString(R.string.menu_rename_dest_exists)

                            DraftException.Kind.IO_FAILED ->
                                context.getString(R.string.menu_rename_io_failed)

                            DraftException.Kind.INVALID_NAME ->
                                context.getString(R.string.menu_rename_invalid)
                        }
                    }
                }
                showSnackbar(
                    third as CoroutineScope,
                    fourth as SnackbarHostState,
                    msg,
                )
                // The selection is cleared and the list refreshed after every outcome, success or
                // failure.
                val pending = fifth as MutableState<SkinItem?>
                pending.value = null
                refreshCounter.intValue++
            }

            // Confirm a pending import.
            1 -> {
                ClickSoundHelper.play()
                val importing = first as MutableState<Boolean>
                val pendingBytes = second as MutableState<ByteArray?>
                // Bytes and name are read before the state is cleared, because importMcBundle
                // receives the same state objects.
                val bytes = pendingBytes.value
                val pendingName = fifth as MutableState<String>
                val name = pendingName.value
                importing.value = false
                pendingBytes.value = null
                // With no pending bytes, nothing further happens and no message is shown.
                if (bytes != null) {
                    importMcBundle(
                        context = context,
                        pendingBytes = pendingBytes,
                        pendingName = pendingName,
                        importing = importing,
                        refreshCounter = sixth as MutableIntState,
                        scope = third as CoroutineScope,
                        snackbarState = fourth as SnackbarHostState,
                        bytes = bytes,
                        mcFileName = name,
                        useSaveToast = true,
                    )
                }
            }

            // Save a draft.
            2 -> {
                ClickSoundHelper.play()
                // The selection is cleared before the save runs.
                val pendingState = second as MutableState<SkinItem?>
                pendingState.value = null
                val state = first as SkinEditorState
                val archiveName = fifth as String
                val bytes = third as ByteArray
                val onMessage = fourth as (String) -> Unit
                val onSaved = sixth as () -> Unit
                saveDraft(
                    context = context,
                    state = state,
                    archiveName = archiveName,
                    bytes = bytes,
                    onMessage = onMessage,
                    onSaved = onSaved,
                )
            }

            // Upload to the store.
            else -> {
                val uploadingState = fifth as MutableState<UiState>
                ClickSoundHelper.play()
                val rawInput = second as MutableState<String>
                val author = sanitizeName(rawInput.value)
                // An author that sanitizes to empty stops here: the status is unchanged and no
                // message is shown.
                if (author.length > 0) {
                    // The status switches to uploading before the configuration check, so the
                    // failure path below also reports through the same handler.
                    uploadingState.value = UploadState
                    val handler = StoreClient.mainHandler
                    val item = first as SkinItem
                    val sha = (third as NamingSha).sha
                    val result = UploadResultHandler(
                        fourth as (String) -> Unit, sixth as () -> Unit, uploadingState,
                    )
                    val imageBytes = item.imageBytes
                    val baseUrl = SkinEditorBridge.uploadApiBase
                    val userId = SkinEditorBridge.uploadUserId
                    // A missing base URL or user id reports failure at once on this thread, and no
                    // upload starts.
                    if (baseUrl.length == 0 || userId.length == 0) {
                        val fallbackMsg = context.getString(R.string.store_upload_failed)
                        result.invoke(false, fallbackMsg)
                    } else {
                        val isSkin = item.mode == SkinEditorMode.SKIN
                        // slotForUpload is null when the item has no metadata or no slot.
                        val metaSlot = item.metadata?.slot
                        val slotForUpload = metaSlot?.jsonValue
                        val task = StoreUploadTask(
                            baseUrl,
                            imageBytes,
                            userId,
                            isSkin,
                            slotForUpload,
                            author,
                            sha,
                            result,
                            context,
                        )
                        // thread starts the task on a new thread immediately, so invoke returns
                        // before the upload ends.
                        thread(block = task)
                    }
                }
            }
        }
    }
}
