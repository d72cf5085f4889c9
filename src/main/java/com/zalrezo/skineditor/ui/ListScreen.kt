/*
 * Shows the stored drafts as cards split into two lists by mode and drives every action on them
 * through small state holders. Both lists are read from DraftStore inside a remember keyed on the
 * refresh counter, so any action that changes files re-reads them by incrementing that counter.
 * Each dialog is shown while its holder is non-null or true, and clearing the holder hides it.
 * Minecraft import stages a PNG in pendingBytes and pendingName and sets importing, which opens
 * the Alex confirm. Export keeps rendered bytes in exportBytes and exportName until the
 * CreateDocument picker returns a uri to writeExport.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellevan.bridge.ClickSoundHelper
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.drafts.DraftException
import com.zalrezo.skineditor.drafts.DraftStore
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.theme.AppTheme
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * The editor's home: the drafts of the chosen tab as cards, each with its menu, plus new draft and
 * Minecraft import and export. [mcImportPng], handed in by the game, is imported once.
 */
@Composable
fun ListScreen(
    onOpen: (SkinItem) -> Unit,
    onNew: (SkinEditorMode) -> Unit,
    onBack: () -> Unit,
    mcImportPng: ByteArray? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }
    // A plain counter used only as a remember key: its value means nothing, and each increment
    // makes both lists be read from the store again on the next composition.
    val refresh = remember { mutableIntStateOf(0) }
    var mode by remember { mutableStateOf(SkinEditorMode.SKIN) }
    // Created once for this composition and kept across recompositions, so every action below
    // works on the same store instance.
    val store = remember { DraftStore(context) }
    val refreshValue = refresh.intValue
    // Both modes are read on each refresh, not just the visible tab, so the counts in both tab
    // pills stay current.
    val skins = remember(refreshValue) { store.list(SkinEditorMode.SKIN) }
    val clothes = remember(refreshValue) { store.list(SkinEditorMode.CLOTHE) }

    // Each holder names the draft its dialog acts on; menu rows clear menuItem before setting
    // another holder, so only one draft dialog is open at a time.
    val menuItem = remember { mutableStateOf<SkinItem?>(null) }
    val renameItem = remember { mutableStateOf<SkinItem?>(null) }
    // Seeded with the draft's display name when Rename is chosen. Cancelling leaves the old text
    // here, but the next Rename overwrites it before the dialog shows.
    val renameInput = remember { mutableStateOf("") }
    val deleteItem = remember { mutableStateOf<SkinItem?>(null) }
    val uploadItem = remember { mutableStateOf<SkinItem?>(null) }
    var exitConfirm by remember { mutableStateOf(false) }
    var exportSheet by remember { mutableStateOf(false) }

    // Minecraft import: the Alex confirm holds the bytes and name here.
    val importBound = remember { mutableStateOf(false) }
    val pendingBytes = remember { mutableStateOf<ByteArray?>(null) }
    val pendingName = remember { mutableStateOf<String?>(null) }
    val importing = remember { mutableStateOf(false) }
    // The document picker is launched with the single type "image/png"; a cancelled pick arrives
    // as a null uri and is passed on as is. ImportFileAction gets the same pending, importing and
    // refresh holders that ListScreenLauncher and the confirm dialog use.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        ImportFileAction(context, snackbarState, refresh, pendingBytes, pendingName, importing, scope).invoke(uri)
    }
    // Keyed on the array: ByteArray equality is identity, so the effect runs on first composition
    // and again only when a different array object is passed in, not when the same bytes arrive in
    // a new array's place or on recomposition.
    LaunchedEffect(mcImportPng) {
        ListScreenLauncher(mcImportPng, importBound, context, pendingBytes, pendingName, importing, refresh, scope, snackbarState)
    }

    // Minecraft export: the rendered PNG waits here for the document the user creates.
    val exportBusy = remember { mutableStateOf(false) }
    val exportBytes = remember { mutableStateOf<ByteArray?>(null) }
    val exportName = remember { mutableStateOf<String?>(null) }
    // Returns the chosen document's uri, or null when the picker is cancelled. ExportSkinAction
    // receives this launcher together with the exportBytes and exportName holders that writeExport
    // reads back.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("image/png")) { uri ->
        writeExport(context, exportBytes, exportName, scope, snackbarState, uri)
    }

    // A Box so the snackbar host can be aligned over the bottom of the list column instead of
    // taking a row in it.
    Box(Modifier.fillMaxSize().background(AppTheme.Background)) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The back arrow only raises the exit confirm; onBack runs from that dialog. New is
            // called with the tab that is showing.
            ListTopBarEntry(
                { exitConfirm = true }, mode,
                { importLauncher.launch(arrayOf("image/png")) },
                { exportSheet = true },
                onNew,
            )
            ListTabBarEntry(mode, skins.size, clothes.size) { mode = it }
            // Switching tabs only picks the other remembered list; it does not read the store
            // again.
            val items = if (mode == SkinEditorMode.SKIN) skins else clothes
            if (items.isEmpty()) {
                EmptyStateEntry(mode) { onNew(mode) }
            } else {
                // A scrolling Column composes every card at once, so each card's thumbnail is
                // decoded on first show even when it is off screen.
                Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (item in items) {
                        // Ties each card's remembered state to the draft's file name, so when a
                        // draft is removed or renamed the remaining cards keep their own
                        // thumbnails.
                        key(item.id) {
                            // The card's trash icon sets deleteItem directly and opens the same
                            // confirm as the menu's Delete row.
                            DraftCardWithFlags(item, { onOpen(item) }, { menuItem.value = item }, { deleteItem.value = item })
                        }
                    }
                }
            }
        }
        SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp))
    }

    menuItem.value?.let { item ->
        AlertDialog(
            onDismissRequest = { menuItem.value = null },
            containerColor = AppTheme.containerColor,
            title = { Text(item.displayName, style = AppTheme.titleStyle, color = AppTheme.textColor) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The menu is closed before the draft opens, so it is not left showing behind
                    // the editor.
                    MenuRowEntry(Icons.Default.Edit, stringResource(R.string.menu_edit)) {
                        menuItem.value = null
                        onOpen(item)
                    }
                    // The field starts from displayName, the file name without its last extension:
                    // "Knight.mbcclothe" gives "Knight".
                    MenuRowEntry(Icons.Default.Edit, stringResource(R.string.menu_rename)) {
                        menuItem.value = null
                        renameInput.value = item.displayName
                        renameItem.value = item
                    }
                    MenuRowEntry(Icons.Default.Edit, stringResource(R.string.menu_duplicate)) {
                        menuItem.value = null
                        // Only DraftException turns into the failure message; any other exception
                        // leaves the click handler. The counter is incremented in both outcomes,
                        // so the list reloads either way.
                        val message = try {
                            store.duplicateDraft(item)
                            context.getString(R.string.menu_duplicate_done)
                        } catch (e: DraftException) {
                            context.getString(R.string.menu_duplicate_failed)
                        }
                        refresh.intValue++
                        showSnackbar(scope, snackbarState, message)
                    }
                    MenuRowEntry(Icons.Default.Delete, stringResource(R.string.menu_delete)) {
                        menuItem.value = null
                        deleteItem.value = item
                    }
                    // These three rows differ only in the last argument to SaveShareAction, and
                    // each receives menuItem rather than clearing it here.
                    MenuRowEntry(Icons.Default.Share, stringResource(R.string.menu_export),
                        onClick = SaveShareAction(context, item, scope, snackbarState, menuItem, 0))
                    MenuRowEntry(Icons.Default.Share, stringResource(R.string.menu_export_gallery),
                        onClick = SaveShareAction(context, item, scope, snackbarState, menuItem, 1))
                    MenuRowEntry(Icons.Default.Share, stringResource(R.string.menu_share),
                        onClick = SaveShareAction(context, item, scope, snackbarState, menuItem, 2))
                    // Upload closes the menu and opens StoreUploadDialog for this draft through
                    // uploadItem.
                    MenuRowEntry(Icons.Default.Share, stringResource(R.string.menu_upload_store)) {
                        menuItem.value = null
                        uploadItem.value = item
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { menuItem.value = null }) { Text(stringResource(R.string.action_close)) }
            },
        )
    }

    // Messages from the upload dialog are shown as a short Toast, not in this screen's snackbar.
    uploadItem.value?.let { item ->
        StoreUploadDialog(item, onDismiss = { uploadItem.value = null }) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    // Confirming hands the typed name, the rename and refresh holders and the snackbar to
    // SkinEditorAction; cancel or dismiss only clears renameItem and renames nothing.
    renameItem.value?.let { item ->
        AlertDialog(
            onDismissRequest = { renameItem.value = null },
            containerColor = AppTheme.containerColor,
            title = { Text(stringResource(R.string.menu_rename_title), style = AppTheme.titleStyle, color = AppTheme.textColor) },
            text = {
                OutlinedTextField(renameInput.value, { renameInput.value = it }, singleLine = true,
                    label = { Text(stringResource(R.string.picker_name_label)) })
            },
            confirmButton = {
                TextButton(onClick = SkinEditorAction(context, item, renameInput, scope, snackbarState, renameItem, refresh)) {
                    Text(stringResource(R.string.action_rename))
                }
            },
            dismissButton = {
                TextButton(onClick = { renameItem.value = null }) { Text(stringResource(R.string.action_cancel)) }
            },
        )
    }

    // Confirming hands the draft and the deleteItem and refresh holders to DeleteDraftAction;
    // cancel only clears the holder.
    deleteItem.value?.let { item ->
        AlertDialog(
            onDismissRequest = { deleteItem.value = null },
            containerColor = AppTheme.containerColor,
            title = { Text(stringResource(R.string.delete_confirm_title), style = AppTheme.titleStyle, color = AppTheme.textColor) },
            text = { Text(item.displayName, color = AppTheme.textColor) },
            confirmButton = {
                TextButton(onClick = DeleteDraftAction(context, item, deleteItem, refresh, scope, snackbarState)) {
                    Text(stringResource(R.string.action_delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteItem.value = null }) { Text(stringResource(R.string.action_cancel)) }
            },
        )
    }

    // Cancel and dismiss clear the flag and the bytes but leave pendingName set; confirmImport
    // checks both, so a leftover name alone never imports anything.
    if (importing.value) {
        AlertDialog(
            onDismissRequest = { importing.value = false; pendingBytes.value = null },
            containerColor = AppTheme.containerColor,
            title = { Text(stringResource(R.string.mc_import_alex_dialog_title), style = AppTheme.titleStyle, color = AppTheme.textColor) },
            text = { Text(stringResource(R.string.mc_import_alex_dialog_message), color = AppTheme.textColor) },
            confirmButton = {
                TextButton(onClick = { confirmImport(context, snackbarState, refresh, pendingBytes, pendingName, importing, scope) }) {
                    Text(stringResource(R.string.action_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { importing.value = false; pendingBytes.value = null }) { Text(stringResource(R.string.action_cancel)) }
            },
        )
    }

    // The sheet lists the drafts of both tabs together, whatever tab is showing.
    if (exportSheet) {
        McExportSheet(
            skins + clothes,
            onExport = { body, hat, jacket, legs ->
                exportSheet = false
                if (body != null) {
                    // Runs only when a body draft was chosen; hat, jacket and legs are optional
                    // and reach ExportSkinAction as file names or null.
                    ExportSkinAction(exportBusy, context, exportLauncher, exportBytes, exportName, scope, snackbarState)
                        .invoke(body.fileName, hat?.fileName, jacket?.fileName, legs?.fileName)
                }
            },
            onDismiss = { exportSheet = false },
        )
    }

    // onBack runs only from Confirm; cancel or dismiss just hides the dialog.
    if (exitConfirm) {
        AlertDialog(
            onDismissRequest = { exitConfirm = false },
            containerColor = AppTheme.containerColor,
            title = { Text(stringResource(R.string.exit_confirm_title), style = AppTheme.titleStyle, color = AppTheme.textColor) },
            text = { Text(stringResource(R.string.exit_confirm_message), color = AppTheme.textColor) },
            confirmButton = { TextButton(onClick = { exitConfirm = false; onBack() }) { Text(stringResource(R.string.action_confirm)) } },
            dismissButton = { TextButton(onClick = { exitConfirm = false }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}

/** Title, back, Minecraft import and export, and New for the current tab's mode. */
@Composable
fun ListTopBarEntry(
    onBack: () -> Unit,
    mode: SkinEditorMode,
    onImportMc: () -> Unit,
    onExportMc: () -> Unit,
    onNew: (SkinEditorMode) -> Unit,
) {
    // The title takes weight 1f, which pushes the three pills to the end of the row.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Padding comes after clickable, so the whole 32dp box takes the tap while the arrow is
        // drawn 4dp inside it.
        Icon(Icons.Default.ArrowBack, stringResource(R.string.action_back), tint = AppTheme.textColor,
            modifier = Modifier.size(32.dp).clickable(onClick = onBack).padding(4.dp))
        Text(stringResource(R.string.title_my_skins), Modifier.weight(1f), color = AppTheme.OnSurface, style = AppTheme.HeadlineLarge)
        TabPillEntry(stringResource(R.string.action_import_mc), false, onImportMc)
        TabPillEntry(stringResource(R.string.action_export_mc), false, onExportMc)
        // New is always drawn with the selected colours, unlike the import and export pills.
        TabPillEntry(stringResource(R.string.action_new), true) { onNew(mode) }
    }
}

/** The skins and clothing tabs, each with its count. */
@Composable
fun ListTabBarEntry(mode: SkinEditorMode, skinCount: Int, clotheCount: Int, onModeChange: (SkinEditorMode) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A pill looks selected only when its mode matches the one passed in; tapping it reports
        // that mode to the caller.
        TabPillEntry(stringResource(R.string.tab_skin_count, skinCount), mode == SkinEditorMode.SKIN) {
            onModeChange(SkinEditorMode.SKIN)
        }
        TabPillEntry(stringResource(R.string.tab_clothe_count, clotheCount), mode == SkinEditorMode.CLOTHE) {
            onModeChange(SkinEditorMode.CLOTHE)
        }
    }
}

/**
 * A rounded, clickable label. Background comes before clickable and padding, so the fill and the
 * tap area both include the padding; selected switches the fill to selectedColor and the text to
 * selectedTextColor.
 */
@Composable
fun TabPillEntry(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .background(if (selected) AppTheme.selectedColor else AppTheme.containerColor, AppTheme.rowShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        Text(text, color = if (selected) AppTheme.selectedTextColor else AppTheme.textColor, style = AppTheme.TitleMedium)
    }
}

/** What an empty tab shows, with New for its mode. */
@Composable
fun EmptyStateEntry(mode: SkinEditorMode, onNew: () -> Unit) {
    // The mode chooses both the title and hint strings; any mode other than SKIN gets the clothing
    // texts.
    val skin = mode == SkinEditorMode.SKIN
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(if (skin) R.string.empty_skins else R.string.empty_clothing), color = AppTheme.textColor, style = AppTheme.TitleMedium)
        Text(stringResource(if (skin) R.string.empty_create_first_skin else R.string.empty_create_first_clothing),
            color = AppTheme.OnSurfaceVariant, style = AppTheme.BodyMedium)
        TabPillEntry(stringResource(R.string.action_new), true, onNew)
    }
}

/** One draft: its thumbnail, name and kind; a tap opens it, ⋮ opens its menu. */
@Composable
fun DraftCardWithFlags(item: SkinItem, onOpen: () -> Unit, onMenu: () -> Unit, onDelete: () -> Unit) {
    // Prefers the saved thumbnail and falls back to the draft's own bytes when it cannot be read.
    // A null decode leaves the box empty. SkinItem is not a data class, so this key compares by
    // identity and the decode runs again for every new SkinItem object the list supplies.
    val thumbnail = remember(item) {
        val bytes = runCatching { item.thumbnail.readBytes() }.getOrNull() ?: item.bytes
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
    Column(
        Modifier
            .background(AppTheme.containerColor, AppTheme.rowShape)
            .border(1.dp, AppTheme.Outline, AppTheme.rowShape)
            .clickable(onClick = onOpen)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(Modifier.size(96.dp).background(AppTheme.CanvasBackground, AppTheme.rowShape)) {
            if (thumbnail != null) {
                // No filtering keeps each texel a sharp block when a small atlas is stretched to
                // 96dp.
                Image(thumbnail, item.displayName, Modifier.fillMaxSize(), filterQuality = FilterQuality.None)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.displayName, Modifier.weight(1f), color = AppTheme.textColor, style = AppTheme.TitleMedium, maxLines = 1)
            // The icon's own clickable takes the tap, so deleting from here does not also open the
            // draft.
            Icon(Icons.Default.Delete, stringResource(R.string.menu_delete), tint = AppTheme.textColor,
                modifier = Modifier.size(28.dp).clickable(onClick = onDelete).padding(4.dp))
            // The description is the draft name followed by an ellipsis, read by accessibility
            // services.
            Icon(Icons.Default.MoreVert, item.displayName + " …", tint = AppTheme.textColor,
                modifier = Modifier.size(28.dp).clickable(onClick = onMenu).padding(4.dp))
        }
        ModeChipEntry(item)
    }
}

/** The draft's kind: skin, or clothing with its slot. */
@Composable
fun ModeChipEntry(item: SkinItem, modifier: Modifier = Modifier) {
    // The kind comes from the file extension, while the slot comes from metadata: a clothing label
    // gets " · " and the slot's jsonValue, or stays bare when metadata or its slot is null.
    val label = if (item.mode == SkinEditorMode.SKIN) {
        stringResource(R.string.picker_type_skin)
    } else {
        stringResource(R.string.picker_type_clothing) + (item.metadata?.slot?.let { " · " + it.jsonValue } ?: "")
    }
    Text(label, modifier.background(AppTheme.accentBackground, AppTheme.rowShape).padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppTheme.textColor, style = AppTheme.LabelSmall)
}

/** One row of a draft's menu. */
@Composable
fun MenuRowEntry(icon: ImageVector, text: String, selected: Boolean = false, onClick: () -> Unit) {
    // Every menu row in this screen leaves selected false, so rows are drawn with containerColor.
    Row(
        Modifier
            .fillMaxWidth()
            .background(if (selected) AppTheme.selectedBackground else AppTheme.containerColor, AppTheme.rowShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No content description, because the text beside the icon already names the row.
        Icon(icon, null, tint = AppTheme.textColor, modifier = Modifier.size(20.dp))
        Text(text, color = AppTheme.textColor, style = AppTheme.BodyMedium)
    }
}

/** The Alex confirm (SkinEditorAction kind 1). */
private fun confirmImport(
    context: Context,
    snackbarState: SnackbarHostState,
    refresh: MutableIntState,
    pendingBytes: MutableState<ByteArray?>,
    pendingName: MutableState<String?>,
    importing: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    ClickSoundHelper.play()
    val bytes = pendingBytes.value
    val name = pendingName.value
    // Flag and bytes are cleared before importing, so a repeated tap reads null bytes
    // and does nothing.
    importing.value = false
    pendingBytes.value = null
    // The bytes and name were read before the holders were cleared, so the import still runs with
    // them; importMcBundle gets the cleared holders and useSaveToast set to true.
    if (bytes != null && name != null) {
        importMcBundle(context, pendingBytes, pendingName, importing, refresh, scope, snackbarState, bytes, name, useSaveToast = true)
    }
}

/** Writes the pending export into the chosen document (SaveRequestHandler, beside SaveSheet code). */
private fun writeExport(
    context: Context,
    pendingBytes: MutableState<ByteArray?>,
    fileName: MutableState<String?>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    uri: Uri?,
) {
    val bytes = pendingBytes.value
    val name = fileName.value
    // Pending state is cleared before the null checks, so a cancelled picker (null uri) also
    // drops the export and a repeated callback cannot write it twice.
    pendingBytes.value = null
    fileName.value = ""
    // With no bytes or no uri nothing is written and no message is shown.
    if (bytes != null && uri != null) {
        try {
            // openOutputStream can return null; throwing sends that case to the same failure
            // snackbar.
            context.contentResolver.openOutputStream(uri)?.use { stream ->
                stream.write(bytes)
            } ?: throw IOException("Failed to open output stream")
            showSnackbar(scope, snackbarHostState, context.getString(R.string.mc_export_done_toast, name))
        } catch (e: Exception) {
            // Any exception, not only IOException, ends here; a null message becomes an empty
            // string in the text.
            showSnackbar(scope, snackbarHostState, context.getString(R.string.mc_export_failed_toast, e.message ?: ""))
        }
    }
}
