/*
 * Turns each result sent to a ResultReceiver into an InAppMessageResult and hands it to the
 * listener given at construction. When the Handler is non-null, Android runs onReceiveResult on
 * that Handler's thread.
 */
package billing.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.google.android.gms.internal.play_billing.v_2;

public final class InAppMessageReceiver extends ResultReceiver {
    public final InAppMessageResponseListener responseListener;

    public InAppMessageReceiver(com.android.billingclient.api.a_2 client, Handler handler, InAppMessageResponseListener inAppMessageResponseListener) {
        super(handler);
        this.responseListener = inAppMessageResponseListener;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i2, Bundle bundle) {
        int i3 = v_2.a;
        InAppMessageResult inAppMessageResult;
        // A null bundle gives response code 0 and no purchase token. A bundle without the code key
        // also defaults to 0.
        if (bundle == null) {
            inAppMessageResult = new InAppMessageResult(0, null);
        } else {
            inAppMessageResult = new InAppMessageResult(
                    bundle.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0),
                    bundle.getString("IN_APP_MESSAGE_PURCHASE_TOKEN"));
        }
        this.responseListener.onInAppMessageResponse(inAppMessageResult);
    }
}
