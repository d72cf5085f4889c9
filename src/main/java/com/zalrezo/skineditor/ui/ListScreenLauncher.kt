/*
 * Starts a one-time import of an MC bundle, guarded by stateBound, and passes non-empty data to
 * importMcBundle under a generated id.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 导入 MC 皮肤包：尚未处理且数据非空时，标记为已处理并以带时间戳的导入 id 打开。
 */
fun ListScreenLauncher(
    mcBundleData: ByteArray?,
    stateBound: MutableState<Boolean>,
    context: Context,
    importState: MutableState<*>,
    editorState: MutableState<*>,
    previewState: MutableState<*>,
    selectedIndex: MutableIntState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // 已处理过则不再重复导入
    if (stateBound.value) return

    if (mcBundleData != null && mcBundleData.isNotEmpty()) {
        // The flag is set before importing, so later calls return at the guard. Null or empty data
        // leaves the flag false.
        stateBound.value = true
        // Keeps the last five digits of the millisecond clock: 98765432 gives "mc65432", so ids
        // repeat every 100 seconds.
        val timestamp = System.currentTimeMillis() % 100_000
        val importId = "mc$timestamp"

        importMcBundle(
            context,
            importState,
            editorState,
            previewState,
            selectedIndex,
            scope,
            snackbarHostState,
            mcBundleData,
            importId,
            false
        )
    }
}
