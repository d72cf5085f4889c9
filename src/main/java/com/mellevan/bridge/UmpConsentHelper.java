package com.mellevan.bridge;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * UMP consent for the ads. The first listener that waits for consent starts the flow: the consent
 * information is requested, then the consent form is shown if it is required. When the flow ends,
 * with or without an error, every waiting listener runs once.
 */
public class UmpConsentHelper {

    private static final String TAG = "UmpConsent";
    /** Written and read on the UI thread only. */
    private static final List<Runnable> sResolvedListeners = new ArrayList<>();
    private static boolean sConsentFlowRunning;
    /** Null until consent information has been requested once; until then ads may not be requested. */
    private static ConsentInformation sConsentInformation;

    public static boolean canRequestAds() {
        return sConsentInformation != null && sConsentInformation.canRequestAds();
    }

    public static void addConsentResolvedListener(Activity activity, Runnable listener) {
        activity.runOnUiThread(() -> {
            sResolvedListeners.add(listener);
            if (!sConsentFlowRunning) {
                sConsentFlowRunning = true;
                requestConsent(activity);
            }
        });
    }

    private static void requestConsent(Activity activity) {
        Runnable onReady = UmpConsentHelper::resolveListeners;
        sConsentInformation = UserMessagingPlatform.getConsentInformation(activity);
        sConsentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentCallbackListener(onReady)),
                formError -> onConsentInfoUpdateFailed(onReady, formError));
    }

    private static void resolveListeners() {
        sConsentFlowRunning = false;
        List<Runnable> listeners = new ArrayList<>(sResolvedListeners);
        sResolvedListeners.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public static void onConsentFlowFinished(Runnable onReady, FormError error) {
        if (error != null) {
            Log.w(TAG, "Consent form error: " + error.getMessage());
        }
        onReady.run();
    }

    public static void onConsentInfoUpdateFailed(Runnable onReady, FormError error) {
        Log.w(TAG, "Consent info update failed: " + error.getMessage());
        onReady.run();
    }

    public static boolean isPrivacyOptionsRequired() {
        return sConsentInformation != null && sConsentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public static void showPrivacyOptionsForm(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentStatusListener());
    }

    public static void onPrivacyOptionsFormResult(FormError error) {
        if (error != null) {
            Log.w(TAG, "Privacy options form error: " + error.getMessage());
        }
    }
}
