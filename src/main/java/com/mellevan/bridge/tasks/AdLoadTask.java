package com.mellevan.bridge.tasks;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.mellevan.bridge.ContentChooserHelper;
import com.mellevan.bridge.IAPBridgeHelper;

/**
 * Runnable carrying three captured values and routing, by mode, to the helper that posted it.
 *
 * <p>Modes:
 * <ul>
 *   <li>1 — {@code ContentChooserHelper.showNow(activity, cards, callback)}</li>
 *   <li>2 — {@code IAPBridgeHelper.retryAcknowledge(helper, purchase, retriesLeft)}</li>
 * </ul>
 */
public final class AdLoadTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public AdLoadTask(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            ContentChooserHelper.showNow((Activity) this.first, (Integer) this.second,
                    (ContentChooserHelper.ContentChooserCallback) this.third);
        } else {
            IAPBridgeHelper.retryAcknowledge((IAPBridgeHelper) this.first, (Purchase) this.second,
                    (Integer) this.third);
        }
    }
}
