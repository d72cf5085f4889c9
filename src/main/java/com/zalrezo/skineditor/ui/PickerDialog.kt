/*
 * Shows a full-screen dialog for setting up a new skin or clothing item and hands the chosen
 * NewPickerConfig and the typed name to onCreate. PickerDialog owns all the state: the config, the
 * name proposed by DraftStore, the advanced-section flag and any imported image bytes. The smaller
 * composables below hold no state of their own apart from the slot menu's open flag; they report
 * changes through callbacks, and PickerDialog applies those with copy(). An imported image goes
 * from a system picker through loadSeedFromUri, which checks that the bytes decode before they
 * become the ImportedBitmap seed. When initialMode is given, the type and seed sections are
 * hidden, so the mode stays as passed.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import com.zalrezo.skineditor.drafts.DraftStore
import com.zalrezo.skineditor.model.DefaultSkinSource
import com.zalrezo.skineditor.model.PlayerClass as Gender
import com.zalrezo.skineditor.model.ColorModel as NewPickerConfig
import com.zalrezo.skineditor.theme.AppTheme

@Composable
fun PickerDialog(
    onCreate: (NewPickerConfig, String) -> Unit,
    onDismiss: () -> Unit,
    initialMode: SkinEditorMode? = null,
) {
    val context = LocalContext.current

    // remember has no keys, so this block runs once for the dialog's lifetime; a later change to
    // initialMode does not rebuild config, although the sections gated on initialMode below do
    // react to it.
    var config by remember {
        // Defaults used when the caller gives no mode. For example, initialMode null gives mode
        // SKIN with slot null, while initialMode CLOTHE gives mode CLOTHE with slot TORSO.
        var initialConfig = NewPickerConfig(
            mode = SkinEditorMode.SKIN,
            gender = Gender.MALE,
            slot = null,
            isOuterLayer = true,
            canDye = true,
            layer = 0,
            seedSource = DefaultSkinSource.Draft,
            canvasSize = 64,
        )
        if (initialMode != null) {
            val withMode = initialConfig.copy(mode = initialMode)
            // Clothing needs a slot, so start on the torso
            initialConfig = if (initialMode == SkinEditorMode.CLOTHE && withMode.slot == null) {
                withMode.copy(slot = ClothingSlot.TORSO)
            } else {
                withMode
            }
        }
        // Every edit in the dialog replaces this whole value with a copy, so onCreate always
        // receives the config as it stands at the moment Create is tapped.
        mutableStateOf(initialConfig)
    }

    // Keyed on mode, so switching between skin and clothing drops the typed name and proposes the
    // next free name under "skin" or "clothe". The store is read only when the mode changes, not on
    // every recomposition.
    var name by remember(config.mode) {
        // For example, while the mode is CLOTHE this asks the store for the next free name with
        // the prefix "clothe". Switching to SKIN discards whatever was typed and proposes a new
        // name.
        mutableStateOf(DraftStore(context).nextDraftName(if (config.mode == SkinEditorMode.SKIN) "skin" else "clothe"))
    }
    // Held here rather than inside AdvancedDisclosure, so the open or closed state survives
    // leaving and re-entering clothing mode.
    var advancedOpen by remember { mutableStateOf(false) }
    // Raw bytes of the last image that loaded; they are kept even after the user goes back to the
    // blank seed.
    var importedBytes by remember { mutableStateOf<ByteArray?>(null) }
    // Records which picker supplied importedBytes, so only the matching import tile is drawn as
    // selected.
    var importedFromFiles by remember { mutableStateOf(false) }
    // Text shown under the seed tiles. Each launcher result and each tile tap clears it first, so
    // a stale message never sits beside a fresh choice.
    var seedError by remember { mutableStateOf<String?>(null) }

    // Gallery-style picker filtered by the MIME type passed to launch. The uri is null when the
    // user backs out, and then nothing but the error is cleared.
    val galleryLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            seedError = null
            if (uri != null) {
                // If loading fails, only seedError is set; config keeps its previous seed, so an
                // earlier import or the blank seed stays in effect.
                loadSeedFromUri(context, uri, { bytes ->
                    importedBytes = bytes
                    importedFromFiles = false
                    config = config.copy(seedSource = DefaultSkinSource.ImportedBitmap(bytes))
                }, { error ->
                    seedError = error
                })
            }
        }

    // Same flow as the gallery launcher but through the document picker, which takes an array of
    // MIME types; success also sets importedFromFiles to true.
    val documentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            seedError = null
            if (uri != null) {
                loadSeedFromUri(context, uri, { bytes ->
                    importedBytes = bytes
                    importedFromFiles = true
                    config = config.copy(seedSource = DefaultSkinSource.ImportedBitmap(bytes))
                }, { error ->
                    seedError = error
                })
            }
        }

    // Derived on each recomposition. The blank tile uses it on its own, while each import tile
    // also needs importedBytes and the matching importedFromFiles value.
    val isImported = config.seedSource is DefaultSkinSource.ImportedBitmap

    // Platform default width is turned off so the backdrop Box can fill the screen while the panel
    // caps its own width at 560dp.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Full-screen backdrop that closes on tap
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.scrim)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            // The no-op clickable, which has no indication, takes the taps that land on the panel
            // so they do not reach the backdrop's dismiss handler and no ripple is shown. The
            // scroll is applied last, so the content scrolls inside the inner padding when the
            // screen is short.
            Column(
                modifier = Modifier
                    .widthIn(max = 560.dp)
                    .padding(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
                    .background(AppTheme.panelColor, AppTheme.dialogShape)
                    .border(1.dp, AppTheme.borderColor, AppTheme.dialogShape)
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title follows config.mode, so it switches as soon as the type buttons change
                // the mode.
                Header(config.mode, onDismiss)

                NameField(name) { newName ->
                    name = newName
                }

                // Shown only when the caller left the mode open. Choosing Clothing here keeps slot
                // null, so Create stays disabled until a slot is picked from the menu below.
                if (initialMode == null) {
                    SectionRow(stringResource(R.string.picker_type_label)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            SegButton(
                                label = stringResource(R.string.picker_type_skin),
                                selected = config.mode == SkinEditorMode.SKIN,
                                modifier = Modifier
                                    .weight(1f)
                                    .height(36.dp),
                                onClick = {
                                    config = config.copy(mode = SkinEditorMode.SKIN)
                                }
                            )
                            SegButton(
                                label = stringResource(R.string.picker_type_clothing),
                                selected = config.mode == SkinEditorMode.CLOTHE,
                                modifier = Modifier
                                    .weight(1f)
                                    .height(36.dp),
                                onClick = {
                                    config = config.copy(mode = SkinEditorMode.CLOTHE)
                                }
                            )
                        }
                    }
                }

                SectionRow(stringResource(R.string.picker_player_label)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        SegButton(
                            label = stringResource(R.string.picker_player_male),
                            selected = config.gender == Gender.MALE,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                config = config.copy(gender = Gender.MALE)
                            }
                        )
                        SegButton(
                            label = stringResource(R.string.picker_player_female),
                            selected = config.gender == Gender.FEMALE,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                config = config.copy(gender = Gender.FEMALE)
                            }
                        )
                    }
                }

                // Read-only: nothing in this dialog changes canvasSize, so with the default config
                // this reads "64 × 64".
                SectionRow(stringResource(R.string.editor_resolution_label)) {
                    Text(
                        "${config.canvasSize} × ${config.canvasSize}",
                        color = AppTheme.textColor,
                        style = AppTheme.bodyStyle
                    )
                }

                // The slot picker and the advanced options exist only in clothing mode; in skin
                // mode any slot value is simply not shown.
                if (config.mode == SkinEditorMode.CLOTHE) {
                    SectionRow(stringResource(R.string.picker_slot_label)) {
                        // Remembered inside this branch, so the state is dropped when the mode
                        // leaves CLOTHE and the menu always starts closed.
                        var slotMenuExpanded by remember { mutableStateOf(false) }
                        Box {
                            Button(
                                onClick = { slotMenuExpanded = true },
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = AppTheme.fieldBackground
                                ),
                                border = BorderStroke(1.dp, AppTheme.panelColor)
                            ) {
                                // Shows the enum name of the chosen slot, or nothing while the
                                // slot is still null.
                                Text(
                                    config.slot?.name.orEmpty(),
                                    color = AppTheme.textColor,
                                    style = AppTheme.bodyStyle
                                )
                            }
                            DropdownMenu(
                                expanded = slotMenuExpanded,
                                onDismissRequest = { slotMenuExpanded = false }
                            ) {
                                // Offers every ClothingSlot entry by its enum name. Picking one
                                // writes the slot into config and closes the menu.
                                ClothingSlot.entries.forEach { slot ->
                                    DropdownMenuItem(
                                        text = { Text(slot.name, style = AppTheme.bodyStyle) },
                                        onClick = {
                                            config = config.copy(slot = slot)
                                            slotMenuExpanded = false
                                        }
                                    )
                                }
                            }
                        }
                    }

                    // Each change comes back as a complete copied config that simply replaces the
                    // current one.
                    AdvancedDisclosure(
                        isOpen = advancedOpen,
                        onToggle = { advancedOpen = !advancedOpen },
                        config = config,
                        onChange = { newConfig -> config = newConfig }
                    )
                }

                if (initialMode == null) {
                    // Like the type section, the seed choice is offered only when no initialMode
                    // was passed; otherwise the seed stays Draft.
                    SectionRow(stringResource(R.string.picker_seed_label)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The preview key is the gender's ordinal. Changing the gender changes
                            // the key, so SeedTile loads a new preview.
                            SeedTile(
                                label = stringResource(R.string.picker_seed_blank),
                                selected = !isImported,
                                modifier = Modifier.weight(1f),
                                resourceId = config.gender.ordinal,
                                onClick = {
                                    seedError = null
                                    config = config.copy(seedSource = DefaultSkinSource.Draft)
                                }
                            )

                            // The tile only opens the picker. Selection changes after the picker
                            // returns and the image loads, not at tap time.
                            SeedTile(
                                label = stringResource(R.string.picker_seed_import_photos),
                                selected = isImported && importedBytes != null && !importedFromFiles,
                                modifier = Modifier.weight(1f),
                                resourceId = null,
                                onClick = {
                                    seedError = null
                                    galleryLauncher.launch("image/png")
                                }
                            )

                            SeedTile(
                                label = stringResource(R.string.picker_seed_import_files),
                                selected = isImported && importedBytes != null && importedFromFiles,
                                modifier = Modifier.weight(1f),
                                resourceId = null,
                                onClick = {
                                    seedError = null
                                    documentLauncher.launch(arrayOf("image/png"))
                                }
                            )
                        }

                        // Holds either a string resource message or a raw exception message passed
                        // through from loadSeedFromUri.
                        seedError?.let { err ->
                            Text(
                                err,
                                color = AppTheme.textColor,
                                style = AppTheme.labelStyle
                            )
                        }
                    }
                }

                // Clothing cannot be created without a slot
                val canCreate = !(config.mode == SkinEditorMode.CLOTHE && config.slot == null)

                // The name is passed exactly as typed, even when empty; this dialog does not check
                // it, and it does not call onDismiss after Create.
                ActionRow(
                    canCreate = canCreate,
                    onCreate = { onCreate(config, name) },
                    onCancel = onDismiss
                )
            }
        }
    }
}

/**
 * Title row with a close icon. Any mode other than SKIN gets the clothing title, and the icon
 * calls onClose directly rather than going through the dialog's dismiss request.
 */
