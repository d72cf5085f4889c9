package com.mellevan.bridge;

import android.view.ViewTreeObserver;

/**
 * Scroll-changed listener carrying no captured state.
 */
public final class ChatScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
        // Fires for a scroll anywhere in the observed view tree, not only in the chat list.
        MpChatHelper.onScrollChanged();
    }
}
