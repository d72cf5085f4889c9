/*
 * Passes focus changes of a chat input view, with the new focus flag, to MpChatHelper.
 */
package com.mellevan.bridge;

import android.view.View;

public final class ChatFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MpChatHelper.onInputFocusChanged(view, hasFocus);
    }
}
