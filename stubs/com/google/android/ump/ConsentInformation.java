// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentInformation: the user's
// consent state for this process. Nothing is fetched: an update answers on the main thread that
// consent is obtained, unless the system property "ump.stub.consent" is "required"; then consent
// stays required (and privacy options are required) until the user accepts the consent form.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final String CONSENT_PROPERTY = "ump.stub.consent";

    private static final int STATUS_UNKNOWN = 0;
    private static final int STATUS_REQUIRED = 2;
    private static final int STATUS_OBTAINED = 3;

    private int consentStatus = STATUS_UNKNOWN;
    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean required = "required".equals(System.getProperty(CONSENT_PROPERTY));
            privacyOptionsRequirementStatus = required
                    ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            if (consentStatus != STATUS_OBTAINED) {
                consentStatus = required ? STATUS_REQUIRED : STATUS_OBTAINED;
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return consentStatus == STATUS_OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    boolean isConsentRequired() {
        return consentStatus == STATUS_REQUIRED;
    }

    void recordConsent() {
        consentStatus = STATUS_OBTAINED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }
}
