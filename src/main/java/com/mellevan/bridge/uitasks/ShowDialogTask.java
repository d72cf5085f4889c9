/*
 * Packs an activity, a callback and the endpoint, key and model strings into a Runnable so the
 * overlay can be built later; run passes all five, in constructor order, to
 * AiSettingsDialogHelper.showOverlay.
 */
package com.mellevan.bridge.uitasks;

import android.app.Activity;

import com.mellevan.bridge.AiSettingsDialogHelper;

/**
 * Runnable that builds the AI settings overlay on the UI thread with the values captured by
 * {@link AiSettingsDialogHelper#show}.
 */
public final class ShowDialogTask implements Runnable {
    public final Activity activity;
    public final AiSettingsDialogHelper.AiSettingsCallback callback;
    public final String endpoint;
    public final String apiKey;
    public final String model;

    public ShowDialogTask(Activity activity, AiSettingsDialogHelper.AiSettingsCallback callback,
                          String endpoint, String apiKey, String model) {
        this.activity = activity;
        this.callback = callback;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.model = model;
    }

    @Override
    public final void run() {
        // The fields are final, so running the same task again rebuilds the overlay with the same
        // captured values.
        AiSettingsDialogHelper.showOverlay(this.activity, this.callback, this.endpoint, this.apiKey, this.model);
    }
}
