/*
 * Shows a modal save dialog for the skin editor and sends each chosen action through one shared
 * entry point. SaveSheet holds three pieces of state: the typed name, a pending overwrite request,
 * and encoded bytes waiting on a storage-permission answer. Each action row calls performSave,
 * which checks the name and encodes the pixel grid and metadata once. It then writes a draft,
 * inserts a MediaStore image, writes an export file, or hands a cached file to a share chooser.
 * Draft overwrites wait for a confirmation dialog that later calls commitDraft, and every save
 * path reports a SaveResult and calls onDismiss only after a success.
 */
package com.zalrezo.skineditor.ui

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.io.ThumbnailRenderer
import com.zalrezo.skineditor.model.SkinEditorMode
import codec.MathUtils
import icons.ChevronIcon
import icons.CloseIcon
import icons.GalleryIcon
import icons.ShareIcon
import com.zalrezo.skineditor.theme.AppTheme
import validation.NameValidator
import java.io.File

/**
 * One tappable card in the action list, laid out as an icon badge, a stacked
 * title/subtitle/caption block, and a trailing chevron. The whole row is the click target, so a
 * tap anywhere on it runs onClick.
 */
@Composable
private fun ActionRow(
    title: String,
    subtitle: String,
    caption: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // Modifier order matters here: background and clickable come before padding, so the tinted
    // card and its touch area include the 16/14 dp inner padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.surfaceColor, AppTheme.cardShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Fixed 40 dp badge; the 18 dp icon is centred in it, leaving 11 dp on each side.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(AppTheme.iconBackground, AppTheme.cardShape)
                .border(
                    width = 2.dp,
                    color = AppTheme.panelColor,
                    shape = AppTheme.cardShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppTheme.textColor
            )
        }
        // weight(1f) gives the text block all width left after the badge, the chevron and the 16
        // dp gaps. This keeps the chevron pinned to the right edge however long the title is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = title,
                color = AppTheme.titleColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = subtitle,
                color = AppTheme.subtitleColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.5.sp
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = caption,
                color = AppTheme.subtitleColor,
                fontSize = 10.sp
            )
        }
        // The chevron has no contentDescription, like the badge icon, so accessibility services
        // read only the text block.
        Icon(
            imageVector = ChevronIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.subtitleColor
        )
    }
}

/**
 * Title bar of the sheet; the title takes all spare width so the close icon sits at the far right.
 */
@Composable
private fun Header(onDismiss: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.save_title),
            modifier = Modifier.weight(1f),
            color = AppTheme.textColor,
            style = AppTheme.headerStyle
        )
        // The close icon is the only click target in the header and calls the same onDismiss as
        // the scrim and the Cancel button.
        Icon(
            imageVector = CloseIcon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onDismiss),
            tint = AppTheme.subtitleColor
        )
    }
}

/**
 * Labelled single-line text input for the save name. It is fully controlled: it shows value and
 * reports every edit through onValueChange without keeping state of its own.
 */
@Composable
private fun NameField(value: String, onValueChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = stringResource(R.string.picker_name_label),
            color = AppTheme.subtitleColor,
            style = AppTheme.labelStyle
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.surfaceColor, AppTheme.cardShape)
                .border(1.dp, AppTheme.borderColor.copy(alpha = 0.4f), AppTheme.cardShape)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // BasicTextField is used with a custom decorationBox, so the box, border and
            // placeholder are drawn by this code rather than by a Material text field.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                textStyle = TextStyle(color = AppTheme.titleColor, fontSize = 14.sp),
                singleLine = true,
                cursorBrush = SolidColor(AppTheme.textColor),
                decorationBox = { inner ->
                    if (value.isEmpty()) {
                        // The placeholder is drawn only while value is empty. inner() is still
                        // called afterwards, so the cursor stays visible over the placeholder.
                        Text(
                            text = stringResource(R.string.picker_name_placeholder),
                            color = AppTheme.subtitleColor.copy(alpha = 0.6f),
                            style = AppTheme.placeholderStyle
                        )
                    }
                    inner()
                }
            )
        }
    }
}

/**
 * Dialog with four save actions: Draft, Gallery, Export to game and Share.
 *
 * Both the image and the metadata come from [SkinEditorState.pixelGrid] and
 * [SkinEditorState.buildMetadata].
 *
 * Drafts are written under `filesDir/SkinEditor/Drafts/` as mbcskin/mbcclothe
 * files, each with a PNG thumbnail in `.thumbs/`.
 */
