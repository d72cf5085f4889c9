/*
 * Opens a message menu on a long press of a chat message view, using the id, name, text and self
 * flag captured when the listener was created.
 */
package com.mellevan.bridge;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final boolean self;
    public final String name;
    public final long id;
    public final String text;

    /**
     * Arguments arrive in the order id, name, text, self.
     */
    public LongClickListener(long id, String name, String text, boolean self) {
        this.self = self;
        this.name = name;
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The helper's boolean becomes the long-click result, which tells Android whether the
        // event was consumed.
        return MpChatHelper.showMessageMenu(this.self, this.name, this.id, this.text, view);
    }
}
