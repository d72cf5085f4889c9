package com.zalrezo.skineditor.ui

/** The store upload while its request runs: the dialog shows progress and can't be dismissed. */
object UploadState : UiState()
