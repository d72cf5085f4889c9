/*
 * Wraps Android ad services calls: it builds topics requests tagged with a fixed SDK name, and it
 * registers attribution sources through a MeasurementManager.
 */
package com.unity3d.ads.core.domain.attribution;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class AttributionHelpers {
    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // The SDK name is fixed here, so callers cannot supply another one.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void registerAttributionSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The input event argument is null. Success or failure is delivered to outcomeReceiver on
        // executor.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }
}
