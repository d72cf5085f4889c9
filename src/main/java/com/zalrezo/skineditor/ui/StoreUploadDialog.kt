/*
 * Shows an alert dialog for uploading a skin item, with its buttons and body chosen from one
 * shared UiState. The state starts as NoChangesState, and a SkinUploadAction built with the
 * context, item and that state is made once per item key. While the state is NoChangesState or
 * UploadState, a spinner shows. NamingSha shows a title field, prefilled from the item name, and
 * an upload button that passes the title and state to SkinEditorAction. FailedState shows its
 * message and a single close button.
 */
package com.zalrezo.skineditor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.components.ClickSoundAction
import com.zalrezo.skineditor.activity.StateSetter
import com.zalrezo.skineditor.drafts.SkinItem
import com.zalrezo.skineditor.theme.AppTheme

/**
 * Upload dialog for [item]: shows a progress row, a title field or an error
 * message depending on the current upload state.
 */
@Composable
fun StoreUploadDialog(
    item: SkinItem,
    onDismiss: () -> Unit,
    onToast: (String) -> Unit,
) {
    val context = LocalContext.current
    // NoChangesState is drawn the same as UploadState, so the spinner shows until another state is
    // set.
    val state = remember { mutableStateOf<UiState>(NoChangesState.INSTANCE) }
    // The default title comes from sanitizeName, so "My Skin #2" starts as "MySkin2".
    val title = remember { mutableStateOf(sanitizeName(item.name)) }

    // Keyed on context and item, so the lambda is rebuilt only when either changes; calling it
    // constructs a SkinUploadAction that shares this dialog's state.
    val uploadAction = remember(context, item) {
        {
            SkinUploadAction(
                context = context,
                uploadRequest = item,
                resultState = state,
            )
        }
    }

    // Keyed on item.key, so a recomposition does not rerun this, while a new key cancels the old
    // coroutine and starts a new one.
    LaunchedEffect(key1 = item.key) {
        uploadAction()
    }

    // A back press or outside tap is ignored only while the state is UploadState; in every other
    // state it closes the dialog.
    AlertDialog(
        onDismissRequest = { if (state.value != UploadState) onDismiss() },
        confirmButton = {
            when (val current = state.value) {
                is NamingSha -> TextButton(
                    onClick = SkinEditorAction(
                        context = context,
                        item = item,
                        namingSha = current,
                        inputState = title,
                        statusState = state,
                        onMessage = onToast,
                        onDone = onDismiss,
                    ),
                ) {
                    // Only NamingSha and FailedState get a confirm button, so the spinner states
                    // have none.
                    Text(text = stringResource(R.string.store_upload_action))
                }
                is FailedState -> TextButton(
                    onClick = ClickSoundAction(21, onDismiss),
                ) {
                    // After a failure this is the only way out, since the dismiss button is
                    // hidden.
                    Text(text = stringResource(R.string.action_close))
                }
                else -> Unit
            }
        },
        dismissButton = {
            // No dismiss button while uploading or after a failure.
            val current = state.value
            if (current !is FailedState && current != UploadState) {
                // Shows only in NoChangesState and NamingSha, so the naming step has both an
                // upload button and a close button.
                TextButton(
                    onClick = ClickSoundAction(23, onDismiss),
                ) { Text(text = stringResource(R.string.action_close)) }
            }
        },
        title = { Text(text = stringResource(R.string.store_upload_title)) },
        text = {
            when (val current = state.value) {
                is NoChangesState, UploadState -> Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A small spinner keeps the dialog's height steady while no title or error is
                    // shown.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = AppTheme.accent,
                        strokeWidth = 2.dp,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = stringResource(R.string.store_upload_uploading),
                        color = AppTheme.textSecondary,
                        fontSize = 14.sp,
                    )
                }
                is NamingSha -> Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier,
                ) {
                    Text(
                        text = stringResource(R.string.store_upload_name_hint),
                        color = AppTheme.textSecondary,
                        fontSize = 12.sp,
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = AppTheme.fieldBackground, shape = AppTheme.cornerShape)
                            .border(
                                width = 1.dp,
                                color = AppTheme.outline.copy(alpha = 0.4f),
                                shape = AppTheme.cornerShape,
                            )
                            .padding(8.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Each edit goes through StateSetter into the same title state that
                        // SkinEditorAction is given when upload is pressed.
                        BasicTextField(
                            value = title.value,
                            onValueChange = StateSetter(title as MutableState<Any?>, 14),
                            singleLine = true,
                            textStyle = TextStyle(
                                color = AppTheme.textPrimary,
                                fontSize = 14.sp,
                            ),
                            cursorBrush = SolidColor(AppTheme.accent),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                is FailedState -> Text(
                    text = current.msg,
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                )
            }
        },
        containerColor = AppTheme.dialogBackground,
    )
}

/**
 * Builds the default title from a raw item name, such as "Skin-01 ★" giving "Skin01", and a name
 * with no ASCII letters or digits gives an empty title.
 */
internal fun sanitizeName(raw: String): String {
    // Keep only ASCII letters and digits for the default title.
    val cleaned = raw.filter { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' }
    // Caps the result at 50 characters; shorter strings are returned whole.
    return cleaned.take(50)
}