@Composable
internal fun Header(mode: SkinEditorMode, onClose: () -> Unit) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            if (mode == SkinEditorMode.SKIN)
                stringResource(R.string.picker_new_skin)
            else
                stringResource(R.string.picker_new_clothing),
            modifier = Modifier.weight(1f),
            color = AppTheme.accent,
            style = AppTheme.titleStyle
        )
        Icon(
            Icons.Default.Close,
            contentDescription = "close",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClose),
            tint = AppTheme.textSecondary
        )
    }
}

/**
 * Stacks a secondary-coloured label over its content with 4dp between them; used to give each
 * picker section the same heading style.
 */
@Composable
internal fun SectionRow(label: String, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        Text(label, color = AppTheme.textSecondary, style = AppTheme.labelStyle)
        content()
    }
}

/**
 * Two-state button used for both the segmented choices and the layer numbers. The caller's
 * modifier goes first, so its weight or width is applied before the fixed 36dp height. When
 * selected, the fill becomes the accent and the text takes the field background colour, inverting
 * the unselected look.
 */
@Composable
internal fun SegButton(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val bg = if (selected) AppTheme.accent else AppTheme.fieldBackground
    val border = if (selected) AppTheme.selectedBorder else AppTheme.borderColor.copy(alpha = 0.4f)
    val fg = if (selected) AppTheme.fieldBackground else AppTheme.textColor
    Box(
        modifier = modifier
            .height(36.dp)
            .background(bg, AppTheme.dialogShape)
            .border(1.dp, border, AppTheme.dialogShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = fg, style = AppTheme.bodyStyle)
    }
}