@Composable
fun SaveSheet(
    state: SkinEditorState,
    onResult: (SaveResult) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // The field is seeded from state.displayName once, when the sheet enters composition. After
    // that, edits live only here until performSave writes the trimmed name back to displayName.
    val nameState = remember { mutableStateOf(state.displayName.value) }
    /** Pending "file already exists for this name — overwrite?" prompt. */
    val overwriteRequest = remember { mutableStateOf<Pair<String, ByteArray>?>(null) }
    // Holds bytes already encoded by performSave while the permission dialog is open, so the
    // launcher callback can save them without encoding again.
    val pendingPermissionBytes = remember { mutableStateOf<ByteArray?>(null) }

    // Callback for the WRITE_EXTERNAL_STORAGE request. performSave only launches this for a
    // gallery save below Android Q.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val bytes = pendingPermissionBytes.value
        // The stash is cleared before anything else, so a later permission result cannot reuse
        // bytes from an earlier request.
        pendingPermissionBytes.value = null
        // A denial, or a result with nothing stashed, is reported as a failed GALLERY save, and
        // the sheet stays open.
        if (!granted || bytes == null) {
            onResult(
                SaveResult(
                    action = SaveAction.GALLERY,
                    ok = false,
                    message = context.getString(R.string.save_msg_export_failed, "WRITE_EXTERNAL_STORAGE denied")
                )
            )
            return@rememberLauncherForActivityResult
        }
        // The name is read again at callback time and trimmed, so it reflects the field as it is
        // now, not as it was when the request started.
        saveToGallery(context, nameState.value.trim(), bytes, onResult, onDismiss)
    }

    // usePlatformDefaultWidth = false lets the content fill the window, so the full-screen scrim
    // below can catch outside taps.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Tapping the scrim anywhere outside the panel dismisses the sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.scrimColor)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The panel height is capped at 95% of the screen height, e.g. 760 dp on an 800 dp
            // screen; the content scrolls inside that limit.
            val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
            val scrollState = rememberScrollState()
            // The first padding(20) acts as an outer margin outside the card background. The
            // second, placed after verticalScroll, pads the scrolling content inside it. The
            // no-indication clickable with an empty handler consumes taps on the panel, so they
            // never reach the scrim's dismiss handler.
            Column(
                modifier = Modifier
                    .widthIn(max = 520.dp)
                    .heightIn(max = screenHeightDp * 0.95f)
                    .padding(20.dp)
                    .background(AppTheme.panelColor, AppTheme.cardShape)
                    .border(1.dp, AppTheme.borderColor, AppTheme.cardShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                    .verticalScroll(scrollState)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Header(onDismiss)
                // Every keystroke replaces nameState. performSave later reads and trims it, so
                // leading and trailing spaces never reach a file name.
                NameField(nameState.value) { nameState.value = it }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // All four rows share performSave and differ only in the SaveAction passed, so
                    // validation and encoding happen in one place.
                    ActionRow(
                        title = stringResource(R.string.save_action_draft),
                        subtitle = stringResource(R.string.save_action_draft_subtitle),
                        caption = stringResource(R.string.save_action_draft_caption),
                        icon = saveIcon,
                        onClick = {
                            performSave(
                                context, onResult, state, launcher, onDismiss,
                                nameState, pendingPermissionBytes, overwriteRequest, SaveAction.DRAFT
                            )
                        }
                    )
                    ActionRow(
                        title = stringResource(R.string.save_action_gallery),
                        subtitle = stringResource(R.string.save_action_gallery_subtitle),
                        caption = stringResource(R.string.save_action_gallery_caption),
                        icon = GalleryIcon,
                        onClick = {
                            performSave(
                                context, onResult, state, launcher, onDismiss,
                                nameState, pendingPermissionBytes, overwriteRequest, SaveAction.GALLERY
                            )
                        }
                    )
                    ActionRow(
                        title = stringResource(R.string.save_action_export_game),
                        subtitle = stringResource(R.string.save_action_export_game_subtitle),
                        caption = stringResource(R.string.save_action_export_game_caption),
                        icon = sendIcon,
                        onClick = {
                            performSave(
                                context, onResult, state, launcher, onDismiss,
                                nameState, pendingPermissionBytes, overwriteRequest, SaveAction.EXPORT_GAME
                            )
                        }
                    )
                    ActionRow(
                        title = stringResource(R.string.save_action_share),
                        subtitle = stringResource(R.string.save_action_share_subtitle),
                        caption = stringResource(R.string.save_action_share_caption),
                        icon = ShareIcon,
                        onClick = {
                            performSave(
                                context, onResult, state, launcher, onDismiss,
                                nameState, pendingPermissionBytes, overwriteRequest, SaveAction.SHARE
                            )
                        }
                    )
                }
                // The Cancel button only closes the sheet and does not touch nameState or the
                // editor state.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    OutlinedButton(onClick = onDismiss, shape = AppTheme.cardShape) { Text(stringResource(R.string.action_cancel)) }
                }
            }
        }
    }

    // The overwrite prompt is composed outside the Dialog and appears whenever performSave stores
    // a (fileName, bytes) pair. It saves the bytes encoded at the moment of the tap, not a fresh
    // encoding.
    overwriteRequest.value?.let { pending ->
        val (name, bytes) = pending
        // Both Cancel and an outside dismiss clear the request without writing. Confirm clears it
        // first and then calls commitDraft, which closes the sheet only if the write succeeds.
        AlertDialog(
            onDismissRequest = { overwriteRequest.value = null },
            confirmButton = {
                TextButton(onClick = {
                    overwriteRequest.value = null
                    commitDraft(context, state, name, bytes, onResult, onDismiss)
                }) { Text(stringResource(R.string.save_overwrite_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { overwriteRequest.value = null }) {
                    Text(stringResource(R.string.action_cancel))
                }
            },
            title = { Text(stringResource(R.string.save_overwrite_title)) },
            text = {
                Text(
                    text = name,
                    color = AppTheme.subtitleColor
                )
            },
            containerColor = AppTheme.panelColor
        )
    }
}

/**
 * Runs one save action from a row tap. It trims and checks the name, stores it in
 * state.displayName, and encodes the pixels with the built metadata. It then branches on action.
 * Failures are reported through onResult and return early, leaving the sheet open. Gallery saves
 * below Android Q without storage permission take a separate path that defers the write to the
 * launcher callback.
 */
fun performSave(
    context: Context,
    onResult: (SaveResult) -> Unit,
    state: SkinEditorState,
    launcher: ActivityResultLauncher<String>,
    onDismiss: () -> Unit,
    nameState: MutableState<String>,
    pendingPermissionBytes: MutableState<ByteArray?>,
    overwriteRequest: MutableState<Pair<String, ByteArray>?>,
    action: SaveAction
) {
    // The pixel grid is read once, so both encoding paths use the grid as it was when the row was
    // tapped.
    val pixels = state.pixelGrid

    // This branch is taken only when all three checks hold: the action is GALLERY, the device is
    // below Q, and the permission is not yet granted. On Q and later, a MediaStore insert into
    // Pictures needs no such permission, so the code falls through to the common path.
    if (action == SaveAction.GALLERY &&
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Same empty-name check as the common path, repeated here because this branch returns
        // before reaching it.
        val raw = nameState.value.trim()
        if (raw.isEmpty()) {
            onResult(
                SaveResult(
                    action = action,
                    ok = false,
                    message = context.getString(R.string.save_msg_name_required)
                )
            )
            return
        }
        // displayName is set before buildMetadata is called, so metadata built from editor state
        // sees the trimmed name.
        state.displayName.value = raw
        val bytes = try {
            MathUtils.encode(pixels, state.buildMetadata())
        } catch (ex: Exception) {
            onResult(
                SaveResult(
                    action = action,
                    ok = false,
                    message = context.getString(R.string.save_msg_encode_failed, ex.message.orEmpty())
                )
            )
            return
        }
        // The bytes must be stashed before launch; the launcher callback reads and clears this
        // slot.
        pendingPermissionBytes.value = bytes
        // Returns right after launching. The actual write happens later in the SaveSheet launcher
        // callback, or not at all if permission is denied.
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return
    }

    // An all-whitespace name such as "   " trims to empty and is rejected for every action.
    val raw = nameState.value.trim()
    if (raw.isEmpty()) {
        onResult(
            SaveResult(
                action = action,
                ok = false,
                message = context.getString(R.string.save_msg_name_required)
            )
        )
        return
    }

    // The mode is read before branching; it chooses the file extension and export directory below.
    val mode = state.mode
    // The trimmed name is written back to editor state even if a later step such as the file-name
    // check or the write fails.
    state.displayName.value = raw
    val meta = state.buildMetadata()

    // Any exception from encoding becomes a failed result carrying the exception message, or an
    // empty string if it has none.
    val bytes = try {
        MathUtils.encode(pixels, meta)
    } catch (ex: Exception) {
        onResult(
            SaveResult(
                action = action,
                ok = false,
                message = context.getString(R.string.save_msg_encode_failed, ex.message.orEmpty())
            )
        )
        return
    }

    // Each branch applies its own name rule: DRAFT checks the file name with its extension,
    // EXPORT_GAME filters characters first, and GALLERY and SHARE use isValidName on the trimmed
    // name.
    when (action) {
        SaveAction.DRAFT -> {
            // The extension follows the mode, e.g. "Knight" in SKIN mode becomes "Knight.mbcskin",
            // and in any other mode "Knight.mbcclothe".
            val fileName = raw + if (mode == SkinEditorMode.SKIN) ".mbcskin" else ".mbcclothe"
            // The check runs on the full name with its extension, so rules about the extension as
            // well as the base name apply.
            if (!NameValidator.isValidFileName(fileName)) {
                onResult(
                    SaveResult(
                        action = SaveAction.DRAFT,
                        ok = false,
                        message = context.getString(R.string.save_msg_invalid_name)
                    )
                )
                return
            }
            // The same relative path is rebuilt in commitDraft; the two must stay in step, or the
            // existence check here and the write there will point at different folders.
            val filesDir = File(context.filesDir, "SkinEditor/Drafts")
            filesDir.mkdirs()
            // The target is used here only to test whether the file exists; the actual write
            // happens in commitDraft.
            val target = File(filesDir, fileName)
            // Re-saving the currently opened file overwrites it directly;
            // any other existing name needs confirmation first.
            val confirmedOverwrite = fileName == state.draftFileName.value
            // The prompt appears only when a file with this name already exists and is not the
            // draft that is currently open. A new name or the open draft's own name goes straight
            // to commitDraft.
            if (NameValidator.isValidFileName(fileName) &&
                target.exists() &&
                !confirmedOverwrite
            ) {
                // Same name as an existing file — confirm before clobbering.
                overwriteRequest.value = fileName to bytes
            } else {
                // commitDraft also records fileName as the open draft, so saving again under the
                // same name later skips the prompt.
                commitDraft(context, state, fileName, bytes, onResult, onDismiss)
            }
        }

        // On Q and later, or when permission is already granted, the gallery insert happens at
        // once with the trimmed name.
        SaveAction.GALLERY -> saveToGallery(context, raw, bytes, onResult, onDismiss)

        SaveAction.EXPORT_GAME -> {
            // In-game format: alphanumerics only — A-Z, a-z, 0-9.
            val exportName = raw.filter { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' }
            // exportName is empty when the name has no ASCII letters or digits, e.g. "!!" or an
            // all-Cyrillic name. The filtered name must also pass isValidName.
            if (exportName.isEmpty() || !NameValidator.isValidName(exportName)) {
                onResult(
                    SaveResult(
                        action = SaveAction.EXPORT_GAME,
                        ok = false,
                        message = context.getString(R.string.save_msg_invalid_name)
                    )
                )
                return
            }
            // The folder name depends on the mode: SKIN writes under filesDir/CharacterSkins, and
            // any other mode under filesDir/OuterClothingSkins.
            val dirName = if (mode == SkinEditorMode.SKIN) "CharacterSkins" else "OuterClothingSkins"
            val ext = if (mode == SkinEditorMode.SKIN) "mbcskin" else "mbcclothe"
            val dir = File(context.filesDir, dirName)
            dir.mkdirs()
            // e.g. the name "My Skin!" in SKIN mode is written as CharacterSkins/MySkin.mbcskin.
            // An existing file with that name is replaced without a prompt.
            val target = File(dir, "$exportName.$ext")
            // Only the write can fail here. On failure the exception message goes into the result,
            // and the sheet stays open for another try.
            try {
                target.writeBytes(bytes)
                onResult(
                    SaveResult(
                        action = SaveAction.EXPORT_GAME,
                        ok = true,
                        message = context.getString(R.string.save_msg_export_done, target.name)
                    )
                )
                // The sheet closes only after a successful write.
                onDismiss()
            } catch (ex: Exception) {
                onResult(
                    SaveResult(
                        action = SaveAction.EXPORT_GAME,
                        ok = false,
                        message = context.getString(R.string.save_msg_export_failed, ex.message.orEmpty())
                    )
                )
            }
        }

        // The share file keeps the user's trimmed name rather than the filtered export name, so it
        // must pass isValidName before it becomes a file name.
        SaveAction.SHARE -> {
            // Output goes to the app cache directory and is handed off via
            // FileProvider so the receiver can open the URI.
            if (!NameValidator.isValidName(raw)) {
                onResult(
                    SaveResult(
                        action = SaveAction.SHARE,
                        ok = false,
                        message = context.getString(R.string.save_msg_invalid_name)
                    )
                )
                return
            }
            // All shares reuse one cache folder. Sharing the same name twice overwrites the
            // earlier file.
            val shareDir = File(context.cacheDir, "skineditor_share")
            shareDir.mkdirs()
            // The file is written with the encoded bytes and a .png name; the intent type below
            // uses the matching image/png MIME type.
            val shareFile = File(shareDir, "$raw.png")
            try {
                shareFile.writeBytes(bytes)
            } catch (ex: Exception) {
                onResult(
                    SaveResult(
                        action = SaveAction.SHARE,
                        ok = false,
                        message = context.getString(R.string.save_msg_share_failed, ex.message.orEmpty())
                    )
                )
                return
            }
            // Authority of the app's own FileProvider.
            val authority = "${context.packageName}.skineditor.fileprovider"
            // FileProvider.getUriForFile throws when no provider with this authority is
            // registered, or when its path config does not cover the cache folder.
            val uri = try {
                FileProvider.getUriForFile(context, authority, shareFile)
            } catch (ex: Exception) {
                // Report a missing provider instead of letting the exception
                // escape from the click handler.
                val msg = context.getString(R.string.save_msg_share_provider_missing, authority)
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                onResult(SaveResult(SaveAction.SHARE, ok = false, message = msg))
                return
            }
            // The stream URI is carried in EXTRA_STREAM, and FLAG_GRANT_READ_URI_PERMISSION lets
            // the chosen app read it without any storage permission.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The chooser is titled with the Share action label. Success is reported once the
            // chooser starts, whatever the user picks in it.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.save_action_share)))
            onResult(
                SaveResult(
                    action = SaveAction.SHARE,
                    ok = true,
                    message = context.getString(R.string.save_msg_share_done)
                )
            )
            onDismiss()
        }
    }
}

/**
 * Writes a draft file and records it as the open draft, attempts a thumbnail, reports the outcome,
 * and closes the sheet on success. It is called both directly by performSave and from the
 * overwrite confirmation, so it validates the file name again itself.
 */
fun commitDraft(
    context: Context,
    state: SkinEditorState,
    fileName: String,
    bytes: ByteArray,
    onResult: (SaveResult) -> Unit,
    onDismiss: () -> Unit
) {
    val filesDir = File(context.filesDir, "SkinEditor/Drafts")
    filesDir.mkdirs()
    // ok is true only if the name passes the check and the write returns normally. An invalid name
    // short-circuits, so nothing is written.
    val ok = NameValidator.isValidFileName(fileName) && try {
        File(filesDir, fileName).writeBytes(bytes)
        true
    } catch (ex: Exception) {
        false
    }

    // On successful file write, render the editor's own PNG thumbnail
    // and store it as a sidecar `.thumbs/<fileName>.png`.
    if (ok) {
        // Recording the file name makes later saves under the same name count as re-saving the
        // open draft, so they skip the overwrite prompt.
        state.draftFileName.value = fileName
        runCatching {
            // The thumbnail is rendered from the encoded bytes just written, not from the live
            // editor grid, so it matches the saved file. Any exception from the renderer lands in
            // onFailure and is only logged.
            val thumb = ThumbnailRenderer.render(
                context = context,
                bytes = bytes,
                mode = state.mode,
                clothingSlot = state.clothingSlot,
                displaySizePx = 384
            )
            // Thumbnails go in a hidden .thumbs subfolder of the drafts folder, named after the
            // full draft name, e.g. Knight.mbcskin.png.
            val thumbsDir = File(File(context.filesDir, "SkinEditor/Drafts"), ".thumbs")
            thumbsDir.mkdirs()
            // The draft is still saved if the thumbnail can't be written.
            try {
                File(thumbsDir, "$fileName.png").writeBytes(thumb)
                true
            } catch (ex: Exception) {
                false
            }
        }.onFailure { ex ->
            Log.w(
                "SaveSheet",
                "thumbnail render failed for $fileName: ${ex.javaClass.simpleName}: ${ex.message}"
            )
        }
    }
    // The result depends only on the draft write. A thumbnail failure never changes ok or the
    // message.
    onResult(
        SaveResult(
            action = SaveAction.DRAFT,
            ok = ok,
            message = if (ok) context.getString(R.string.save_msg_draft_saved, fileName)
            else context.getString(R.string.save_msg_draft_failed)
        )
    )
    // On failure the sheet stays open, so the user can change the name and retry.
    if (ok) onDismiss()
}

/**
 * Inserts a PNG named after name into shared Pictures storage through MediaStore, then streams
 * bytes into it. A row that is inserted but cannot be written is deleted again.
 */
fun saveToGallery(
    context: Context,
    name: String,
    bytes: ByteArray,
    onResult: (SaveResult) -> Unit,
    onDismiss: () -> Unit
) {
    // This check runs again here because the permission callback calls this function directly,
    // without going through performSave.
    if (!NameValidator.isValidName(name)) {
        onResult(
            SaveResult(
                action = SaveAction.GALLERY,
                ok = false,
                message = context.getString(R.string.save_msg_invalid_name)
            )
        )
        return
    }
    // DISPLAY_NAME gets the .png suffix, e.g. "Knight" becomes "Knight.png".
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.png")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists only from Android Q, so older versions leave the folder to
        // MediaStore's defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SkinEditor")
        }
    }
    // insert returns null when the provider refuses the row; that case is reported as a failed
    // GALLERY save.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    if (uri == null) {
        onResult(
            SaveResult(
                action = SaveAction.GALLERY,
                ok = false,
                message = context.getString(R.string.save_msg_export_failed, "MediaStore insert failed")
            )
        )
        return
    }
    try {
        // use closes the stream even if write throws, so the catch below sees the error after the
        // stream is released.
        context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
        onResult(
            SaveResult(
                action = SaveAction.GALLERY,
                ok = true,
                message = context.getString(R.string.save_msg_gallery_done)
            )
        )
        onDismiss()
    } catch (ex: Exception) {
        // Removes the empty entry left by the failed write. runCatching stops a failing delete
        // from hiding the original write error reported next.
        runCatching { context.contentResolver.delete(uri, null, null) }
        onResult(
            SaveResult(
                action = SaveAction.GALLERY,
                ok = false,
                message = context.getString(R.string.save_msg_export_failed, ex.message.orEmpty())
            )
        )
    }
}

