/*
 * Turns pinch gestures into camera zoom by scrolling at the view center; a scale factor of 1.1
 * gives a scroll of -5.
 */
package com.zalrezo.skineditor.components

import android.view.ScaleGestureDetector

class ZoomGestureListener(
    val preview: PreviewSceneView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val delta = (1f - detector.scaleFactor) * 50f
        preview.cameraManipulator.scroll(preview.width / 2, preview.height / 2, delta)
        return true
    }
}