/**
 * Square tile with an optional preview image and a caption below it. With resourceId null, or when
 * no resource matches, the box is drawn empty.
 */
@Composable
internal fun SeedTile(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    resourceId: Int? = null,
    onClick: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on resourceId, so the raw resource is looked up and decoded only when the id changes,
    // not on every recomposition.
    val previewBitmap = remember(resourceId) {
        if (resourceId != null) {
            // Builds the resource name from the number; for example, 1 looks up raw resource
            // "sample_skin_1". getIdentifier returns 0 when no resource of that name exists.
            val id = context.resources.getIdentifier("sample_skin_$resourceId", "raw", context.packageName)
            if (id == 0) null else {
                // use closes the stream even if decoding throws. decodeStream returns null for
                // data it cannot decode, which leaves the tile without an image.
                context.resources.openRawResource(id).use { input ->
                    android.graphics.BitmapFactory.decodeStream(input)
                }
            }
        } else null
    }

    // The clickable covers both the image box and the caption.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) makes the height equal to the width that the row's weight gives the
        // tile. clip comes after background and border so the image is cut to the same shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(AppTheme.fieldBackground, AppTheme.dialogShape)
                .border(
                    if (selected) 2.dp else 1.dp,
                    if (selected) AppTheme.accent else AppTheme.borderColor.copy(alpha = 0.4f),
                    AppTheme.dialogShape
                )
                .clip(AppTheme.dialogShape),
            contentAlignment = Alignment.Center
        ) {
            if (previewBitmap != null) {
                Image(
                    bitmap = previewBitmap.asImageBitmap(),
                    contentDescription = label,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(4.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            label,
            color = if (selected) AppTheme.accent else AppTheme.textSecondary,
            style = AppTheme.labelStyle
        )
    }
}

/**
 * Label on the left taking the spare width, with a switch at the end; the checked state is owned
 * by the caller and changes only through onCheckedChange.
 */
@Composable
internal fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = AppTheme.textColor,
            style = AppTheme.bodyStyle
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppTheme.accent,
                checkedTrackColor = AppTheme.selectedBorder,
                uncheckedTrackColor = AppTheme.fieldBackground,
            )
        )
    }
}

