// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.initialization.AdapterStatus:
// one mediation adapter's initialisation state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    int getLatency();

    String getDescription();

    enum State {
        NOT_READY,
        READY
    }
}
