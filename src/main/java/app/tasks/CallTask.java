/*
 * Deferred call holder. run switches on kind to one of six static calls and casts the four stored
 * objects to that call's parameter types, so a mismatched object fails only when the task runs.
 * Kinds 0 to 4 have their own cases, and every other value, negative ones included, takes the
 * default.
 */
package app.tasks;

import callbacks.ResultCallback;

import android.app.Activity;
import android.content.Context;

import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.mellevan.bridge.OnlineDialogHelper;
import com.vungle.ads.internal.downloader.l_2;
import com.vungle.ads.internal.load.i_2;
import com.vungle.ads.internal.u2_2;

import java.io.File;

public final class CallTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Stores its arguments in field order, first to fourth, which is the order case 1 passes them
     * on.
     */
    public CallTask(l_2 eventListener, i_2 completeListener, com.vungle.ads.internal.load.c_2 gpidDownloaders, com.vungle.ads.internal.downloader.c_2 adAssetDownloadDelegate) {
        this.kind = 1;
        this.first = eventListener;
        this.second = completeListener;
        this.third = gpidDownloaders;
        this.fourth = adAssetDownloadDelegate;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.vungle.ads.internal.load.c_2.a((File) this.fourth, (com.vungle.ads.internal.load.c_2) this.third, (l_2) this.first, (i_2) this.second);
                return;
            case 1:
                // Cases 0 and 1 call overloads of the same static method with different parameter
                // types.
                com.vungle.ads.internal.load.c_2.a((l_2) this.first, (i_2) this.second, (com.vungle.ads.internal.load.c_2) this.third, (com.vungle.ads.internal.downloader.c_2) this.fourth);
                return;
            case 2:
                LoadCpt.g((LoadCpt) this.fourth, (String) this.third, (com.mbridge.msdk.config.component.load.model.a_2) this.first, (com.mbridge.msdk.config.component.base.b_2) this.second);
                return;
            case 3:
                WeiCpt.j((WeiCpt) this.fourth, (com.mbridge.msdk.config.component.wei.model.a_2) this.third, (ComponentWebView) this.first, (com.mbridge.msdk.config.component.base.b_2) this.second);
                return;
            case 4:
                OnlineDialogHelper.connectOnline((Activity) this.fourth, (OnlineDialogHelper.OnlineConnectCallback) this.third, (String) this.first, (String) this.second);
                return;
            default:
                u2_2.a((u2_2) this.fourth, (Context) this.third, (String) this.first, (ResultCallback) this.second);
        }
    }

    /**
     * Fields are filled out of order: the first argument goes into fourth, the second into third,
     * the third into first and the fourth into second. The call then gets the arguments in the
     * order given for every kind except 1; for example, kind 4 with (activity, callback, "a", "b")
     * runs connectOnline(activity, callback, "a", "b").
     */
    public CallTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.fourth = first;
        this.third = second;
        this.first = third;
        this.second = fourth;
    }
}
