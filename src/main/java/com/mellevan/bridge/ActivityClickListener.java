/*
 * Click listener whose constructor argument order picks the action: (text, activity) sets mode 0
 * and sends clicks to MapMarketHelper.onTabSelected, while (activity, text) sets mode 1 and sends
 * them to UserProfileDialogHelper.copyUserId.
 */
package com.mellevan.bridge;

public final class ActivityClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final String text;
    public final android.app.Activity activity;

    public ActivityClickListener(android.app.Activity activity, String text) {
        this.mode = 1;
        this.activity = activity;
        this.text = text;
    }

    public ActivityClickListener(String text, android.app.Activity activity) {
        this.mode = 0;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Only the two constructors set mode, so it is 0 or 1 and the default branch is the mode 1
        // path.
        switch (this.mode) {
            case 0:
                MapMarketHelper.onTabSelected(this.activity, this.text, v);
                break;
            default:
                UserProfileDialogHelper.copyUserId(this.activity, this.text, v);
                break;
        }
    }
}
