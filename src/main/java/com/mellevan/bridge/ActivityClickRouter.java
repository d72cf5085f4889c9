package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

/**
 * Single-capture click listener carrying an Activity ref and routing to per-mode
 * {@code xxxHelper.method(activity, view)} handlers.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code CoinStoreDialogHelper.onDismissClick(activity, view)}</li>
 *   <li>1 — {@code CoinStoreDialogHelper.onCloseClick(activity, view)}</li>
 *   <li>2 — {@code ContentChooserHelper.onOverlayTapped(activity, view)}</li>
 *   <li>3 — {@code DailyRewardDialogHelper.onCloseClicked(activity, view)}</li>
 *   <li>4 — {@code DailyRewardDialogHelper.onOverlayClicked(activity, view)}</li>
 *   <li>5 — {@code MapMarketHelper.onApproveClicked(activity, view)}</li>
 *   <li>6 — {@code MapMarketHelper.onRejectClicked(activity, view)}</li>
 *   <li>7 — {@code MapMarketHelper.onOverlayClose(activity, view)}</li>
 *   <li>8 — {@code MapMarketHelper.onCloseMarketClicked(activity, view)}</li>
 *   <li>9 — {@code MapUploadDialogHelper.onDismissClicked(activity, view)}</li>
 *   <li>10 — {@code MapUploadDialogHelper.onCloseClicked(activity, view)}</li>
 *   <li>11 — {@code McImportDialogHelper.onOverlayClick(activity, view)}</li>
 *   <li>12 — {@code McImportDialogHelper.onCloseClick(activity, view)}</li>
 *   <li>13 — {@code McImportDialogHelper.onPickFileClick(activity, view)}</li>
 *   <li>otherwise — {@code McImportDialogHelper.onImportClick(activity, view)}</li>
 * </ul>
 */
public final class ActivityClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction. The case numbers are shared with every place that builds this router,
     * so keep existing values when adding handlers.
     */
    public final int mode;
    public final Activity activity;

    /**
     * The Activity is held for as long as the listener lives, and the same instance is passed to
     * every handler.
     */
    public ActivityClickRouter(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases are grouped by helper: 0-1 coin store, 2 content chooser, 3-4 daily reward, 5-8
        // map market, 9-10 map upload, 11 and above McImport.
        switch (mode) {
            case 0:
                CoinStoreDialogHelper.onDismissClick(this.activity, view);
                return;
        case 1:
                CoinStoreDialogHelper.onCloseClick(this.activity, view);
                return;
        case 2:
                ContentChooserHelper.onOverlayTapped(this.activity, view);
                return;
        case 3:
                DailyRewardDialogHelper.onCloseClicked(this.activity, view);
                return;
        case 4:
                DailyRewardDialogHelper.onOverlayClicked(this.activity, view);
                return;
        case 5:
                MapMarketHelper.onApproveClicked(this.activity, view);
                return;
        case 6:
                MapMarketHelper.onRejectClicked(this.activity, view);
                return;
        case 7:
                MapMarketHelper.onOverlayClose(this.activity, view);
                return;
        case 8:
                MapMarketHelper.onCloseMarketClicked(this.activity, view);
                return;
        case 9:
                MapUploadDialogHelper.onDismissClicked(this.activity, view);
                return;
        case 10:
                MapUploadDialogHelper.onCloseClicked(this.activity, view);
                return;
        case 11:
                McImportDialogHelper.onOverlayClick(this.activity, view);
                return;
        case 12:
                McImportDialogHelper.onCloseClick(this.activity, view);
                return;
        case 13:
                McImportDialogHelper.onPickFileClick(this.activity, view);
                return;
        // Mode 14 and every unlisted value, negatives included, reach onImportClick. A bad mode
        // therefore runs the import handler instead of closing.
        default:
                McImportDialogHelper.onImportClick(this.activity, view);
        }
    }
}
