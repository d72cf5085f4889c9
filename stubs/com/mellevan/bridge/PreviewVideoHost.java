// Stands in for the host's part of the preview video: the game's own code builds a
// PreviewVideoView in its activity. This example does that and no more, so the start command can
// show one: PreviewVideoHost.show(activity, platform, embedUrl, videoId).
package com.mellevan.bridge;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class PreviewVideoHost {

    private PreviewVideoHost() {}

    public static PreviewVideoView show(Activity activity, String platform, String embedUrl, String videoId) {
        PreviewVideoView view = new PreviewVideoView(activity, platform, embedUrl, videoId);
        int width = activity.getResources().getDisplayMetrics().widthPixels / 2;
        activity.addContentView(view, new FrameLayout.LayoutParams(
                width, view.preferredHeightForWidth(width), Gravity.CENTER));
        return view;
    }
}
