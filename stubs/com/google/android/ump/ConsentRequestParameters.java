// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentRequestParameters: the
// parameters of a consent information request (none are set here).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
