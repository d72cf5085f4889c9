package com.zalrezo.skineditor.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.theme.AppTheme
import com.zalrezo.skineditor.ui.ListScreen

/**
 * Holds the place of EditorRoot (SkinEditorActivityKt.kt) while that file stays out of the build
 * for want of the editor (SkinEditorState, EditorScreen): the draft list alone. Delete this file when SkinEditorActivityKt.kt is compiled.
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
        ListScreen({}, {}, onNewDraft, mcImportPng)
    }
}
