/*
 * Passes the FormError from a dismissed UMP privacy options form to UmpConsentHelper and keeps no
 * state.
 */
package com.mellevan.bridge;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Consent listener carrying no captured state.
 */
public final class ConsentStatusListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError err) {
        UmpConsentHelper.onPrivacyOptionsFormResult(err);
    }
}
