// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.InstallReferrerClient
// (com.android.installreferrer:installreferrer). The real client binds to the app store's referrer
// service; this one answers from the System property "installreferrer.stub.referrer": set, the
// connection finishes OK and the referrer is that value; unset, it finishes SERVICE_UNAVAILABLE.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    /** The property the stand-in reads its answer from. */
    public static final String REFERRER_PROPERTY = "installreferrer.stub.referrer";

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {}
    }

    public static final class Builder {
        private Builder() {}

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private String referrer;

    private InstallReferrerClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Answers on the main thread, after the call returns, as a service connection would. */
    public void startConnection(InstallReferrerStateListener listener) {
        final String answer = System.getProperty(REFERRER_PROPERTY);
        new Handler(Looper.getMainLooper()).post(() -> {
            referrer = answer;
            listener.onInstallReferrerSetupFinished(answer == null
                    ? InstallReferrerResponse.SERVICE_UNAVAILABLE : InstallReferrerResponse.OK);
        });
    }

    public ReferrerDetails getInstallReferrer() {
        if (referrer == null) throw new IllegalStateException("not connected");
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        referrer = null;
    }
}
