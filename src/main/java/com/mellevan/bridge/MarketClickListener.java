/*
 * Holds an input field plus two untyped payloads and casts the payloads only when a click arrives,
 * so a wrong payload type surfaces as a ClassCastException in onClick rather than at construction.
 */
package com.mellevan.bridge;

/**
 * Click listener that forwards to the map market handler (mode 0) or the
 * skin market handler (any other mode).
 */
public final class MarketClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final android.widget.EditText input;

    public MarketClickListener(android.widget.EditText input, Object first,
                               Object second, int mode) {
        this.mode = mode;
        this.input = input;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Mode 0 needs first to be a String[] and second a LinearLayout; every other mode needs
        // first to be an Activity and second a String.
        switch (mode) {
            case 0:
                MapMarketHelper.onConfirmApprove(input, (String[]) first,
                    (android.widget.LinearLayout) second, v);
                break;
            default:
                SkinMarketHelper.onApproveClicked(input, (android.app.Activity) first,
                    (String) second, v);
                break;
        }
    }
}
