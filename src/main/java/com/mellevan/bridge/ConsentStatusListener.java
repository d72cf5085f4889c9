package com.mellevan.bridge;

/**
 * Consent listener carrying no captured state.
 */
public final class ConsentStatusListener implements r2.a_2 {
    @Override
    public final void a(r2.e_2 err) {
        // err is forwarded unchanged, null included; interpreting it is left to the helper.
        UmpConsentHelper.onPrivacyOptionsFormResult(err);
    }
}
