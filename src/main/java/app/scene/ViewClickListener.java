/*
 * Sends each click to a static helper chosen by kind, passing the target cast to the type that
 * kind expects along with the clicked view. Kinds 0 to 15 have their own cases and any other value
 * takes the web view branch, so one listener class serves many view types.
 */
package app.scene;

import android.view.View;

import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.mbridge.msdk.config.dynamic.utils.image.c_2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.o1;
import com.vungle.ads.internal.ui.view.k;
import com.vungle.ads.internal.ui.view.m_2;

// Shared click listener; kind selects which target handles the click.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Set at construction and fixed. It must agree with the runtime type of target, because each
     * branch casts target, and a mismatch throws ClassCastException when the click happens, not
     * when the listener is built.
     */
    public final int kind;
    /**
     * Held as Object so one field can carry any of the target types. The listener keeps the target
     * reachable for as long as the view holds the listener.
     */
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its call, so exactly one helper runs per click.
        switch (this.kind) {
            case 0:
                k.a((o1) this.target, view);
                return;
            case 1:
                m_2.a((m_2) this.target, view);
                return;
            case 2:
                MoreOfferContainerView.c((MoreOfferContainerView) this.target, view);
                return;
            case 3:
                SoundImageView.a((SoundImageView) this.target, view);
                return;
            case 4:
                // Here the image view goes to a helper on a separate class rather than on its own
                // type.
                c_2.b((ComponentImageView) this.target, view);
                return;
            case 5:
                NativeAd.a((NativeAd) this.target, view);
                return;
            case 6:
                ComponentButton.a((ComponentButton) this.target, view);
                return;
            case 7:
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                return;
            case 8:
                ComponentGridView.a((ComponentGridView) this.target, view);
                return;
            case 9:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                return;
            case 10:
                ComponentInduceClickView.a((ComponentInduceClickView) this.target, view);
                return;
            case 11:
                ComponentLinearLayout.a((ComponentLinearLayout) this.target, view);
                return;
            case 12:
                ComponentListView.a((ComponentListView) this.target, view);
                return;
            case 13:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            case 14:
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
            case 15:
                ComponentTextView.a((ComponentTextView) this.target, view);
                return;
            default:
                // The default branch covers every kind from 16 up and any negative kind. A wrong
                // kind therefore fails with ClassCastException unless the target is a
                // ComponentWebView.
                ComponentWebView.a((ComponentWebView) this.target, view);
                return;
        }
    }
}