/**
 * Labelled single-line text field that holds no state: the text shown is always value, so typing
 * only takes effect once the caller writes it back.
 */
@Composable
private fun NameField(value: String, onValueChange: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.picker_name_label),
            color = AppTheme.textSecondary,
            style = AppTheme.labelStyle
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.fieldBackground, AppTheme.dialogShape)
                .border(1.dp, AppTheme.borderColor.copy(alpha = 0.5f), AppTheme.dialogShape)
                .padding(10.dp)
        ) {
            // ImeAction.Done only sets the keyboard's action key; no keyboardActions are given
            // here.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                textStyle = AppTheme.bodyStyle.copy(color = AppTheme.textColor),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                cursorBrush = SolidColor(AppTheme.accent),
                decorationBox = { innerBox ->
                    if (value.isEmpty()) {
                        // Placeholder drawn only while the value is empty, next to the real text
                        // box, which still receives the cursor.
                        Text(
                            stringResource(R.string.picker_name_placeholder),
                            color = AppTheme.textSecondary.copy(alpha = 0.6f),
                            style = AppTheme.bodyStyle
                        )
                    }
                    innerBox()
                },
            )
        }
    }
}

/**
 * Collapsible block of extra clothing options. Whether it is open is owned by the caller through
 * isOpen and onToggle, and every control reports a new config through onChange rather than
 * changing anything itself.
 */
