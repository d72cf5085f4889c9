// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.ReferrerDetails:
// the referrer string the stand-in client answered with.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
