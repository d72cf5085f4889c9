/*
 * Routes touch events by kind. Kind 1 runs the gesture handling of a 3D preview, and the other
 * kinds pass the view and event to static helpers and return their result. For kind 1, one finger
 * down stores the down point, queues an asynchronous GPU pick and sets the phase to PENDING. Moves
 * then act on the phase ordinal: they append to the gesture tracker, publish a touch point and
 * queue picks, or steer the camera manipulator. Lifting resolves or commits the gesture and sets
 * the phase back to IDLE, and a second finger starts a camera pan. The phase, the pending point,
 * the stroke flag and the tracker on the view carry state between calls.
 */
package app.scene;

import com.zalrezo.skineditor.components.PreviewSceneView;
import com.zalrezo.skineditor.components.EditorActions;
import com.zalrezo.skineditor.components.ComponentsPlaceholder;
import com.zalrezo.skineditor.components.PartPlacement;
import com.zalrezo.skineditor.components.GestureState;
import com.zalrezo.skineditor.components.PickResultHandler;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.o1;
import com.vungle.ads.internal.ui.view.j_2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.recyclerview.widget.b_2;

import com.google.android.filament.utils.Manipulator;

import gesture.GestureTracker;

import errors.IllegalEnumException;

// Shared touch listener; kind selects which target handles the event.
public final class SceneTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch. Values 0, 1 and 2 have their own cases and any other value
     * falls to the last helper. target must be of the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SceneTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return j_2.a((j_2) this.target, view, motionEvent);
            case 1:
                Object obj = this.target;
                PreviewSceneView previewSceneView = (PreviewSceneView) obj;
                MutableState mutableState = previewSceneView.touchPoint;
                GestureTracker gestureTracker = previewSceneView.gestureTracker;
                Manipulator manipulator = previewSceneView.cameraManipulator;
                ComponentsPlaceholder componentsPlaceholder = PreviewSceneView.Companion;
                // Read once here. In ACTION_POINTER_UP this count still includes the pointer that
                // is lifting, and the case 6 arithmetic depends on that.
                int pointerCount = motionEvent.getPointerCount();
                // Pinch scaling sees only multi-touch events, so single-finger events never reach
                // the scale detector.
                if (pointerCount >= 2) {
                    previewSceneView.scaleDetector.onTouchEvent(motionEvent);
                }
                // One accumulator serves the centroid loops in the move, pointer-down and
                // pointer-up cases. It starts at zero on every call.
                float sumX = 0.0f;
                switch (motionEvent.getActionMasked()) {
                    // ACTION_DOWN keeps the down point in pendingX/pendingY, so a later quick tap
                    // resolves where the finger landed. The tracker is emptied before each new
                    // gesture.
                    case 0:
                        previewSceneView.pendingX = (int) motionEvent.getX();
                        previewSceneView.pendingY = (int) motionEvent.getY();
                        gestureTracker.clear();
                        previewSceneView.touchPhase = GestureState.PENDING;
                        int x = previewSceneView.pendingX;
                        int y = previewSceneView.pendingY;
                        com.google.android.filament.View filamentView = previewSceneView.modelViewer.getView();
                        // The pick takes y measured from the bottom, so y is flipped against the
                        // view height: with height 1000 and y 300, flippedY is 700. The result
                        // arrives on mainHandler, and the handler also gets the unflipped y.
                        int flippedY = previewSceneView.getHeight() - y;
                        Log.i("PreviewSceneView", b_2.p(x, y, "pick queued at (", ", ", ") flippedY=").append(flippedY).toString());
                        filamentView.pick(x, flippedY, previewSceneView.mainHandler, new PickResultHandler(previewSceneView, x, flippedY, y));
                        break;
                    // ACTION_UP and ACTION_CANCEL share this exit path, so both end with the
                    // tracker cleared and the phase at IDLE.
                    case 1:
                    case 3:
                        int ordinal = previewSceneView.touchPhase.ordinal();
                        // Ordinal 1 resolves the tap on the CPU at the stored down point, not the
                        // lift point. The commitStroke callback runs at most once per time strokePainted is
                        // set.
                        if (ordinal == 1) {
                            // A cancel skips the raycast, so only a real lift can report a face.
                            if (motionEvent.getActionMasked() == 1) {
                                // The stored down point is flipped the same way as for the GPU
                                // pick. A null result means no part was hit, and nothing is
                                // reported.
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
                        } else if (ordinal != 2) {
                            if (ordinal == 3 || ordinal == 4) {
                                manipulator.grabEnd();
                            }
                        } else {
                            // Ordinal 2 commits a pending stroke once, then sets the published
                            // touch point to null.
                            if (previewSceneView.strokePainted) {
                                EditorActions editorActions = previewSceneView.commitStroke;
                                if (editorActions != null) {
                                    editorActions.invoke();
                                }
                                previewSceneView.strokePainted = false;
                            }
                            mutableState.setValue(null);
                        }
                        gestureTracker.clear();
                        previewSceneView.touchPhase = GestureState.IDLE;
                        break;
                    // ACTION_MOVE: ordinal 0 ignores moves, 1 appends each point to the tracker as
                    // an {x, y} pair, and 2 publishes the point and queues a pick at unflipped
                    // coordinates.
                    case 2:
                        switch (previewSceneView.touchPhase.ordinal()) {
                            case 0:
                                break;
                            case 1:
                                gestureTracker.addLast(new int[]{(int) motionEvent.getX(), (int) motionEvent.getY()});
                                break;
                            case 2:
                                mutableState.setValue(Offset.box_impl(OffsetKt.Offset(motionEvent.getX(), motionEvent.getY())));
                                previewSceneView.queuePick((int) motionEvent.getX(), (int) motionEvent.getY());
                                break;
                            case 3:
                                // Ordinal 3 follows the primary pointer only, with y flipped as
                                // for the pick.
                                manipulator.grabUpdate((int) motionEvent.getX(), previewSceneView.getHeight() - ((int) motionEvent.getY()));
                                break;
                            case 4:
                                // Ordinal 4 follows the centroid of all pointers. Pointers at
                                // (100, 200) and (300, 400) in a view 1000 high give
                                // grabUpdate(200, 700).
                                float sumY = 0.0f;
                                for (int i = 0; i < pointerCount; i++) {
                                    sumX += motionEvent.getX(i);
                                    sumY += motionEvent.getY(i);
                                }
                                manipulator.grabUpdate((int) (sumX / pointerCount), (int) (previewSceneView.getHeight() - (sumY / pointerCount)));
                                break;
                            default:
                                // Reached only for an ordinal above 4, so a new phase constant
                                // needs its own case here.
                                throw new IllegalEnumException();
                        }
                        break;
                    // ACTION_POINTER_DOWN ends any grab held in ordinal 3 or 4 first, so the new
                    // grab does not start on top of the old one. It then begins a strafing grab, a
                    // pan rather than an orbit, at the centroid of all pointers.
                    case 5:
                        if (pointerCount >= 2) {
                            int phaseOrdinal = previewSceneView.touchPhase.ordinal();
                            if (phaseOrdinal == 3 || phaseOrdinal == 4) {
                                manipulator.grabEnd();
                            }
                            gestureTracker.clear();
                            float sumY = 0.0f;
                            for (int i = 0; i < pointerCount; i++) {
                                sumX += motionEvent.getX(i);
                                sumY += motionEvent.getY(i);
                            }
                            manipulator.grabBegin((int) (sumX / pointerCount), (int) (previewSceneView.getHeight() - (sumY / pointerCount)), true);
                            previewSceneView.touchPhase = GestureState.PAN;
                            break;
                        }
                        break;
                    case 6:
                        // ACTION_POINTER_UP matters only while panning. The grab restarts from the
                        // centroid of the fingers that stay, so the lifted finger no longer pulls
                        // the pan anchor.
                        if (previewSceneView.touchPhase == GestureState.PAN) {
                            manipulator.grabEnd();
                            int actionIndex = motionEvent.getActionIndex();
                            // With three fingers down and index 1 lifting, remaining is 2 and the
                            // centroid uses indices 0 and 2.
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
                                // With fewer than two fingers left, the pan ends and the phase
                                // drops to IDLE rather than to a one-finger mode.
                                previewSceneView.touchPhase = GestureState.IDLE;
                                break;
                            }
                        }
                        break;
                }
                // Returning true for every kind-1 event keeps the rest of the gesture coming to
                // this listener.
                return true;
            case 2:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) this.target, view, motionEvent);
            default:
                return o1.a((o1) this.target, view, motionEvent);
        }
    }
}
