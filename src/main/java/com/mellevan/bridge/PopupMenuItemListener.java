/*
 * Handles a choice in a chat message's popup menu by passing the captured name, id and text, with
 * the chosen item, to MpChatHelper.
 */
package com.mellevan.bridge;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final String name;
    public final long id;
    public final String text;

    /**
     * Arguments arrive in the order name, text, id.
     */
    public PopupMenuItemListener(String name, String text, long id) {
        this.name = name;
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Android treats this result as whether the click was handled.
        return MpChatHelper.onMenuItemSelected(this.name, this.id, this.text, menuItem);
    }
}
