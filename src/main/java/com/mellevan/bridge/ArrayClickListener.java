/*
 * Forwards a view click to MapMarketHelper with the stored items array and DispatchTask, choosing
 * the community handler for action 0 and the official handler for every other action value.
 */
package com.mellevan.bridge;

import android.view.View;

import app.tasks.DispatchTask;

public final class ArrayClickListener implements View.OnClickListener {

    public final DispatchTask callback;
    public final int action;
    public final String[] items;

    public ArrayClickListener(String[] items, DispatchTask callback, int action) {
        this.action = action;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched, so any other code, including negatives, falls through to
        // onOfficialTypeSelected.
        switch (action) {
            case 0:
                MapMarketHelper.onCommunityTypeSelected(items, callback, v);
                return;
            default:
                MapMarketHelper.onOfficialTypeSelected(items, callback, v);
                return;
        }
    }
}
