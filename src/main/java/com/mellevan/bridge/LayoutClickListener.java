/*
 * Routes a view click to one of four MapMarketHelper overlay-removal methods, passing along the
 * stored LinearLayout, with the integer action code set at construction choosing which one runs.
 */
package com.mellevan.bridge;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutClickListener implements View.OnClickListener {

    public final int action;
    public final LinearLayout layout;

    public LayoutClickListener(LinearLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 2 pick the reject-tap, reject-cancel and approve-cancel handlers; any other
        // value, such as 3 or -1, goes to removeApproveOverlayOnTap.
        switch (action) {
            case 0:
                MapMarketHelper.removeRejectOverlayOnTap(layout, v);
                return;
            case 1:
                MapMarketHelper.removeRejectOverlayOnCancel(layout, v);
                return;
            case 2:
                MapMarketHelper.removeApproveOverlayOnCancel(layout, v);
                return;
            default:
                MapMarketHelper.removeApproveOverlayOnTap(layout, v);
                return;
        }
    }
}
