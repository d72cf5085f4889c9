/*
 * A shared UiState singleton for the case where nothing has changed, reached through INSTANCE.
 */
package com.zalrezo.skineditor.ui;

public final class NoChangesState extends UiState {
    public static final NoChangesState INSTANCE = new NoChangesState();
}
