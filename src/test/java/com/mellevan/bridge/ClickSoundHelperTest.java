/*
 * Checks that a listener wrapped by ClickSoundHelper runs its action whether muted or not, and
 * plays button_click only when not muted. Also checks that ClickGuard drops a second click that
 * comes less than 500 ms after the first.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** Click sound from raw/button_click, and the 500 ms click guard. */
@RunWith(RobolectricTestRunner.class)
public class ClickSoundHelperTest {

    @Test
    public void wrappedClickPlaysButtonClickUnlessMuted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickSoundHelper.init(activity);
        // The private static SoundPool is read by reflection so its Robolectric shadow can report
        // which resources were played.
        Field pool = ClickSoundHelper.class.getDeclaredField("sPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(null));
        int[] clicks = {0};
        View.OnClickListener listener = ClickSoundHelper.wrap(v -> clicks[0]++);

        listener.onClick(new View(activity));
        assertEquals(1, clicks[0]);
        assertTrue(sounds.wasResourcePlayed(mini.block.craft.free.mc.R.raw.button_click));

        // Clears the played record so the muted click is checked on its own.
        sounds.clearPlayed();
        ClickSoundHelper.setMuted(true);
        listener.onClick(new View(activity));
        ClickSoundHelper.setMuted(false);
        assertEquals(2, clicks[0]);
        assertFalse(sounds.wasResourcePlayed(mini.block.craft.free.mc.R.raw.button_click));
    }

    @Test
    public void secondClickWithin500msIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The guard's timing follows the main looper's clock, as the 499 ms and 1 ms steps below
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = new View(activity);
        int[] clicks = {0};
        View.OnClickListener guarded = ClickGuard.wrap(v -> clicks[0]++);

        guarded.onClick(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        guarded.onClick(button);
        assertEquals(1, clicks[0]);

        // This click comes 500 ms after the first accepted click, so it passes; the dropped click
        // at 499 ms did not restart the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        guarded.onClick(button);
        assertEquals(2, clicks[0]);
    }
}
