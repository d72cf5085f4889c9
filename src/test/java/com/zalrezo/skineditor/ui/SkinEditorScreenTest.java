/*
 * Drives the editor screen and the colour picker dialog through Compose semantics and real touch
 * events, on a 1280 × 800 dp landscape configuration. open builds a SkinEditorState backed by a
 * DraftStore of the activity, switches it to the 2D canvas and shows either EditorScreen or
 * ColorPickerDialog. The helpers show, idle, click, tap and find are shared by every test. pane()
 * rebuilds the canvas area from the screen's fixed widths, so taps can aim at single canvas cells.
 * Tests run in name order.
 */
package com.zalrezo.skineditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.zalrezo.skineditor.components.PartListComposable;
import com.zalrezo.skineditor.drafts.DraftStore;
import com.zalrezo.skineditor.model.BodyPart;
import com.zalrezo.skineditor.model.ClothingSlot;
import com.zalrezo.skineditor.model.ColorModel;
import com.zalrezo.skineditor.model.DefaultSkinSource;
import com.zalrezo.skineditor.model.PlayerClass;
import com.zalrezo.skineditor.model.SkinEditorMode;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Editing and the colour picker through the editor screen and the colour picker, as the editor root shows them. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SkinEditorScreenTest {
    private ComponentActivity activity;
    private ComposeView view;

    /**
     * editor true shows EditorScreen; false shows ColorPickerDialog alone.
     */
    private SkinEditorState open(boolean editor) {
        // Frames run as the clock moves, as they must once a 3D preview redraws every frame.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SkinEditorState state = new SkinEditorState(new ColorModel(SkinEditorMode.SKIN, PlayerClass.MALE,
                (ClothingSlot) null, false, false, 0, DefaultSkinSource.Draft.INSTANCE, 64), "Mine",
                new DraftStore(activity));
        // Forces the 2D canvas so that taps land on the pixel grid.
        state.getViewMode().setValue(CanvasMode.MODE_2D);
        // Save writes through state.save; the four no-op callbacks ignore the screen's other
        // actions.
        Function0<Unit> onSave = () -> { state.save(activity); return Unit.INSTANCE; };
        Function0<Unit> none = () -> Unit.INSTANCE;
        show((composer, changed) -> {
            if (editor) EditorScreenKt.EditorScreen(state, onSave, none, none, none, none, composer, 0, 0);
            else ColorPickerDialogKt.ColorPickerDialog(state, none, composer, 0);
            return Unit.INSTANCE;
        });
        return state;
    }

    private void show(Function2<? super Composer, ? super Integer, Unit> content) {
        view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view);
        // Idles after setContentView so the first composition is laid out before a test looks for
        // nodes.
        idle();
    }

    @Test
    public void aPenTapPaintsThatPixelAndSaveWritesItToTheDraft() {
        SkinEditorState state = open(true);
        // At zoom 1 the 64 × 64 canvas fits the pane, centred.
        RectF pane = pane();
        // If the view spans the full 1280 × 800 dp, the pane is 938 × 743 dp, so one cell at zoom
        // 1 is 743 / 64, about 11.6 dp.
        float cell = Math.min(pane.width(), pane.height()) / 64f;
        // On a centred grid of 64 cells, the centre is the edge between cells 31 and 32, so half a
        // cell right and down lands in cell (32, 32).
        tap(view, pane.centerX() + cell / 2, pane.centerY() + cell / 2);
        // The index is row × 64 + column; 0x000000FF is the starting colour in RGBA, opaque black.
        assertEquals(0x000000FF, state.getPixelGrid().getPixels()[32 * 64 + 32]);
        assertTrue(state.getEdited().getValue());

        click(view, "Save");
        byte[] saved = readAll(new File(activity.getFilesDir(), "SkinEditor/Drafts/Mine.mbcskin"));
        Bitmap png = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // The same colour read back as ARGB is 0xFF000000; the untouched neighbour at (31, 32)
        // stays 0, fully transparent.
        assertEquals(0xFF000000, png.getPixel(32, 32));
        assertEquals(0, png.getPixel(31, 32));

        // An edit made after saving makes the state dirty again, so Back must ask before leaving.
        state.applyTool(1, 1);
        state.commitEdit();
        click(view, "Back");
        // The prompt lives in the latest dialog's window, not in the ComposeView.
        assertTrue(node(dialogView(), "Discard changes") != null);
    }

    @Test
    public void aChosenFaceFillsThePaneAndResetViewFitsTheWholeSkinWithTheChipFollowing() {
        SkinEditorState state = open(true);
        click(view, "Head");
        // After the Head part, this label picks the face that the zoom below is computed for.
        click(view, "\u524d");
        // The head's front (8..15, 8..15) fills 85% of the pane's shorter side, centred there.
        RectF pane = pane();
        float side = Math.min(pane.width(), pane.height());
        // The pane cancels out: side × 0.85 / 8 ÷ (side / 64) = 0.85 × 8 = 6.8.
        float zoom = side * 0.85f / 8 / (side / 64f);
        assertEquals(zoom, state.getZoom().getFloatValue(), 0.01f);
        // The chip shows the zoom cut down to a whole number: (int) 6.8 is 6.
        assertTrue(node(view, (int) zoom + "\u00d7") != null);
        float cell = side / 64f * zoom;
        // The face spans 8..15 and is centred, so the pane's centre falls on the edge between
        // cells 11 and 12, and half a cell on lands in (12, 12).
        tap(view, pane.centerX() + cell / 2, pane.centerY() + cell / 2);
        assertEquals(0x000000FF, state.getPixelGrid().getPixels()[12 * 64 + 12]);

        state.reset();
        // reset writes state outside composition; idle lets the chip recompose before it is read.
        idle();
        assertEquals(1f, state.getZoom().getFloatValue(), 0f);
        assertTrue(node(view, "1\u00d7") != null);
    }

    @Test
    public void hexColourIsRefusedUnlessValidThenPaintedFromItsQuickSlot() {
        SkinEditorState state = open(false);
        View dialog = dialogView();
        Function1<AnnotatedString, Boolean> setText = hexField(dialog);
        // G is not a hex digit, so the colour stays at its starting 0x000000FF.
        setText.invoke(new AnnotatedString("#12G456", java.util.List.of(), java.util.List.of()));
        idle();
        assertEquals(0x000000FF, state.getColor().getIntValue());
        setText.invoke(new AnnotatedString("#00FF00", java.util.List.of(), java.util.List.of()));
        idle();
        // A valid code becomes the colour as RGBA: #00FF00 is 0x00FF00FF, opaque green, and it
        // also fills quick slot 1.
        assertEquals(0x00FF00FF, state.getColor().getIntValue());
        assertEquals(0x00FF00FF, (int) state.getQuickColors().getValue().get(1));
        // applyTool paints at (40, 40) with the current colour, with no touch needed.
        state.applyTool(40, 40);
        assertEquals(0x00FF00FF, state.getPixelGrid().getPixels()[40 * 64 + 40]);
        // A new DraftStore reads the same prefs, so this shows the quick colours were stored, as
        // text holding the int's decimal value.
        assertTrue(new DraftStore(activity).getPrefs().getString("quickColors", "")
                .contains(String.valueOf(0x00FF00FF)));
    }

    @Test
    public void aPartRowThatTheSlotLocksStaysUnclickableWhenChosen() {
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Shows one part row on its own, outside the editor screen.
        show(new PartListComposable(BodyPart.HEAD, false, true, false, () -> Unit.INSTANCE, 0));
        assertTrue(clickable(view, "Head").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    /** The canvas pane: below the 56 dp top bar, between the 100 dp rail and the 240 dp toolbar (1 dp dividers). */
    private RectF pane() {
        float dp = activity.getResources().getDisplayMetrics().density;
        // 101 is the 100 dp rail plus its divider, 57 is the 56 dp bar plus its divider, and 241
        // is the 240 dp toolbar plus its divider; density turns each into pixels.
        return new RectF(101 * dp, 57 * dp, view.getWidth() - 241 * dp, view.getHeight());
    }

    /** Hands Compose the state changes and runs a few frames of the main looper. */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            // Sends state writes made outside composition, such as reset or setText, so
            // recomposition is scheduled before the looper runs.
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static View dialogView() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The decor view of the dialog's window holds the dialog's compose root.
        return dialog.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    private static Function1<AnnotatedString, Boolean> hexField(View root) {
        // The first node with a SetText action in depth-first order is taken as the hex field.
        SemanticsNode field = find(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        return (Function1<AnnotatedString, Boolean>)
                ((AccessibilityAction<?>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction();
    }

    private static void click(View root, String text) {
        ((Function0<?>) clickable(root, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }

    /** The node that takes the click for the text: the text's own node or the nearest one above it. */
    private static SemanticsNode clickable(View root, String text) {
        SemanticsNode node = node(root, text);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        return node;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A press and a lift 50 ms apart at the same point; times come from uptimeMillis so the
        // events match the clock Compose sees.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static SemanticsNode node(View root, String text) {
        // Only the first text of each node is compared.
        return find(root, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && n.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text));
    }

    private static SemanticsNode find(View view, java.util.function.Predicate<SemanticsNode> match) {
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps each text on its own node; clickable then climbs to the node
            // that owns the click.
            return find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, match);
            if (found != null) return found;
        }
        return null;
    }

    private static byte[] readAll(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            // An IOException becomes an AssertionError, so a missing draft fails the test with its
            // cause.
            throw new AssertionError(e);
        }
    }
}
