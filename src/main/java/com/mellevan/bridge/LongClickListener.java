package com.mellevan.bridge;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final boolean flag;
    public final String label;
    public final long id;
    public final String detail;

    /**
     * Arguments arrive in the order id, label, detail, flag.
     */
    public LongClickListener(long j, String str, String str2, boolean z) {
        this.flag = z;
        this.label = str;
        this.id = j;
        this.detail = str2;
    }

    @Override
    public final boolean onLongClick(View view) {
        long j = this.id;
        String str = this.detail;
        // Returning true consumes the long press, so no ordinary click follows it.
        return MpChatHelper.showMessageMenu(this.flag, this.label, j, str, view);
    }
}
