/*
 * Mounts the PreviewSceneView composable in a ComposeView inside a plain activity, with a
 * SkinEditorState built for a chosen mode, player class and clothing slot. The tests then reach
 * into the resulting PreviewSceneView for its modelViewer, camera manipulator, touch phase and
 * preview bitmap. Frames run only as the main looper's clock advances, so each step whose result
 * must be drawn is followed by frames(). Touches go straight to the view, and the zoom buttons are
 * clicked through Compose semantics. Two tests call patchGltfMaterials on its own, with no view.
 */
package com.zalrezo.skineditor.components;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.google.android.filament.TransformManager;
import com.google.android.filament.gltfio.FilamentAsset;
import com.zalrezo.skineditor.model.ClothingSlot;
import com.zalrezo.skineditor.model.ColorModel;
import com.zalrezo.skineditor.model.DefaultSkinSource;
import com.zalrezo.skineditor.model.PlayerClass;
import com.zalrezo.skineditor.model.SkinEditorMode;
import com.zalrezo.skineditor.ui.SkinEditorState;
import java.time.Duration;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The editor's 3D preview (PreviewSceneView) on the Filament stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PreviewSceneViewTest {
    /**
     * state, compose and view are set by show and used by the helpers; they are null until show
     * runs.
     */
    private SkinEditorState state;
    private ComposeView compose;
    private PreviewSceneView view;

    @Test
    public void showingThePreviewLoadsTheModelOfThePlayerAndMode() {
        show(SkinEditorMode.CLOTHE, PlayerClass.FEMALE, ClothingSlot.HEAD);
        // The asset and engine belong to the viewer the composable created, so they reflect the
        // mode, player and slot passed to show.
        FilamentAsset asset = view.modelViewer.getAsset();
        TransformManager transforms = view.modelViewer.getEngine().getTransformManager();
        // Fills a 16-float matrix for the node named Hand1; hand[0] is the element checked against
        // 3.5.
        float[] hand = transforms.getTransform(transforms.getInstance(entity(asset, "Hand1")), new float[16]);
        // outer_clothing_female.gltf: 3 px arms plus the outer layer's 0.5
        assertEquals(3.5f, hand[0], 1e-6f);
        // the head slot leaves only the head shown
        assertEquals(5, view.getExcludedEntities().size());
    }

    @Test
    public void anEditReachesTheTextureThroughThePixelGrid() {
        show(SkinEditorMode.SKIN, PlayerClass.MALE, null);
        // Grid cell 0 is the top-left cell, and the grid stores RGBA: 0xFF0000FF is red FF, green
        // 00, blue 00, alpha FF, which appears in the ARGB bitmap as 0xFFFF0000.
        state.getPixelGrid().getPixels()[0] = 0xFF0000FF;
        // commitEdit comes before frames() so that the drawn bitmap already holds the edit when it
        // is read.
        state.commitEdit();
        frames();
        assertEquals(0xFFFF0000, view.getPreviewBitmap().getPixel(0, 0));
    }

    @Test
    public void zoomButtonsMoveTheCamera() {
        show(SkinEditorMode.SKIN, PlayerClass.MALE, null);
        float start = eyeDistance();
        click("+");
        assertTrue(eyeDistance() < start);
        // One "−" cancels the "+", and the second moves past the start, so the check holds only if
        // both buttons move the eye.
        click("−");
        click("−");
        assertTrue(eyeDistance() > start);
    }

    @Test
    public void aDragOnTheModelPaintsEachPickedPointAndCommitsOnLift() {
        show(SkinEditorMode.SKIN, PlayerClass.MALE, null);
        // The centre of the view lies on the model, so a press there is taken as painting.
        int x = view.getWidth() / 2, y = view.getHeight() / 2;
        touch(MotionEvent.ACTION_DOWN, x, y);
        assertEquals(GestureState.PAINT, view.touchPhase);
        // Moves 15 px up, then 15 px down from the centre, so with the press there are three
        // picked points.
        touch(MotionEvent.ACTION_MOVE, x, y - 15);
        touch(MotionEvent.ACTION_MOVE, x, y + 15);
        // Nothing is marked edited while the finger is still down.
        assertFalse(state.getEdited().getValue());
        touch(MotionEvent.ACTION_UP, x, y + 15);
        // Three non-zero pixels, one each for the press and the two moves; the lift, at the last
        // move's point, adds none.
        assertEquals(3, painted());
        assertTrue(state.getEdited().getValue());
        assertEquals(GestureState.IDLE, view.touchPhase);
    }

    @Test
    public void aDragBesideTheModelOrbitsTheCameraAndPaintsNothing() {
        show(SkinEditorMode.SKIN, PlayerClass.MALE, null);
        float[] before = eye();
        // The corner (5, 5) lies beside the model, so the press starts an orbit.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(GestureState.ORBIT, view.touchPhase);
        // A 55 px sideways drag turns the camera, which shows as a change in the eye's x.
        touch(MotionEvent.ACTION_MOVE, 60, 5);
        touch(MotionEvent.ACTION_UP, 60, 5);
        assertNotEquals(before[0], eye()[0], 1e-3f);
        // The grid of a fresh state holds only zeros here, so 0 means the orbit painted nothing.
        assertEquals(0, painted());
        assertEquals(GestureState.IDLE, view.touchPhase);
    }

    @Test
    public void materialsWithoutABaseColorTextureShareAnAddedOne() throws Exception {
        // The first material has no baseColorTexture; the second uses texture 0, which uses image
        // 0.
        String gltf = "{\"materials\":[{\"pbrMetallicRoughness\":{}},"
                + "{\"pbrMetallicRoughness\":{\"baseColorTexture\":{\"index\":0}}}],"
                + "\"textures\":[{\"source\":0}],\"images\":[{\"uri\":\"skin.png\"}]}";
        // Patching appends texture 1, backed by image 1 as a base64 PNG data URI, and points
        // material 0 at it, while material 1 keeps index 0.
        JSONObject patched = new JSONObject(new String(PreviewSceneView.patchGltfMaterials(gltf.getBytes(UTF_8)), UTF_8));
        assertEquals(1, patched.getJSONArray("materials").getJSONObject(0)
                .getJSONObject("pbrMetallicRoughness").getJSONObject("baseColorTexture").getInt("index"));
        assertEquals(0, patched.getJSONArray("materials").getJSONObject(1)
                .getJSONObject("pbrMetallicRoughness").getJSONObject("baseColorTexture").getInt("index"));
        assertEquals(1, patched.getJSONArray("textures").getJSONObject(1).getInt("source"));
        assertTrue(patched.getJSONArray("images").getJSONObject(1).getString("uri").startsWith("data:image/png;base64,"));
    }

    @Test
    public void aFullyTexturedGltfIsLeftAsItIs() throws Exception {
        byte[] gltf = "{\"materials\":[{\"pbrMetallicRoughness\":{\"baseColorTexture\":{\"index\":0}}}]}".getBytes(UTF_8);
        // When every material already has a texture, the same array comes back, not a rebuilt one.
        assertSame(gltf, PreviewSceneView.patchGltfMaterials(gltf));
    }

    /** Leaves the pane as the editor does, so no frame of this test's preview stays scheduled for the next. */
    @After
    public void leave() {
        // compose stays null in the tests that never call show.
        if (compose != null) compose.disposeComposition();
        // Unpausing and then idling lets any pending frame callback run now rather than during the
        // next test.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the preview composable as the editor's 3D pane does, and lets it lay out and render. */
    private void show(SkinEditorMode mode, PlayerClass player, ClothingSlot slot) {
        // The null third argument means the state has no DraftStore, unlike the screen tests.
        state = new SkinEditorState(new ColorModel(mode, player, slot, false, false, 0,
                DefaultSkinSource.Draft.INSTANCE, 64), "Mine", null);
        // The preview renders every frame; frames then come as the clock advances, not on idle.
        ShadowChoreographer.setPaused(true);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        compose = new ComposeView(activity);
        compose.setContent((composer, changed) -> {
            PreviewSceneViewKt.PreviewSceneView(state, Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(compose);
        // Two 100 ms batches run before the lookup; if the view were not yet attached, find would
        // return null and every later use of view would throw.
        frames();
        frames();
        view = find(compose, PreviewSceneView.class);
    }

    private static void frames() {
        // Advances the paused clock by 100 ms and runs every task due in that time, frame
        // callbacks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void touch(int action, int x, int y) {
        // Both time stamps are 0 and the event goes to the view directly, not through the window;
        // frames() then lets the view react and redraw.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        frames();
    }

    private int painted() {
        int count = 0;
        // Counts the cells that are no longer zero, that is, those the gesture painted.
        for (int pixel : state.getPixelGrid().getPixels()) if (pixel != 0) count++;
        return count;
    }

    private float[] eye() {
        float[] eye = new float[3];
        // getLookAt fills eye, target and up; only the eye is kept.
        view.cameraManipulator.getLookAt(eye, new float[3], new float[3]);
        return eye;
    }

    private float eyeDistance() {
        float[] eye = eye();
        return (float) Math.sqrt(eye[0] * eye[0] + eye[1] * eye[1] + eye[2] * eye[2]);
    }

    private static int entity(FilamentAsset asset, String name) {
        // A name that is absent throws an AssertionError carrying that name, so a renamed node
        // shows up in the failure.
        for (int entity : asset.getEntities()) if (name.equals(asset.getName(entity))) return entity;
        throw new AssertionError(name);
    }

    private void click(String label) {
        // Uses the merged root tree, where a button's text is merged into its clickable node, so
        // one node holds both the click and the label.
        assertTrue(click(((ViewRootForTest) find(compose, ViewRootForTest.class)).getSemanticsOwner().getRootSemanticsNode(), label));
        frames();
    }

    private static boolean click(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        // Only the first text of a node is compared with the label.
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())
                && config.contains(SemanticsProperties.INSTANCE.getText())
                && config.get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(label)) {
            config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        // Searches depth-first and stops at the first node it clicks.
        for (SemanticsNode child : node.getChildren()) if (click(child, label)) return true;
        return false;
    }

    private static <T> T find(View root, Class<T> type) {
        // Depth-first, and the root itself counts; returns null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
