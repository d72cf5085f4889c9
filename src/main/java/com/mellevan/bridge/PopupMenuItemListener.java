package com.mellevan.bridge;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final String name;
    public final long id;
    public final String tag;

    /**
     * Arguments arrive in the order name, tag, id.
     */
    public PopupMenuItemListener(String str, String str2, long j) {
        this.name = str;
        this.id = j;
        this.tag = str2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        long j = this.id;
        String str = this.tag;
        // The helper's return value tells PopupMenu whether the item click was handled.
        return MpChatHelper.onMenuItemSelected(this.name, j, str, menuItem);
    }
}