@Composable
internal fun AdvancedDisclosure(
    isOpen: Boolean,
    onToggle: () -> Unit,
    config: NewPickerConfig,
    onChange: (NewPickerConfig) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.clickable(onClick = onToggle),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow points down when the block is open and right when it is closed.
            Icon(
                if (isOpen) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.textSecondary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                stringResource(R.string.picker_advanced),
                color = AppTheme.textSecondary,
                style = AppTheme.bodyStyle
            )
        }

        if (isOpen) {
            Spacer(modifier = Modifier.height(8.dp))

            ToggleRow(
                label = stringResource(R.string.picker_outer_layer),
                checked = config.isOuterLayer,
                onCheckedChange = { onChange(config.copy(isOuterLayer = it)) }
            )
            ToggleRow(
                label = stringResource(R.string.picker_can_be_dyed),
                checked = config.canDye,
                onCheckedChange = { onChange(config.copy(canDye = it)) }
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.picker_layer_label),
                    color = AppTheme.textColor,
                    style = AppTheme.bodyStyle
                )
                Spacer(modifier = Modifier.weight(1f))
                // Fixed choices from 0 to 4. If config.layer holds any other value, none of the
                // buttons shows as selected.
                listOf(0, 1, 2, 3, 4).forEach { layer ->
                    SegButton(
                        label = layer.toString(),
                        selected = config.layer == layer,
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .width(36.dp),
                        onClick = { onChange(config.copy(layer = layer)) }
                    )
                }
            }
        }
    }
}

/**
 * Cancel and Create buttons pushed to the trailing edge by the weighted spacer.
 */
@Composable
internal fun ActionRow(canCreate: Boolean, onCreate: () -> Unit, onCancel: () -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .height(36.dp)
                .border(1.dp, AppTheme.accent, AppTheme.dialogShape)
                .clickable(onClick = onCancel)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.action_cancel),
                color = AppTheme.accent,
                style = AppTheme.bodyStyle
            )
        }

        // When canCreate is false, the clickable is disabled and the panel and secondary colours
        // grey the button out; the button stays visible.
        Box(
            modifier = Modifier
                .height(36.dp)
                .background(if (canCreate) AppTheme.accent else AppTheme.panelColor, AppTheme.dialogShape)
                .clickable(enabled = canCreate, onClick = onCreate)
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.action_create),
                color = if (canCreate) AppTheme.fieldBackground else AppTheme.textSecondary,
                style = AppTheme.bodyStyle.copy(
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Reads the whole content at uri into memory and reports the result synchronously through one of
 * the callbacks. onSuccess receives the original bytes, not a decoded bitmap.
 */
fun loadSeedFromUri(
    context: Context,
    uri: Uri,
    onSuccess: (ByteArray) -> Unit,
    onError: (String) -> Unit
) {
    try {
        // openInputStream can return null for some providers; that case falls through to the read
        // error below.
        val inputStream = context.contentResolver.openInputStream(uri)
        val bytes = inputStream?.use { it.readBytes() }
        // Empty content counts as a read failure, just as a missing stream does.
        if (bytes != null && bytes.isNotEmpty()) {
            // Make sure the bytes decode as an image
            val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The decoded bitmap is used only for this check and is then dropped; bytes that are
            // not a decodable image produce the decode error instead.
            if (bitmap != null) {
                onSuccess(bytes)
            } else {
                onError(context.getString(R.string.picker_seed_decode_error))
            }
        } else {
            onError(context.getString(R.string.picker_seed_read_error))
        }
    } catch (e: Exception) {
        // Any exception thrown in the try block, including one from onSuccess itself, ends up
        // here. Its message is shown to the user when present, and the generic read error is used
        // otherwise.
        onError(e.message ?: context.getString(R.string.picker_seed_read_error))
    }
}
