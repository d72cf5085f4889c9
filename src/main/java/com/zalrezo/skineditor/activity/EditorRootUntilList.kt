package com.zalrezo.skineditor.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.theme.AppTheme

/**
 * Holds the place of EditorRoot (SkinEditorActivityKt.kt) while that file stays out of the build
 * for want of ListScreen, DraftStore and the editor (skin editor part 2): the list's background
 * and title. Delete this file when SkinEditorActivityKt.kt is compiled.
 */
@Composable
internal fun EditorRoot(
    metadata: SkinEditorMetadata,
    seedPng: ByteArray?,
    mcImportPng: ByteArray?,
    onNewDraft: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.Background)
            .safeDrawingPadding()
    ) {
        Text(
            text = stringResource(R.string.title_my_skins),
            modifier = Modifier.padding(16.dp),
            color = AppTheme.OnSurface,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}
