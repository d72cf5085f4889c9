/*
 * Exercises the skin editor's pixel state by building a fresh 64-pixel SkinEditorState with
 * newState, setting the tool, colour, size or focused part, calling applyTool at pixel coordinates
 * and reading the flat pixel array at index y * 64 + x. The regions test also calls the atlas
 * helpers of SkinRegionsKt directly at two resolutions. Runs under Robolectric, and settle drains
 * the main looper after every test.
 */
package com.zalrezo.skineditor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrezo.skineditor.model.BodyLayer;
import com.zalrezo.skineditor.model.BodyPart;
import com.zalrezo.skineditor.model.ClothingSlot;
import com.zalrezo.skineditor.model.ColorModel;
import com.zalrezo.skineditor.model.DefaultSkinSource;
import com.zalrezo.skineditor.model.EditorTool;
import com.zalrezo.skineditor.model.PixelRect;
import com.zalrezo.skineditor.model.PlayerClass;
import com.zalrezo.skineditor.model.SkinEditorMode;
import com.zalrezo.skineditor.model.SkinRegionsKt;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The pixel rules of the editor's tools, the atlas regions and the undo history. */
@RunWith(RobolectricTestRunner.class)
public class SkinEditorToolsTest {
    /**
     * Pixels pack red in the top byte and alpha in the bottom byte, which the mosaic checks rely
     * on.
     */
    private static final int RED = 0xFF0000FF;

    /**
     * The last ColorModel argument sets the resolution, so the grid is 64 pixels wide and every
     * index below is y * 64 + x.
     */
    static SkinEditorState newState(SkinEditorMode mode, ClothingSlot slot) {
        return new SkinEditorState(new ColorModel(mode, PlayerClass.MALE, slot, false, false, 0,
                DefaultSkinSource.Draft.INSTANCE, 64), "Mine", null);
    }

    /**
     * Lets Compose take the state writes it was handed: a frame it asked for and never got would
     * keep its choreographer waiting in the tests that follow.
     */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Zero counts as unpainted, the same value the eraser writes.
     */
    private static int painted(SkinEditorState state) {
        int n = 0;
        for (int p : state.getPixelGrid().getPixels()) if (p != 0) n++;
        return n;
    }

    @Test
    public void penStampsOneFourNineOrSixteenPixels() {
        // Each row is {stamp size, x, y}, with (x, y) a pixel that must turn red. A 3 × 3 stamp
        // centred on (20, 20) spans 19..21, so (19, 19) is its corner.
        int[][] expected = {{1, 20, 20}, {4, 20, 20}, {9, 19, 19}, {16, 20, 20}};
        for (int[] e : expected) {
            SkinEditorState state = newState(SkinEditorMode.SKIN, null);
            state.getColor().setIntValue(RED);
            state.setToolSize(EditorTool.PEN, e[0]);
            assertTrue(state.applyTool(20, 20));
            assertEquals(e[0], painted(state));
            assertEquals(RED, state.getPixelGrid().getPixels()[e[2] * 64 + e[1]]);
        }
    }

    @Test
    public void aStampOnTheChosenFacesEdgePaintsOnlyInsideIt() {
        SkinEditorState state = newState(SkinEditorMode.SKIN, null);
        state.getSelectedPart().setValue(BodyPart.HEAD);
        state.getSubRegion().setValue(BodyLayer.FRONT);
        state.setToolSize(EditorTool.PEN, 9);
        // The head's front face is the 8 × 8 square at (8, 8), so a tap on its corner clips the
        // stamp to the face.
        assertTrue(state.applyTool(8, 8));
        assertEquals(4, painted(state)); // (8..9, 8..9) of the 3 × 3 stamp centred on the corner
        // (7, 7) lies in the stamp but outside the face.
        assertEquals(0, state.getPixelGrid().getPixels()[7 * 64 + 7]);
    }

    @Test
    public void mosaicKeepsHueAndAlphaAndVariesBrightness() {
        SkinEditorState state = newState(SkinEditorMode.SKIN, null);
        state.getColor().setIntValue(RED);
        state.getTool().setValue(EditorTool.MOSAIC);
        state.setToolSize(EditorTool.MOSAIC, 16);
        state.applyTool(20, 20);
        assertEquals(16, painted(state));
        for (int p : state.getPixelGrid().getPixels()) {
            if (p == 0) continue;
            // Brightness varies in the red byte but never drops below 204, 80% of 255, while the
            // alpha byte stays 0xFF.
            assertTrue((p >>> 24) >= 204);
            assertEquals(0xFF, p & 0x00FFFFFF);
        }
    }

