// Stand-in for Play Billing Library 8's com.android.billingclient.api.PendingPurchasesParams:
// which pending purchases the app accepts. The stand-in never makes a purchase pending.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {}

        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
