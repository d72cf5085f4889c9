// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentForm: here only its
// dismissed listener, told when a consent or privacy options form closes (null error on success).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