    @Test
    public void eraserClearsAndEyedropperPicksIntoTheQuickColour() {
        SkinEditorState state = newState(SkinEditorMode.SKIN, null);
        state.getPixelGrid().getPixels()[5 * 64 + 5] = 0x123456FF;
        state.getPixelGrid().getPixels()[6 * 64 + 6] = RED;
        state.getTool().setValue(EditorTool.EYEDROPPER);
        // With quick slot 3 chosen first, the picked colour is written to that slot as well as to
        // the current colour.
        state.applyQuickColor(3);
        state.applyTool(5, 5);
        assertEquals(0x123456FF, state.getColor().getIntValue());
        assertEquals(0x123456FF, (int) state.getQuickColors().getValue().get(3));
        state.getTool().setValue(EditorTool.ERASER);
        state.applyTool(6, 6);
        assertEquals(0, state.getPixelGrid().getPixels()[6 * 64 + 6]);
    }

    @Test
    public void fillCoversTheFaceUnderTheTapWithinTheChosenPart() {
        SkinEditorState state = newState(SkinEditorMode.SKIN, null);
        state.getTool().setValue(EditorTool.FILL);
        state.getSelectedPart().setValue(BodyPart.BODY);
        // With BODY chosen, a fill on the head is refused and returns false, and clearFocus lifts
        // that restriction for the same tap.
        assertFalse(state.applyTool(10, 10)); // head: outside the chosen part
        state.clearFocus();
        assertTrue(state.applyTool(10, 10));
        assertEquals(64, painted(state)); // the head's 8 × 8 front
        // (7, 10) is one column left of the face's x range 8..15.
        assertEquals(0, state.getPixelGrid().getPixels()[10 * 64 + 7]);
        assertTrue(state.getPixelGrid().getPixels()[8 * 64 + 8] != 0);
    }

    @Test
    public void regionsFollowTheAtlasScaledToTheResolution() {
        assertEquals(new PixelRect(0, 0, 32, 16), SkinRegionsKt.partRect(BodyPart.HEAD, 64));
        // At 128 pixels every coordinate doubles, so this rect is (44, 20, 4, 12) at 64.
        assertEquals(new PixelRect(88, 40, 8, 24), SkinRegionsKt.regionRect(BodyPart.RIGHT_ARM, BodyLayer.FRONT, 128));
        assertEquals(new PixelRect(20, 16, 8, 4), SkinRegionsKt.regionRect(BodyPart.BODY, BodyLayer.UP, 64));
        assertEquals(3, SkinRegionsKt.slotRects(ClothingSlot.TORSO, 64).size());
        // A clothing draft paints only inside its slot, and a chosen part narrows that further.
        SkinEditorState clothe = newState(SkinEditorMode.CLOTHE, ClothingSlot.HEAD);
        // (20, 20) lies outside the HEAD slot's rects, so the clothing draft refuses it.
        assertFalse(clothe.isPaintable(20, 20));
        clothe.getSelectedPart().setValue(BodyPart.HEAD);
        clothe.getSubRegion().setValue(BodyLayer.FRONT);
        List<PixelRect> rects = clothe.getSelectionRects();
        assertEquals(List.of(new PixelRect(8, 8, 8, 8)), rects);
    }

    @Test
    public void undoRestoresAndRedoReappliesUntilANewEdit() {
        SkinEditorState state = newState(SkinEditorMode.SKIN, null);
        assertFalse(state.getCanUndo().getValue());
        state.applyTool(1, 1);
        // Only commitEdit records a history step, so undo and redo move one commit at a time.
        state.commitEdit();
        int[] afterFirst = state.getPixelGrid().getPixels().clone();
        state.applyTool(2, 2);
        state.commitEdit();
        state.undo();
        assertArrayEquals(afterFirst, state.getPixelGrid().getPixels());
        assertTrue(state.getCanRedo().getValue());
        state.redo();
        assertTrue(state.getPixelGrid().getPixels()[2 * 64 + 2] != 0);
        // Two undos go back past both commits to the empty grid, which leaves nothing to undo.
        state.undo();
        state.undo();
        assertEquals(0, painted(state));
        assertFalse(state.getCanUndo().getValue());
        state.applyTool(3, 3);
        // A fresh commit after undoing drops the redo steps.
        state.commitEdit();
        assertFalse(state.getCanRedo().getValue());
    }
}
