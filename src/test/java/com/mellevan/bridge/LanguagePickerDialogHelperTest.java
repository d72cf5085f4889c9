/*
 * Robolectric tests for LanguagePickerDialogHelper. show receives JSON holding the language list,
 * the current selection and the system language name; it builds a grid in the content view and
 * reports actions to the callback as "action:data". The first test sets the default locale to
 * Japanese to check that the fixed labels follow the device locale while language names come from
 * the JSON. The second checks that unparsable JSON adds no view and reports nothing.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host shows the language picker and gets the choice and the dismissal back. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickerDialogHelperTest {
    /**
     * Empty selected means no choice yet, and French is marked pending; each tile shows both the
     * native name and the English name.
     */
    private static final String JSON = "{\"selected\":\"\",\"systemName\":\"English\",\"languages\":["
            + "{\"code\":\"fr\",\"name\":\"Français\",\"english\":\"French\",\"pending\":true}]}";

    /**
     * Saved when the instance is built and restored after each test, since the first test changes
     * the JVM-wide default locale.
     */
    private final Locale mLocale = Locale.getDefault();
    private final List<String> mActions = new ArrayList<>();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void showsGridInDeviceLanguageReportsTapAndBack() {
        Locale.setDefault(Locale.JAPANESE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LanguagePickerDialogHelper.show(activity, JSON, (action, data) -> mActions.add(action + ":" + data));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(find(content, "\uD83C\uDF10 言語"));
        assertNotNull(find(content, "システムの言語"));
        // The English name appears next to the native one, and the pending French entry already
        // carries the restart notice.
        assertNotNull(find(content, "French"));
        assertNotNull(find(content, "ゲームを再起動すると反映されます。"));

        ((View) find(content, "Français").getParent().getParent()).performClick();
        assertTrue(find(content, "\u21BB ゲームを再起動すると反映されます。") != null);

        // Back, sent as a down then an up, closes the picker and reports 1 with empty data.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("0:fr", "1:"), mActions);
        assertNull(find(content, "Français"));
    }

    @Test
    public void malformedJsonShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Comparing the content view's child count before and after show proves the bad JSON added
        // no view.
        int before = content.getChildCount();
        LanguagePickerDialogHelper.show(activity, "{not json", (action, data) -> mActions.add(action + ":" + data));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, content.getChildCount());
        assertTrue(mActions.isEmpty());
    }

    /**
     * Depth-first search over all children, visible or not, returning the first TextView whose
     * whole text matches, or null.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
