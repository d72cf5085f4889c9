/*
 * Forwards the dismissal of a UMP consent form, with its FormError (null when no error occurred),
 * to UmpConsentHelper together with the Runnable captured at construction.
 */
package com.mellevan.bridge;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Consent listener carrying a Runnable ref.
 */
public final class ConsentCallbackListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Runnable task;

    public ConsentCallbackListener(Runnable task) {
        this.task = task;
    }

    @Override
    public final void onConsentFormDismissed(FormError err) {
        UmpConsentHelper.onConsentFlowFinished(this.task, err);
    }
}
