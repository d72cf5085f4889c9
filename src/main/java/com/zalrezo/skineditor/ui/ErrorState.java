/*
 * A single shared UiState value for the error case, reached through INSTANCE.
 */
package com.zalrezo.skineditor.ui;

public final class ErrorState extends UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
