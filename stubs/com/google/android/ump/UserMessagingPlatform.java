// Stand-in for the User Messaging Platform's com.google.android.ump.UserMessagingPlatform: the
// consent information and the consent / privacy options forms. A form here is a plain dialog: its
// "Consent" button records consent, and closing it tells the dismissed listener.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The User Messaging Platform loads and shows hosted forms. Here, a form is a local AlertDialog
 * whose Consent button alone records consent, and the dismissed listener gets a null error whether
 * or not the user consented.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (!information.isConsentRequired()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
            return;
        }
        showForm(activity, information, listener);
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (information.getPrivacyOptionsRequirementStatus()
                != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            FormError error = new FormError("Privacy options form is not required.");
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
            return;
        }
        showForm(activity, information, listener);
    }

    private static void showForm(Activity activity, ConsentInformation information,
                                 ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Allow this app to use your data to show ads?")
                .setPositiveButton("Consent", (dialog, which) -> information.recordConsent())
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
