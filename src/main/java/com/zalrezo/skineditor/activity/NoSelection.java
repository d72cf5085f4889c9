/*
 * Singleton subclass of EditorSelection whose instance StateUpdateAction kinds 1 and 3 store.
 */
package com.zalrezo.skineditor.activity;

public final class NoSelection extends EditorSelection {
    public static final NoSelection instance = new NoSelection();
}
