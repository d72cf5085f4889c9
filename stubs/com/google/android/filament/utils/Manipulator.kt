// Stand-in for Filament's utils.Manipulator in orbit mode: the camera looks at a target from a
// distance, at a yaw and pitch; grabs turn it (or, with strafe, move the target), scroll changes
// the distance (negative deltas bring the camera closer).
package com.google.android.filament.utils

import kotlin.math.cos
import kotlin.math.sin

class Manipulator internal constructor(private var distance: Float) {
    private val target = FloatArray(3)
    private var yaw = 0f
    private var pitch = 0f
    private var grabX = 0
    private var grabY = 0
    private var strafing = false

    fun scroll(x: Int, y: Int, delta: Float) {
        distance = (distance * (1f + delta * ZOOM_PER_UNIT)).coerceIn(MIN_DISTANCE, MAX_DISTANCE)
    }

    fun grabBegin(x: Int, y: Int, strafe: Boolean) {
        grabX = x
        grabY = y
        strafing = strafe
    }

    fun grabUpdate(x: Int, y: Int) {
        val dx = x - grabX
        val dy = y - grabY
        if (strafing) {
            target[0] -= dx * PAN_PER_PIXEL * distance
            target[1] -= dy * PAN_PER_PIXEL * distance
        } else {
            yaw -= dx * RADIANS_PER_PIXEL
            pitch = (pitch - dy * RADIANS_PER_PIXEL).coerceIn(-1.5f, 1.5f)
        }
        grabX = x
        grabY = y
    }

    fun grabEnd() {
        strafing = false
    }

    fun getLookAt(eyePosition: FloatArray, targetPosition: FloatArray, upward: FloatArray) {
        target.copyInto(targetPosition)
        eyePosition[0] = target[0] + distance * cos(pitch) * sin(yaw)
        eyePosition[1] = target[1] + distance * sin(pitch)
        eyePosition[2] = target[2] + distance * cos(pitch) * cos(yaw)
        upward[0] = 0f; upward[1] = 1f; upward[2] = 0f
    }

    private companion object {
        const val ZOOM_PER_UNIT = 0.01f
        const val MIN_DISTANCE = 0.5f
        const val MAX_DISTANCE = 50f
        const val RADIANS_PER_PIXEL = 0.01f
        const val PAN_PER_PIXEL = 0.001f
    }
}
