/*
 * Checks under Robolectric that the application's package name equals the build's application id.
 * It also checks that the manifest label, resolved through the package manager, equals the game
 * display name in UiThemeTokens.
 */
package mini.block.craft.free.mc;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.mellevan.bridge.UiThemeTokens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's merged resources and manifest reach the program under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void appLabelIsTheGamesDisplayName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
        assertEquals(UiThemeTokens.Game.DisplayName,
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
