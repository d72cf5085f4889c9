package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * Click listener capturing the two address fields, the {@code Activity} and the
 * {@code OnlineConnectCallback}. Mode 1 is the Connect button of {@link OnlineDialogHelper}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final EditText ipField;
    public final EditText portField;
    public final Activity activity;
    public final OnlineDialogHelper.OnlineConnectCallback callback;
    public final int mode;

    public ClickDispatcher(EditText ipField, EditText portField, Activity activity,
                           OnlineDialogHelper.OnlineConnectCallback callback, int mode) {
        this.ipField = ipField;
        this.portField = portField;
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        OnlineDialogHelper.connectClick(this.ipField, this.portField, this.activity, this.callback, view);
    }
}
