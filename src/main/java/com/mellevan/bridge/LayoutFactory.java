package com.mellevan.bridge;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Small layout helpers shared by the bridge dialogs and the skin editor.
 */
public final class LayoutFactory {

    private LayoutFactory() {}

    /** A LinearLayout with the given orientation (0 horizontal, 1 vertical). */
    public static LinearLayout createLinearLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    /** A LinearLayout with the given orientation and gravity (for example Gravity.CENTER_VERTICAL). */
    public static LinearLayout createLinearLayout(Context context, int orientation, int gravity) {
        LinearLayout layout = createLinearLayout(context, orientation);
        layout.setGravity(gravity);
        return layout;
    }

    /** Same as {@link #createLinearLayout(Context, int, int)}; used for header and stat rows. */
    public static LinearLayout row(Context context, int orientation, int gravity) {
        return createLinearLayout(context, orientation, gravity);
    }

    /** Resource-style name: {@code withPrefix(3, "sample_skin_")} gives "sample_skin_3". */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
