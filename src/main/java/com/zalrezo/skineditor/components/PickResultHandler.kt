/*
 * Decides, when the GPU pick for a touch returns, whether the gesture becomes an orbit or a paint
 * stroke. It acts only while the touch phase is still PENDING, and on a GPU miss it tries a CPU
 * raycast. A miss on both starts orbiting and replays the buffered points into the camera
 * manipulator. Any hit starts painting, reports the first face and queues a pick for each buffered
 * point, and then the buffer is cleared.
 */
package com.zalrezo.skineditor.components

import android.util.Log
import android.view.HapticFeedbackConstants
import androidx.compose.ui.geometry.Offset
import com.google.android.filament.View

class PickResultHandler(
    val preview: PreviewSceneView,
    val x: Int,
    val y: Int,
    val pickY: Int
) : View.OnPickCallback {
    override fun onPick(result: View.PickingQueryResult) {
        val intersect = result.renderable
        val now = preview.touchPhase
        val dragOffset = preview.touchPoint
        val cm = preview.cameraManipulator
        val pendingPoints = preview.gestureTracker
        Log.i("PreviewSceneView", "pick callback fired: renderable=$intersect state=$now")
        // A result that arrives after the phase has moved on is ignored, and the buffer is left as
        // it is.
        if (preview.touchPhase != GestureState.PENDING) return
        val hit = if (result.renderable == 0) preview.raycastEntity(x, y) else null
        if (result.renderable == 0) Log.i("PreviewSceneView", "[PICK-CPU] decision fallback: ${if (hit != null) "hit part=${hit.part}" else "miss"}")
        // Points collected while the pick was pending are replayed as orbit or paint input.
        if (result.renderable == 0 && hit == null) {
            preview.touchPhase = GestureState.ORBIT
            cm.grabBegin(x, y, false)
            pendingPoints.forEach { path ->
                cm.grabUpdate(path[0], preview.height - path[1])
            }
        } else {
            preview.touchPhase = GestureState.PAINT
            dragOffset.value = Offset(x.toFloat(), pickY.toFloat())
            preview.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)
            if (hit != null) preview.reportPickFace(hit.entity, hit.part, hit.hitX, hit.hitY, hit.hitZ)
            else preview.resolvePick(x, y, result)
            pendingPoints.forEach { path ->
                dragOffset.value = Offset(path[0].toFloat(), path[1].toFloat())
                preview.queuePick(path[0], path[1])
            }
        }
        preview.gestureTracker.clear()
    }
}
