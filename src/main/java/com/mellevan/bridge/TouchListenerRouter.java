/*
 * Routes a touch to one of four helper handlers by mode, passing the MotionEvent before the View.
 * It returns the handler's boolean so Android knows whether the touch was consumed.
 */
package com.mellevan.bridge;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener dispatching by mode int to helper class. */
public final class TouchListenerRouter implements View.OnTouchListener {
    public final int mode;

    public TouchListenerRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Any mode above 2 or below 0 uses LanguagePickerDialogHelper.
        switch (mode) {
            case 0:
                return ClickSoundHelper.handleTouch(event, view);
            case 1:
                return CrystalForestTheme.onButtonTouch(event, view);
            case 2:
                return DailyRewardDialogHelper.onCardTouch(event, view);
            default:
                return LanguagePickerDialogHelper.onCardTouch(event, view);
        }
    }
}
