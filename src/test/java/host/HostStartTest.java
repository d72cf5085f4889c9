/*
 * Robolectric tests for the host, run with native graphics so views can be drawn to an image. The
 * first test drives HostStart.run against FakeBridge, whose static show posts a titled button that
 * reports a fixed count when tapped. It checks the printed screen, the printed callback after a
 * tap, and that a PNG was written. The second test calls a peer through a Consumer proxy and
 * checks the line written to ManagedHost.out.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alravel.MpChatBridge_MpChatCallbackProxy;
import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostStartTest {
    /** An entry point as the bridges have them: puts a button on the host's content frame. */
    public static class FakeBridge {
        public interface Listener {
            void onTapped(int count);
        }

        public static void show(Activity activity, String title, int count, Listener listener) {
            // The button is added on the UI thread, so show returns before the button exists. The
            // count is captured now and reported on every tap.
            activity.runOnUiThread(() -> {
                Button button = new Button(activity);
                button.setText(title);
                button.setOnClickListener(view -> listener.onTapped(count));
                ((FrameLayout) activity.findViewById(android.R.id.content)).addView(button);
            });
        }
    }

    @Test
    public void startPrintsWhatTheCallShowsAndTheCallbackOfATap() throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        File png = new File("target/host-start-test.png");
        // Deleting the file first means the final length check proves this run wrote the image; a
        // missing file has length 0.
        png.delete();
        // The target uses the binary '$' name of the nested class. Per the assertions, ["Play", 3]
        // arrive as show's title and count, and "Play" is the button text that gets tapped.
        HostStart.run(new PrintStream(output, true), "host.HostStartTest$FakeBridge.show", "[\"Play\", 3]",
                null, "[]", "Play", png.getPath());
        String printed = output.toString();
        assertTrue(printed, printed.contains("== screen\nButton \"Play\"\n"));
        // The callback appears as the listener interface's simple name, its method and the
        // argument, 3, taken from the call's arguments.
        assertTrue(printed, printed.contains("== tap \"Play\"\ncallback Listener.onTapped(3)\n"));
        assertTrue(png.length() > 0);
    }

    @Test
    public void aPeersInvokeReachesTheManagedHandler() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // This is a static field, so the stream stays set for any test that runs afterwards. It is
        // set before the call so the managed side writes into output.
        ManagedHost.out = new PrintStream(output, true);
        // The peer is the proxy's InvocationHandler, so Consumer.accept("hi") is dispatched to the
        // peer's invoke with that method and argument.
        @SuppressWarnings("unchecked")
        Consumer<String> callback = (Consumer<String>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Consumer.class}, new MpChatBridge_MpChatCallbackProxy());
        callback.accept("hi");
        assertEquals("managed MpChatBridge_MpChatCallbackProxy.Invoke: Consumer.accept(\"hi\")\n", output.toString());
    }
}
