/*
 * Routes an IME editor action from a text field to the AI chat, map comment or multiplayer chat
 * helper, chosen by mode.
 */
package com.mellevan.bridge;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener carrying no captured state. The mode selects which helper handles the action.
 */
public final class EditorActionRouter implements TextView.OnEditorActionListener {
    public final int mode;

    public EditorActionRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The helper's boolean is returned as is and tells TextView whether the action was
        // consumed; every mode other than 0 or 1 uses MpChatHelper.
        switch (mode) {
            case 0:
                return AiChatHelper.onEditorAction(textView, actionId, keyEvent);
            case 1:
                return MapMarketHelper.onCommentEditorAction(textView, actionId, keyEvent);
            default:
                return MpChatHelper.onEditorAction(textView, actionId, keyEvent);
        }
    }
}
