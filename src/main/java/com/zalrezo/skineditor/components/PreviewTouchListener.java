/*
 * Runs the touch gestures of the 3D skin preview, keeping all gesture state on the
 * PreviewSceneView it wraps: the touch phase, the pending down point, the sample queue, the drag
 * point published to Compose and the stroke flag. A down queues a GPU pick and enters PENDING.
 * Moves are buffered in the GestureTracker until PickResultHandler chooses paint or orbit. A
 * second pointer ends any camera grab and starts a pan at the pointers' centroid. Up or cancel
 * finishes the stroke or grab and resets to IDLE.
 */
package com.zalrezo.skineditor.components;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.google.android.filament.utils.Manipulator;

import kotlin.NoWhenBranchMatchedException;

/**
 * The 3D preview's touch state machine: a down queues a GPU pick (PENDING); its answer turns the
 * gesture into painting or orbiting (PickResultHandler); a second finger pans; up ends it.
 * (The preview's branch, kind 1, of app.scene.SceneTouchListener, which stays out of the build.)
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    /**
     * Always the PreviewSceneView given to the constructor; onTouch casts it back on each event.
     */
    public final Object target;

    public PreviewTouchListener(PreviewSceneView previewSceneView) {
        this.target = previewSceneView;
    }

    /**
     * Returns true for every event, so the view keeps receiving the whole gesture, including moves
     * in IDLE that it ignores.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PreviewSceneView previewSceneView = (PreviewSceneView) this.target;
        MutableState mutableState = previewSceneView.touchPoint;
        GestureTracker gestureTracker = previewSceneView.gestureTracker;
        Manipulator manipulator = previewSceneView.cameraManipulator;
        int pointerCount = motionEvent.getPointerCount();
        // With two or more pointers the scale detector sees each event before the phase switch, so
        // scaling runs alongside the pan.
        if (pointerCount >= 2) {
            previewSceneView.scaleDetector.onTouchEvent(motionEvent);
        }
        // Shared by the centroid loops below. It starts at zero on every event, so sums never
        // carry over between events.
        float sumX = 0.0f;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                previewSceneView.pendingX = (int) motionEvent.getX();
                previewSceneView.pendingY = (int) motionEvent.getY();
                gestureTracker.clear();
                previewSceneView.touchPhase = GestureState.PENDING;
                int x = previewSceneView.pendingX;
                int y = previewSceneView.pendingY;
                com.google.android.filament.View filamentView = previewSceneView.modelViewer.getView();
                // Picks and camera grabs use y counted from the bottom edge. On a view 1000 px
                // high, a touch at y=200 picks at 800.
                int flippedY = previewSceneView.getHeight() - y;
                Log.i("PreviewSceneView", new StringBuilder("pick queued at (").append(x).append(", ").append(y).append(") flippedY=").append(flippedY).toString());
                // The answer arrives later on mainHandler. PickResultHandler gets both the flipped
                // and the raw y, and moves before it are kept in the tracker.
                filamentView.pick(x, flippedY, previewSceneView.mainHandler, new PickResultHandler(previewSceneView, x, flippedY, y));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                GestureState phase = previewSceneView.touchPhase;
                // PENDING resolves the tap on the CPU at the stored down point, not the lift
                // point. The commitStroke callback runs at most once per time strokePainted is
                // set.
                if (phase == GestureState.PENDING) {
                    // A cancel while PENDING only resets. Only a real lift resolves the tap by a
                    // CPU raycast, since the queued GPU pick has not answered.
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        PartPlacement partPlacement = previewSceneView.raycastEntity(previewSceneView.pendingX, previewSceneView.getHeight() - previewSceneView.pendingY);
                        Log.i("PreviewSceneView", "[PICK-CPU] quick-tap resolve: ".concat(partPlacement == null ? "miss" : "hit part=" + partPlacement.part));
                        if (partPlacement != null) {
                            previewSceneView.reportPickFace(partPlacement.entity, partPlacement.part, partPlacement.hitX, partPlacement.hitY, partPlacement.hitZ);
                            if (previewSceneView.strokePainted) {
                                EditorActions editorActions = previewSceneView.commitStroke;
                                if (editorActions != null) {
                                    editorActions.invoke();
                                }
                                previewSceneView.strokePainted = false;
                            }
                        }
                    }
                } else if (phase != GestureState.PAINT) {
                    // ORBIT and PAN hold an open camera grab, which must be closed before
                    // returning to IDLE.
                    if (phase == GestureState.ORBIT || phase == GestureState.PAN) {
                        manipulator.grabEnd();
                    }
                } else {
                    // PAINT runs the pending callback and then clears the published drag
                    // position to null.
                    if (previewSceneView.strokePainted) {
                        EditorActions editorActions = previewSceneView.commitStroke;
                        if (editorActions != null) {
                            editorActions.invoke();
                        }
                        previewSceneView.strokePainted = false;
                    }
                    mutableState.setValue(null);
                }
                // Cleared on every up or cancel, so samples from an unresolved pending gesture are
                // never replayed into the next one.
                gestureTracker.clear();
                previewSceneView.touchPhase = GestureState.IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                // IDLE ignores moves, PENDING records samples, PAINT publishes the point and
                // queues a pick, ORBIT drags the camera with one finger, and PAN drags it by the
                // pointer centroid.
                switch (previewSceneView.touchPhase) {
                    case IDLE:
                        break;
                    case PENDING:
                        // Stored in raw screen coordinates, not flipped.
                        gestureTracker.addLast(new int[]{(int) motionEvent.getX(), (int) motionEvent.getY()});
                        break;
                    case PAINT:
                        mutableState.setValue(PreviewSceneViewKt.touchPoint(motionEvent.getX(), motionEvent.getY()));
                        previewSceneView.queuePick((int) motionEvent.getX(), (int) motionEvent.getY());
                        break;
                    case ORBIT:
                        // Same bottom-up y as the pick, so the orbit follows the finger.
                        manipulator.grabUpdate((int) motionEvent.getX(), previewSceneView.getHeight() - ((int) motionEvent.getY()));
                        break;
                    case PAN:
                        float sumY = 0.0f;
                        for (int i = 0; i < pointerCount; i++) {
                            sumX += motionEvent.getX(i);
                            sumY += motionEvent.getY(i);
                        }
                        // Pointers at (100,400) and (300,600) on a view 1000 px high give
                        // grabUpdate(200, 500).
                        manipulator.grabUpdate((int) (sumX / pointerCount), (int) (previewSceneView.getHeight() - (sumY / pointerCount)));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Any open grab ends before a new one begins. PENDING, PAINT and ORBIT all become
                // PAN here, and samples still waiting for a pick are dropped.
                if (pointerCount >= 2) {
                    if (previewSceneView.touchPhase == GestureState.ORBIT || previewSceneView.touchPhase == GestureState.PAN) {
                        manipulator.grabEnd();
                    }
                    gestureTracker.clear();
                    float sumY = 0.0f;
                    for (int i = 0; i < pointerCount; i++) {
                        sumX += motionEvent.getX(i);
                        sumY += motionEvent.getY(i);
                    }
                    // The true flag asks the manipulator for a strafe grab, which moves the camera
                    // sideways instead of orbiting.
                    manipulator.grabBegin((int) (sumX / pointerCount), (int) (previewSceneView.getHeight() - (sumY / pointerCount)), true);
                    previewSceneView.touchPhase = GestureState.PAN;
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (previewSceneView.touchPhase == GestureState.PAN) {
                    manipulator.grabEnd();
                    // During POINTER_UP the lifting pointer is still counted, so it is skipped by
                    // its action index. For example, three fingers with one lifting re-centre the
                    // pan on the other two.
                    int actionIndex = motionEvent.getActionIndex();
                    int remaining = pointerCount - 1;
                    if (remaining >= 2) {
                        float sumY = 0.0f;
                        for (int i = 0; i < pointerCount; i++) {
                            if (i != actionIndex) {
                                sumX += motionEvent.getX(i);
                                sumY += motionEvent.getY(i);
                            }
                        }
                        manipulator.grabBegin((int) (sumX / remaining), (int) (previewSceneView.getHeight() - (sumY / remaining)), true);
                        previewSceneView.touchPhase = GestureState.PAN;
                        break;
                    } else {
                        // With one finger left the gesture goes IDLE. The remaining finger's moves
                        // are then ignored until a new down.
                        previewSceneView.touchPhase = GestureState.IDLE;
                        break;
                    }
                }
                break;
        }
        return true;
    }
}