/**
 * Built once on first use and then reused, so recomposition does not rebuild the path. The black
 * fill is replaced by the Icon tint when ActionRow draws it.
 */
private val saveIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Filled.Save",
        defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            // The outer shape is a rounded square on the 24x24 viewport whose top-right corner is
            // cut diagonally from (17,3) down to (21,7).
            moveTo(17f, 3f)
            lineTo(5f, 3f)
            curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
            verticalLineToRelative(14f)
            curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
            horizontalLineToRelative(14f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            lineTo(21f, 7f)
            lineToRelative(-4f, -4f)
            close()
            // A circle of radius 3 centred at (12,16), traced as four arcs: one explicit curve and
            // three reflective curves.
            moveTo(12f, 19f)
            curveToRelative(-1.66f, 0f, -3f, -1.34f, -3f, -3f)
            reflectiveCurveToRelative(1.34f, -3f, 3f, -3f)
            reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
            reflectiveCurveToRelative(-1.34f, 3f, -3f, 3f)
            close()
            // A 10x4 rectangle from x 5 to 15 and y 5 to 9 near the top of the shape.
            moveTo(15f, 9f)
            lineTo(5f, 9f)
            lineTo(5f, 5f)
            horizontalLineToRelative(10f)
            verticalLineToRelative(4f)
            close()
        }.nodes,
        fill = SolidColor(Color.Black),
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
    ).build()
}

/**
 * Lazily built arrow shape used for the export row, tinted the same way as saveIcon.
 */
private val sendIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Filled.Send",
        defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            // One closed outline: a tip at (23,12), the back corners at (2.01,3) and (2.01,21),
            // and a notch reaching in to (17,12).
            moveTo(2.01f, 21f)
            lineTo(23f, 12f)
            lineTo(2.01f, 3f)
            lineTo(2f, 10f)
            lineToRelative(15f, 2f)
            lineToRelative(-15f, 2f)
            close()
        }.nodes,
        fill = SolidColor(Color.Black),
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
    ).build()
}
