package host;

import static org.robolectric.Shadows.shadowOf;

import alravel.MpChatBridge_MpChatCallbackProxy;
import alravel.OnlineUiBridge_OnlineCallbackProxy;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.mellevan.bridge.TempFolderDocumentsProvider;
import com.google.android.filament.gltfio.FilamentAsset;
import com.zalrezo.skineditor.components.PreviewSceneView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
 * The start (README, "How to start"): makes host calls as the .NET game host would, on the host
 * stand-in, plays the user's steps, and prints the screen, toasts, started intents and callbacks;
 * answers the system pickers with the user's files; writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostStart {
    /** Callbacks whose InvocationHandler is a .NET peer, as the host gives them. */
    private static final Map<String, Supplier<InvocationHandler>> PEERS = Map.of(
            "com.mellevan.bridge.MpChatHelper$MpChatCallback", MpChatBridge_MpChatCallbackProxy::new,
            "com.mellevan.bridge.AiChatHelper$AiChatCallback", AiChatBridge_AiChatCallbackProxy::new,
            "com.mellevan.bridge.OnlineWorldsHelper$OnlineCallback", OnlineUiBridge_OnlineCallbackProxy::new);
    /** The system pickers that the start answers with the user's files (-Dhost.pick). */
    private static final Set<String> PICKERS = Set.of(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT,
            Intent.ACTION_OPEN_DOCUMENT_TREE, Intent.ACTION_CREATE_DOCUMENT, MediaStore.ACTION_PICK_IMAGES);

    private PrintStream out = System.out;
    private HostActivity host;
    private int toastsShown;
    private int logsShown;
    /** The activities on screen, started first first: the last one asked for a picker's result. */
    private final List<Activity> activities = new ArrayList<>();
    /** What the user picks in the system pickers, in turn; an empty one, or none left, cancels. */
    private final Deque<String> picks = new ArrayDeque<>();
    /** The documents that CREATE_DOCUMENT answers made, with the size last printed. */
    private final Map<File, Long> documents = new LinkedHashMap<>();
    /** The Compose view that shows each node found on screen. */
    private final Map<Object, View> owners = new IdentityHashMap<>();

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
        // The user's files and folders, as the system's document pickers hand them out.
        TempFolderDocumentsProvider.register(new File("/"));
        for (String pick : System.getProperty("host.pick", "").split("\\|", -1)) {
            start.picks.add(pick);
        }
        // The 3D preview redraws every frame: frames run only as the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true);
        start.host = Robolectric.buildActivity(HostActivity.class).setup().get();
        start.activities.add(start.host);
        start.call(call, args);
        if (then != null) {
            start.call(then, thenArgs);
        }
        start.printScreen(png);
        if (taps != null) {
            for (String step : steps(taps)) {
                start.step(step);
            }
            start.printScreen(png);
        }
    }

    /** The steps of -Dhost.tap, split at each '|' that is not inside a host call's JSON arguments. */
    static List<String> steps(String taps) {
        List<String> steps = new ArrayList<>();
        boolean call = false, quoted = false;
        int depth = 0, start = 0;
        for (int i = 0; i <= taps.length(); i++) {
            if (i == start) {
                call = taps.startsWith("@call ", start);
            }
            char c = i < taps.length() ? taps.charAt(i) : '|';
            if (quoted) {
                quoted = c != '"';
                i += c == '\\' ? 1 : 0;
            } else if (call && c == '"') {
                quoted = true;
            } else if (call && (c == '[' || c == '{')) {
                depth++;
            } else if (call && (c == ']' || c == '}')) {
                depth--;
            } else if (c == '|' && depth == 0) {
                steps.add(taps.substring(start, i));
                start = i + 1;
            }
        }
        return steps;
    }

    /** One step of the host or the user (README, "How to start"). */
    private void step(String step) throws Exception {
        if (step.startsWith("@call ")) {
            String call = step.substring(6).trim();
            int json = call.indexOf('[');
            call(json < 0 ? call : call.substring(0, json).trim(), json < 0 ? "[]" : call.substring(json));
            return;
        }
        if (!step.matches("@(type|enter|hold|drag|pan|pinch|start) .*")) {
            tap(step);
            return;
        }
        out.println("== " + step);
        String verb = step.substring(1, step.indexOf(' ')), what = step.substring(step.indexOf(' ') + 1);
        float dp = host.getResources().getDisplayMetrics().density;
        switch (verb) {
            case "type":
                type(what.substring(0, what.indexOf('=')), what.substring(what.indexOf('=') + 1));
                break;
            case "enter":
                type(what, null);
                break;
            case "hold":
                hold(what);
                break;
            case "drag":
            case "pan": {
                String[] by = what.substring(what.lastIndexOf('>') + 1).split(",");
                Target at = target(what.substring(0, what.lastIndexOf('>')));
                float dx = Float.parseFloat(by[0]) * dp, dy = Float.parseFloat(by[1]) * dp;
                if (at != null) {
                    gesture(at, verb.equals("drag") ? 1 : 2, verb.equals("drag") ? 0 : 25 * dp, 1, dx, dy);
                }
                break;
            }
            case "pinch": {
                Target at = target(what.substring(0, what.lastIndexOf('*')));
                if (at != null) {
                    gesture(at, 2, 25 * dp, Float.parseFloat(what.substring(what.lastIndexOf('*') + 1)), 0, 0);
                }
                break;
            }
            default:
                host.startActivity(new Intent(host, Class.forName(what.contains(".") ? what : "com.mellevan.bridge." + what)));
                break;
        }
        settle();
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

    /**
     * A JSON value as the parameter's type. A String for a byte[] names the file that holds the
     * bytes; "appfiles:PATH" for a String copies the user's file into the app's files folder and
     * passes the copy's path.
     */
    private Object convert(Object value, Class<?> type) throws Exception {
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
        } else if (type.isAssignableFrom(String.class) && value.toString().startsWith("appfiles:")) {
            File file = new File(value.toString().substring(9));
            File copy = new File(host.getFilesDir(), file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy.getPath();
        } else if (type.isAssignableFrom(String.class)) {
            return value.toString();
        } else if (type == byte[].class && value instanceof String) {
            return Files.readAllBytes(new File((String) value).toPath());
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

    /**
     * Lets the main looper run (with a second of its clock), starting the activities that were
     * asked for and answering the system pickers; then prints what the documents made now hold.
     */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < 10; i++) {
                idle(100);
                Thread.sleep(20); // lets the bridges' own threads post back
            }
            placeWindows();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                printLog();
                printDocuments();
                return;
            }
            out.println("started " + intent + " extras " + ManagedHost.describe(intent.getExtras()));
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (chosen != null) {
                out.println("chooser offers " + chosen + " extras " + ManagedHost.describe(chosen.getExtras()));
            }
            try {
                Class<?> type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
                if (intent.getAction() != null && PICKERS.contains(intent.getAction())) {
                    answer(intent);
                } else if ("application/zip".equals(intent.getType()) && intent.getData() != null) {
                    printZip(intent.getData());
                } else if (type != null && Activity.class.isAssignableFrom(type)) {
                    activities.add(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get());
                }
            } catch (Exception | LinkageError e) {
                e.printStackTrace(out);
            }
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Answers a system picker as the user does: with the next file or folder of -Dhost.pick, or cancelled. */
    private void answer(Intent picker) throws Exception {
        Activity requester = null;
        for (Activity activity : activities) {
            requester = activity.isFinishing() ? requester : activity;
        }
        String pick = picks.isEmpty() ? "" : picks.poll();
        if (pick.isEmpty()) {
            out.println("picker cancelled");
            shadowOf(requester).receiveResult(picker, Activity.RESULT_CANCELED, null);
            return;
        }
        File file = new File(pick).getAbsoluteFile();
        if (file.isDirectory() && picker.hasExtra(Intent.EXTRA_TITLE)) {
            file = new File(file, picker.getStringExtra(Intent.EXTRA_TITLE)); // saved in that folder under the offered name
        }
        String id = file.getPath().substring(1);
        Uri uri = Intent.ACTION_OPEN_DOCUMENT_TREE.equals(picker.getAction())
                ? TempFolderDocumentsProvider.treeUri(id) : TempFolderDocumentsProvider.documentUri(id);
        if (Intent.ACTION_CREATE_DOCUMENT.equals(picker.getAction())) {
            file.getParentFile().mkdirs();
            new FileOutputStream(file).close();
            documents.put(file, -1L);
        }
        out.println("picker answered " + uri + " (" + file + ")");
        shadowOf(requester).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** What the program wrote to each document that a picker made: its size, and a PNG's width and height. */
    private void printDocuments() {
        for (Map.Entry<File, Long> document : documents.entrySet()) {
            File file = document.getKey();
            if (file.length() != document.getValue()) {
                document.setValue(file.length());
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                out.println("document " + file + ": " + file.length() + " bytes"
                        + (bounds.outWidth > 0 ? ", " + bounds.outMimeType + " " + bounds.outWidth + "x" + bounds.outHeight : ""));
            }
        }
    }

    /** The entries of a zip that the program hands on (a local import). */
    private void printZip(Uri uri) throws Exception {
        try (InputStream in = host.getContentResolver().openInputStream(uri);
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                out.println("zip entry " + entry.getName() + " (" + zip.readAllBytes().length + " bytes)");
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

    /**
     * Tells each window where the window manager placed it, as the system does (Robolectric puts
     * every window at the screen's top left), so that its views find their place on the screen.
     */
    private void placeWindows() {
        for (View root : windows()) {
            Rect place = placed(root);
            Object viewRoot = ReflectionHelpers.callInstanceMethod(root, "getViewRootImpl");
            Object info = ReflectionHelpers.getField(root, "mAttachInfo");
            if (viewRoot != null && info != null) {
                ReflectionHelpers.<Rect>getField(viewRoot, "mWinFrame").offsetTo(place.left, place.top);
                ReflectionHelpers.setField(info, "mWindowLeft", place.left);
                ReflectionHelpers.setField(info, "mWindowTop", place.top);
            }
        }
    }

    /** Where the window manager places a window on the screen: by its gravity and offsets. */
    private Rect placed(View root) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        View screen = host.getWindow().getDecorView();
        Rect place = new Rect();
        Gravity.apply(params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity, root.getWidth(),
                root.getHeight(), new Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, place);
        return place;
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
            Rect place = placed(root);
            canvas.save();
            canvas.translate(place.left, place.top);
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
            float[] centre = new float[3];
            preview.cameraManipulator.getLookAt(eye, centre, new float[3]);
            out.printf("3d preview: shown parts %s, textured %s, camera %.2f from the centre, at (%.2f, %.2f, %.2f) looking at (%.2f, %.2f, %.2f)%n",
                    parts, preview.getTexture() != null, Math.sqrt(eye[0] * eye[0] + eye[1] * eye[1] + eye[2] * eye[2]),
                    eye[0], eye[1], eye[2], centre[0], centre[1], centre[2]);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPreviews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the view or Compose node showing {@code text} (exactly, else containing it), topmost window first. */
    private void tap(String text) throws Exception {
        out.println("== tap \"" + text + "\"");
        if (text.equals("@back")) {
            back();
            return;
        }
        if (text.matches("@\\d+,\\d+")) {
            // A point in dp from the screen's top left, for what shows no text (the 3D model).
            Target at = target(text);
            press(at, 50);
            settle();
            return;
        }
        if (find(text, item -> item instanceof View ? press(target(item), 50)
                : action(item, SemanticsActions.INSTANCE.getOnClick())) != null) {
            settle();
        } else {
            out.println("nothing to tap shows \"" + text + "\"");
        }
    }

    /** The device's Back key, pressed and released, to the topmost window that takes it. */
    private void back() throws Exception {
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

    /** A long press: held on a view as a finger is, or a Compose node's long-click action. */
    private void hold(String text) throws Exception {
        if (find(text, item -> item instanceof View ? press(target(item), ViewConfiguration.getLongPressTimeout() + 100)
                : action(item, SemanticsActions.INSTANCE.getOnLongClick())) == null) {
            out.println("nothing to hold shows \"" + text + "\"");
        }
    }

    /** Invokes the action of the node or of its nearest ancestor that has one, as accessibility does. */
    private static boolean action(Object item, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        for (SemanticsNode node = (SemanticsNode) item; node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> action = node.getConfig().getOrElseNullable(key, () -> null);
            if (action != null) {
                return action.getAction() != null && action.getAction().invoke();
            }
        }
        return false;
    }

    /**
     * Types into the text field named by its hint, label or text as the keyboard does (the whole
     * text replaced); with no text, presses the keyboard's action key (send, done) instead.
     */
    private void type(String name, String text) throws Exception {
        Object field = null;
        for (boolean exact : new boolean[] {true, false}) {
            for (Map.Entry<Object, String> entry : fields().entrySet()) {
                for (String shown : entry.getValue().split("\n")) {
                    if (field == null && !shown.isEmpty() && shows(shown, name, exact)) {
                        field = entry.getKey();
                    }
                }
            }
        }
        if (field == null) {
            out.println("no text field shows \"" + name + "\"");
        } else if (field instanceof EditText) {
            EditText edit = (EditText) field;
            reveal(edit);
            edit.requestFocus();
            EditorInfo info = new EditorInfo();
            InputConnection keyboard = edit.onCreateInputConnection(info);
            if (text != null) {
                keyboard.setSelection(0, edit.length());
                keyboard.commitText(text, 1);
            } else {
                int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
                keyboard.performEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
            }
        } else {
            SemanticsNode node = (SemanticsNode) field;
            action(node, SemanticsActions.INSTANCE.getRequestFocus());
            if (text == null) {
                action(node, SemanticsActions.INSTANCE.getOnImeAction());
                return;
            }
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (setText != null && setText.getAction() != null) {
                setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
            }
        }
    }

    /**
     * The text fields on screen, topmost window last, each with its names: its text, hint and
     * label (the texts shown since the field before it).
     */
    private Map<Object, String> fields() {
        Map<Object, String> fields = new LinkedHashMap<>();
        String label = "";
        for (Object item : everything()) {
            if (item instanceof EditText) {
                EditText edit = (EditText) item;
                fields.put(edit, edit.getText() + "\n" + edit.getHint() + label);
                label = "";
            } else if (item instanceof SemanticsNode && ((SemanticsNode) item).getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                // A Compose field may show its label and placeholder inside it too.
                StringBuilder names = new StringBuilder(text(item) + label);
                for (Object inner : descendants((SemanticsNode) item)) {
                    names.append("\n").append(text(inner));
                }
                fields.put(item, names.toString());
                label = "";
            } else if (!(item instanceof Button) && !text(item).isEmpty()) {
                label += "\n" + text(item);
            }
        }
        return fields;
    }

    private static List<Object> descendants(SemanticsNode node) {
        List<Object> items = new ArrayList<>();
        for (SemanticsNode child : node.getChildren()) {
            items.add(child);
            items.addAll(descendants(child));
        }
        return items;
    }

    /** A point in a window: the window's root view, the point in its coordinates and the window's place on screen. */
    private final class Target {
        final View root;
        final float x;
        final float y;
        final Rect place;

        Target(View root, float x, float y) {
            this.root = root;
            this.x = x;
            this.y = y;
            this.place = placed(root);
        }

        /**
         * One event of {@code count} fingers, {@code half} pixels left and right of the point
         * moved by dx,dy, as the screen reports it (raw on screen) to the window.
         */
        boolean touch(long down, int action, float half, float dx, float dy, int count) {
            MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[count];
            for (int i = 0; i < count; i++) {
                ids[i] = new MotionEvent.PointerProperties();
                ids[i].id = i;
                ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
                points[i] = new MotionEvent.PointerCoords();
                points[i].x = place.left + x + dx + (i == 0 ? -half : half);
                points[i].y = place.top + y + dy;
                points[i].pressure = 1;
                points[i].size = 1;
            }
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, ids, points, 0, 0, 1, 1,
                    0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
            event.offsetLocation(-place.left, -place.top);
            return root.dispatchTouchEvent(event);
        }
    }

    /** "@x,y" (dp from the screen's top left, in the topmost window there), or the centre of what shows a text. */
    private Target target(String spec) throws Exception {
        if (spec.matches("@\\d+,\\d+")) {
            float dp = host.getResources().getDisplayMetrics().density;
            String[] at = spec.substring(1).split(",");
            float x = Integer.parseInt(at[0]) * dp, y = Integer.parseInt(at[1]) * dp;
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0; i--) {
                Rect place = placed(roots.get(i));
                if (place.contains((int) x, (int) y) || i == 0) {
                    return new Target(roots.get(i), x - place.left, y - place.top);
                }
            }
        }
        Object item = find(spec, shown -> true);
        if (item == null) {
            out.println("nothing shows \"" + spec + "\"");
            return null;
        }
        return target(item);
    }

    /** The centre of a view or Compose node, in its window. */
    private Target target(Object item) throws Exception {
        int[] at = new int[2];
        if (item instanceof View) {
            View view = (View) item;
            view.getLocationInWindow(at);
            return new Target(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        }
        View owner = owners.get(item);
        owner.getLocationInWindow(at);
        float[] box = box((SemanticsNode) item);
        return new Target(owner.getRootView(), at[0] + (box[0] + box[2]) / 2, at[1] + (box[1] + box[3]) / 2);
    }

    /** A node's left, top, right and bottom in its Compose view, unclipped (outside a scroll's viewport too). */
    private static float[] box(SemanticsNode node) throws Exception {
        long position = (long) SemanticsNode.class.getMethod("getPositionInRoot-F1C5BW0").invoke(node);
        long size = (long) SemanticsNode.class.getMethod("getSize-YbymL2g").invoke(node);
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return new float[] {x, y, x + (int) (size >> 32), y + (int) size};
    }

    /** Whether a shown text is the one looked for: the same (spaces around aside), or else containing it. */
    private static boolean shows(String shown, String text, boolean exact) {
        return exact ? shown.trim().equals(text) : shown.contains(text);
    }

    /** What a user does to a view or node; says whether it took it. */
    private interface Gesture {
        boolean on(Object item) throws Exception;
    }

    /**
     * The view or Compose node showing {@code text} (exactly, else containing it), topmost window
     * first, that takes the gesture; one outside the visible part of a scrolling container is
     * scrolled into view first, as a user would.
     */
    private Object find(String text, Gesture gesture) throws Exception {
        return find(text, gesture, 5);
    }

    private Object find(String text, Gesture gesture, int scrolls) throws Exception {
        for (boolean exact : new boolean[] {true, false}) {
            List<Object> items = shown();
            for (int i = items.size() - 1; i >= 0; i--) {
                if (shows(text(items.get(i)), text, exact)) {
                    if (scrolls > 0 && reveal(items.get(i))) {
                        settle();
                        return find(text, gesture, scrolls - 1);
                    }
                    if (gesture.on(items.get(i))) {
                        return items.get(i);
                    }
                }
            }
        }
        return null;
    }

    /** Scrolls a view or node that its scrolling container hides into view; says whether it scrolled. */
    private static boolean reveal(Object item) throws Exception {
        if (item instanceof View) {
            View view = (View) item;
            Rect visible = new Rect();
            if (view.getLocalVisibleRect(visible) && visible.height() >= view.getHeight()) {
                return false;
            }
            int before = scrollOffsets(view);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            return scrollOffsets(view) != before;
        }
        SemanticsNode node = (SemanticsNode) item;
        for (SemanticsNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
            AccessibilityAction<Function2<Float, Float, Boolean>> scroll =
                    parent.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
            if (scroll != null && scroll.getAction() != null) {
                float[] in = box(node), view = box(parent);
                float dx = in[2] > view[2] ? Math.min(in[2] - view[2], in[0] - view[0]) : Math.min(0, in[0] - view[0]);
                float dy = in[3] > view[3] ? Math.min(in[3] - view[3], in[1] - view[1]) : Math.min(0, in[1] - view[1]);
                return (dx != 0 || dy != 0) && scroll.getAction().invoke(dx, dy);
            }
        }
        return false;
    }

    private static int scrollOffsets(View view) {
        int sum = 0;
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            sum += at.getScrollX() * 31 + at.getScrollY();
        }
        return sum;
    }

    /** A finger down on the point, held for {@code millis} as the main looper runs, and lifted. */
    private static boolean press(Target at, long millis) {
        if (at == null) {
            return false;
        }
        long down = SystemClock.uptimeMillis();
        boolean taken = at.touch(down, MotionEvent.ACTION_DOWN, 0, 0, 0, 1);
        idle(millis);
        at.touch(down, MotionEvent.ACTION_UP, 0, 0, 0, 1);
        return taken;
    }

    /**
     * One finger put down on the point, or two {@code half} pixels left and right of it; they
     * spread by {@code scale} and move together by dx,dy (pixels) in ten steps as the looper
     * runs, and are lifted.
     */
    private static void gesture(Target at, int fingers, float half, float scale, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        at.touch(down, MotionEvent.ACTION_DOWN, half, 0, 0, 1);
        if (fingers == 2) {
            idle(16);
            at.touch(down, MotionEvent.ACTION_POINTER_DOWN | second, half, 0, 0, 2);
        }
        for (int step = 1; step <= 10; step++) {
            idle(16);
            at.touch(down, MotionEvent.ACTION_MOVE, half * (1 + (scale - 1) * step / 10), dx * step / 10, dy * step / 10, fingers);
        }
        idle(16);
        if (fingers == 2) {
            at.touch(down, MotionEvent.ACTION_POINTER_UP | second, half * scale, dx, dy, 2);
        }
        at.touch(down, MotionEvent.ACTION_UP, half * scale, dx, dy, 1);
    }

    /** The text views and the Compose nodes with text in every window on screen, bottom window first. */
    private List<Object> shown() {
        List<Object> items = new ArrayList<>();
        for (Object item : everything()) {
            if (item instanceof TextView ? ((TextView) item).getText().length() > 0 : !text(item).isEmpty()) {
                items.add(item);
            }
        }
        return items;
    }

    /** Every text view and Compose node in every window on screen, in drawing order, bottom window first. */
    private List<Object> everything() {
        List<Object> items = new ArrayList<>();
        for (View root : windows()) {
            collect(root, items);
        }
        return items;
    }

    private void collect(View view, List<Object> items) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            items.add(view);
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), view, items);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), items);
        }
    }

    private void collect(SemanticsNode node, View owner, List<Object> items) {
        items.add(node);
        owners.put(node, owner);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, owner, items);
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
