/*
 * Drives the editor's start path the way the game would. A plain host activity calls
 * SkinEditorBridge.start, and the test takes the intent that call started, checks that it targets
 * SkinEditorActivity, and builds the editor from it. With valid metadata the editor stays open,
 * and its Compose tree, read through the semantics of each compose root, shows the "My skins"
 * text. With malformed JSON the editor is already finishing right after setup.
 */
package com.zalrezo.skineditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.zalrezo.skineditor.activity.SkinEditorActivity;
import com.zalrezo.skineditor.bridge.SkinEditorBridge;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The host starts the skin editor through SkinEditorBridge.start. */
@RunWith(RobolectricTestRunner.class)
public class SkinEditorStartTest {
    /**
     * Holds a "futureField" key beside the known ones, so a launch that stays open also shows that
     * an unknown key does not close the editor.
     */
    private static final String METADATA =
            "{\"version\":1,\"type\":\"skin\",\"playerClass\":\"Female\",\"displayName\":\"Mine\","
                    + "\"createdAt\":\"2024-05-01T10:00:00Z\",\"futureField\":7}";

    @Test
    public void startOpensTheEditorOnItsThemedScreen() {
        SkinEditorActivity editor = launch(METADATA);
        // Five slices of 20 ms move the paused clock by 100 ms in all, which runs the frames the
        // first screen needs before its texts are read.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(editor.isFinishing());
        List<String> texts = new ArrayList<>();
        collectTexts(editor.findViewById(android.R.id.content), texts);
        assertTrue(texts.contains("My skins"));
    }

    @Test
    public void malformedMetadataClosesTheEditor() {
        // Setup alone is enough here: no frames are run before isFinishing is checked.
        assertTrue(launch("{\"type\":\"skin\", broken").isFinishing());
    }

    /** Calls the bridge as the game does and starts the activity it asked for. */
    private static SkinEditorActivity launch(String metadataJson) {
        // The 3D preview redraws every frame: frames run only as the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SkinEditorBridge.start(host, metadataJson, null);
        // This is the intent the bridge started from the host; if start launched nothing it is
        // null and the next line throws.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SkinEditorActivity.class.getName(), started.getComponent().getClassName());
        // The editor is built from that same intent, so it gets whatever the bridge put into it.
        return Robolectric.buildActivity(SkinEditorActivity.class, started).setup().get();
    }

    private static void collectTexts(View view, List<String> out) {
        // A compose root's texts are not child views, so it is read through its semantics tree
        // instead of its children.
        if (view instanceof ViewRootForTest) {
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        // The unmerged tree keeps each text on its own node; a node may hold several strings, and
        // all of them are collected.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
    }
}
