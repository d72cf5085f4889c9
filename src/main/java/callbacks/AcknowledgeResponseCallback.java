/*
 * Relays the result of one purchase-acknowledge call from the billing library back to the bridge
 * helper. The helper, the purchase and the retries left are captured at construction, because the
 * library's callback supplies only a BillingResult.
 */
package callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.mellevan.bridge.IAPBridgeHelper;

/**
 * Acknowledge listener capturing the helper, the purchase and the retries left; hands the result
 * to {@link IAPBridgeHelper#onAcknowledgeResult}.
 */
public final class AcknowledgeResponseCallback implements AcknowledgePurchaseResponseListener {
    public final int retriesLeft;
    public final IAPBridgeHelper helper;
    public final Purchase purchase;

    public AcknowledgeResponseCallback(int retriesLeft, IAPBridgeHelper helper, Purchase purchase) {
        this.retriesLeft = retriesLeft;
        this.helper = helper;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The retry count is forwarded exactly as captured. This listener never retries and never
        // changes the count itself.
        IAPBridgeHelper.onAcknowledgeResult(this.helper, this.purchase, this.retriesLeft, billingResult);
    }
}
