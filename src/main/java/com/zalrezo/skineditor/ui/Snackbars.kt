package com.zalrezo.skineditor.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [message] without suspending the caller (body: SkinEditorSuspendLambda). */
fun showSnackbar(scope: CoroutineScope, host: SnackbarHostState, message: String) {
    scope.launch { host.showSnackbar(message) }
}
