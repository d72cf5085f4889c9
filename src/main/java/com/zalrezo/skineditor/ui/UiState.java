/*
 * An abstract base with no members, extended by the UI state singletons ErrorState and
 * NoChangesState.
 */
package com.zalrezo.skineditor.ui;

public abstract class UiState {
}
