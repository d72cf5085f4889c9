/*
 * A single click listener that serves two dialogs. Its mode is fixed by the constructor used: mode
 * 0 sends the click to DailyRewardDialogHelper.onClaimClicked, and mode 1 sends it to
 * FeedbackDialogHelper.selectCategory.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.Serializable;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * data, content and container hold different types depending on mode, and onClick casts them
     * back. They must therefore match the constructor that set mode.
     */
    public final int mode;
    public final Serializable data;
    public final Object content;
    public final Object container;
    public final Activity activity;
    public final int count;

    public DialogClickListener(boolean[] info, int i, LinearLayout content, Activity activity, FrameLayout container) {
        mode = 0;
        this.data = info;
        this.count = i;
        this.content = content;
        this.activity = activity;
        this.container = container;
    }

    public DialogClickListener(String category, String[] categories, Activity activity, Button[] categoryButtons, int i) {
        mode = 1;
        this.data = category;
        this.content = categories;
        this.activity = activity;
        this.container = categoryButtons;
        this.count = i;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls to the feedback branch.
        switch (mode) {
            case 0:
                DailyRewardDialogHelper.onClaimClicked((boolean[]) data, count, (LinearLayout) content, activity, (FrameLayout) container, view);
                return;
            default:
                FeedbackDialogHelper.selectCategory((String) data, (String[]) content, activity, (Button[]) container, count, view);
                return;
        }
    }
}
