package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

/**
 * Click listener capturing {@code Activity} + {@code RatingCallback}.
 * Routes to {@link RatingDialogHelper}'s three click handlers via an int mode.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code onYesClick(activity, callback, view)}</li>
 *   <li>1 — {@code onNotNowClick(activity, callback, view)}</li>
 *   <li>2 — {@code onCloseClick(activity, callback, view)}</li>
 * </ul>
 */
public final class RatingClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final RatingDialogHelper.RatingCallback callback;

    /**
     * The activity and callback go to the helper unchanged on every click. The listener keeps no
     * other state, so repeated taps each call the handler again.
     */
    public RatingClickListener(Activity activity, RatingDialogHelper.RatingCallback callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RatingDialogHelper.yesClick(this.activity, this.callback, view);
                return;
            case 1:
                RatingDialogHelper.notNowClick(this.activity, this.callback, view);
                return;
            // Mode 2 and every unlisted value reach onCloseClick. An out-of-range mode therefore
            // behaves like close instead of failing.
            default:
                RatingDialogHelper.closeClick(this.activity, this.callback, view);
        }
    }
}
