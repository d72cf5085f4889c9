/*
 * Searches the views of every window that WindowManagerGlobal knows about, not just the
 * activity's. Both lookups walk each window's view tree depth first, parent before children, and
 * skip any view that is not shown.
 */
package com.mellevan.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds shown views in every window (the activity and the helpers' panel windows). */
final class ScreenViews {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ScreenViews() {}

    /** The first shown TextView (or Button) whose text is {@code text}, or null. */
    static TextView text(String text) {
        // Iterates a copy of the window list, so windows added or removed during the walk do not
        // disturb it.
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            TextView found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Every shown view of {@code type} in every window. */
    static <T extends View> List<T> all(Class<T> type) {
        List<T> out = new ArrayList<>();
        // Windows are walked in the list's order, and views within a window in tree order.
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) collect(root, type, out);
        return out;
    }

    private static TextView find(View view, String text) {
        // isShown is false when the view or any ancestor is not visible. A whole hidden subtree is
        // pruned, even if its text matches.
        if (!view.isShown()) return null;
        // The whole text must match exactly; a Button matches too, because it is a TextView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Returns the first match in child order, so an earlier sibling wins over a later
                // one.
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (!view.isShown()) return;
        // A view is added before its children, so an outer match precedes any nested ones.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }
}
