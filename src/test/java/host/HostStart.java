package host;

import static org.robolectric.Shadows.shadowOf;

import alravel.MpChatBridge_MpChatCallbackProxy;
import alravel.OnlineUiBridge_OnlineCallbackProxy;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.filament.gltfio.FilamentAsset;
import com.zalrezo.skineditor.components.PreviewSceneView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import weldezo.AiChatBridge_AiChatCallbackProxy;

/**
 * The start (README, "How to start"): makes a host call as the .NET game host would, on the host
 * stand-in, and prints the screen, toasts, started intents and callbacks; writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostStart {
    /** Callbacks whose InvocationHandler is a .NET peer, as the host gives them. */
    private static final Map<String, Supplier<InvocationHandler>> PEERS = Map.of(
            "com.mellevan.bridge.MpChatHelper$MpChatCallback", MpChatBridge_MpChatCallbackProxy::new,
            "com.mellevan.bridge.AiChatHelper$AiChatCallback", AiChatBridge_AiChatCallbackProxy::new,
            "com.mellevan.bridge.OnlineWorldsHelper$OnlineCallback", OnlineUiBridge_OnlineCallbackProxy::new);

    private PrintStream out = System.out;
    private HostActivity host;
    private int toastsShown;
    private int logsShown;

    @Test
    public void start() throws Exception {
        // A phone held sideways, as the game is played, unless -Dhost.screen says otherwise.
        RuntimeEnvironment.setQualifiers(System.getProperty("host.screen", "w800dp-h400dp-land"));
        String locale = System.getProperty("host.locale");
        if (locale != null) {
            RuntimeEnvironment.setQualifiers("+" + locale);
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag(locale));
        }
        run(System.out, Objects.requireNonNull(System.getProperty("host.call"), "give -Dhost.call=Class.method"),
                System.getProperty("host.args", "[]"), System.getProperty("host.then"),
                System.getProperty("host.thenArgs", "[]"), System.getProperty("host.tap"),
                System.getProperty("host.png", "target/screen.png"));
    }

    /** The whole start; each argument as its -Dhost.* setting (then and taps may be null). */
    public static void run(PrintStream out, String call, String args, String then, String thenArgs,
                           String taps, String png) throws Exception {
        HostStart start = new HostStart();
        ManagedHost.out = start.out = out;
        // The 3D preview redraws every frame: frames run only as the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true);
        start.host = Robolectric.buildActivity(HostActivity.class).setup().get();
        start.call(call, args);
        if (then != null) {
            start.call(then, thenArgs);
        }
        start.printScreen(png);
        if (taps != null) {
            for (String text : taps.split("\\|")) {
                start.tap(text);
            }
            start.printScreen(png);
        }
    }

    private void call(String call, String json) throws Exception {
        int dot = call.lastIndexOf('.');
        String className = call.substring(0, dot);
        Class<?> type = Class.forName(className.contains(".") ? className
                : className.equals("SkinEditorBridge") ? "com.zalrezo.skineditor.bridge.SkinEditorBridge"
                : "com.mellevan.bridge." + className);
        JSONArray values = new JSONArray(json);
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (!method.getName().equals(call.substring(dot + 1)) || valueCount(params) != values.length()) {
                continue;
            }
            Object[] arguments = new Object[params.length];
            for (int i = 0, next = 0; i < params.length; i++) {
                arguments[i] = isHost(params[i]) ? host
                        : isCallback(params[i]) ? callback(params[i]) : convert(values.get(next++), params[i]);
            }
            out.println("== call " + call + ManagedHost.describeArgs(arguments));
            try {
                Object target = Modifier.isStatic(method.getModifiers()) ? null : type.getField("INSTANCE").get(null);
                Object result = method.invoke(target, arguments);
                if (method.getReturnType() != void.class) {
                    out.println("returned " + ManagedHost.describe(result));
                }
            } catch (InvocationTargetException e) {
                out.println("threw " + e.getCause());
                e.getCause().printStackTrace(out);
            }
            settle();
            return;
        }
        throw new NoSuchMethodException(call + " taking " + values.length() + " values");
    }

    private static boolean isHost(Class<?> param) {
        return Context.class.isAssignableFrom(param) && param.isAssignableFrom(HostActivity.class);
    }

    private static boolean isCallback(Class<?> param) {
        return param.isInterface() && !param.isAssignableFrom(String.class);
    }

    private static int valueCount(Class<?>[] params) {
        int count = 0;
        for (Class<?> param : params) {
            count += isHost(param) || isCallback(param) ? 0 : 1;
        }
        return count;
    }

    private Object callback(Class<?> type) {
        Supplier<InvocationHandler> peer = PEERS.get(type.getName());
        InvocationHandler handler = peer != null ? peer.get() : (proxy, method, args) -> {
            if (method.getDeclaringClass() != Object.class) {
                out.println("callback " + type.getSimpleName() + "." + method.getName() + ManagedHost.describeArgs(args));
            }
            return ManagedHost.answer(proxy, method, args);
        };
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object convert(Object value, Class<?> type) throws Exception {
        if (value == JSONObject.NULL && !type.isPrimitive()) {
            return null;
        } else if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        } else if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        } else if (type == boolean.class || type == Boolean.class) {
            return (Boolean) value;
        } else if (type.isAssignableFrom(String.class)) {
            return value.toString();
        } else if ((type == String[].class || type == int[].class) && value instanceof JSONArray) {
            JSONArray items = (JSONArray) value;
            Object array = Array.newInstance(type.getComponentType(), items.length());
            for (int i = 0; i < items.length(); i++) {
                Array.set(array, i, convert(items.get(i), type.getComponentType()));
            }
            return array;
        } else if (type.isInstance(value)) {
            return value;
        }
        throw new IllegalArgumentException("cannot pass " + value + " as " + type.getSimpleName());
    }

    /** Lets the main looper run (with a second of its clock), starting the activities that were asked for. */
    private void settle() throws InterruptedException {
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20); // lets the bridges' own threads post back
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                printLog();
                return;
            }
            out.println("started " + intent + " extras " + ManagedHost.describe(intent.getExtras()));
            try {
                Class<?> type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
                if (type != null && Activity.class.isAssignableFrom(type)) {
                    Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
                }
            } catch (Exception | LinkageError e) {
                e.printStackTrace(out);
            }
        }
    }

    /** The root views of every window on screen (activities, dialogs, popups), bottom first. */
    private static List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View root : ReflectionHelpers.<List<View>>getField(
                ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews")) {
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (root.getVisibility() == View.VISIBLE
                    && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The program's log lines (info and above) under the tags that -Dhost.log lists, as they come. */
    private void printLog() {
        List<String> tags = List.of(System.getProperty("host.log", "").split(","));
        List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        for (; logsShown < items.size(); logsShown++) {
            ShadowLog.LogItem item = items.get(logsShown);
            if (tags.contains(item.tag) && item.type >= android.util.Log.INFO) {
                out.println("log " + item.tag + ": " + item.msg);
            }
        }
    }

    private void printScreen(String png) throws Exception {
        out.println("== screen");
        for (Object item : shown()) {
            out.println((item instanceof View ? item.getClass().getSimpleName() : "compose") + " \"" + text(item) + "\"");
        }
        for (View root : windows()) {
            printPreviews(root);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            out.println("toast \"" + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text") + "\"");
        }
        View screen = host.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            int[] location = new int[2];
            root.getLocationOnScreen(location);
            canvas.save();
            canvas.translate(location[0], location[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(png).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("png " + file.getPath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    /** What the 3D preview's renderer (the Filament stand-in, which draws nothing) holds: its model's parts and camera. */
    private void printPreviews(View view) {
        if (view instanceof PreviewSceneView) {
            PreviewSceneView preview = (PreviewSceneView) view;
            FilamentAsset asset = preview.modelViewer.getAsset();
            List<String> parts = new ArrayList<>();
            for (int entity : asset == null ? new int[0] : asset.getEntities()) {
                if (asset.getName(entity) != null && !preview.getExcludedEntities().contains(entity)) {
                    parts.add(asset.getName(entity));
                }
            }
            float[] eye = new float[3];
            preview.cameraManipulator.getLookAt(eye, new float[3], new float[3]);
            out.printf("3d preview: shown parts %s, textured %s, camera %.2f from the centre%n", parts,
                    preview.getTexture() != null, Math.sqrt(eye[0] * eye[0] + eye[1] * eye[1] + eye[2] * eye[2]));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPreviews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the view or Compose node showing {@code text} (exactly, else containing it), topmost window first. */
    private void tap(String text) throws InterruptedException {
        out.println("== tap \"" + text + "\"");
        if (text.equals("@back")) {
            back();
            return;
        }
        if (text.matches("@\\d+,\\d+")) {
            // A point in dp from the screen's top left, for what shows no text (the 3D model).
            float dp = host.getResources().getDisplayMetrics().density;
            String[] at = text.substring(1).split(",");
            float x = Integer.parseInt(at[0]) * dp, y = Integer.parseInt(at[1]) * dp;
            View top = windows().get(windows().size() - 1);
            long now = SystemClock.uptimeMillis();
            top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            top.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            settle();
            return;
        }
        for (boolean exact : new boolean[] {true, false}) {
            List<Object> items = shown();
            for (int i = items.size() - 1; i >= 0; i--) {
                String shown = text(items.get(i));
                if ((exact ? shown.trim().equals(text) : shown.contains(text)) && click(items.get(i))) {
                    settle();
                    return;
                }
            }
        }
        out.println("nothing to tap shows \"" + text + "\"");
    }

    /** The device's Back key, pressed and released, to the topmost window that takes it. */
    private void back() throws InterruptedException {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
                roots.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                settle();
                return;
            }
        }
        out.println("nothing took Back");
    }

    /** A tap as a user's: a touch down and up at the view's centre, or the nearest Compose node with a click action. */
    private static boolean click(Object item) {
        if (item instanceof View) {
            View view = (View) item;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            boolean taken = view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            return taken;
        }
        for (SemanticsNode node = (SemanticsNode) item; node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> click =
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null) {
                return click.getAction() != null && click.getAction().invoke();
            }
        }
        return false;
    }

    /** The text views and the Compose nodes with text in every window on screen, bottom window first. */
    private static List<Object> shown() {
        List<Object> items = new ArrayList<>();
        for (View root : windows()) {
            collect(root, items);
        }
        return items;
    }

    private static void collect(View view, List<Object> items) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            items.add(view);
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), items);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), items);
        }
    }

    private static void collect(SemanticsNode node, List<Object> items) {
        if (!text(node).isEmpty()) {
            items.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, items);
        }
    }

    /** A text view's text, or a Compose node's text, edited text and content description, joined. */
    private static String text(Object item) {
        if (item instanceof TextView) {
            return ((TextView) item).getText().toString();
        }
        SemanticsConfiguration config = ((SemanticsNode) item).getConfig();
        List<String> parts = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            config.get(SemanticsProperties.INSTANCE.getText()).forEach(text -> parts.add(text.getText()));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            parts.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            parts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return String.join(" ", parts);
    }
}
