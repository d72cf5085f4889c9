package com.zalrezo.skineditor.components

/**
 * Phase of a touch on the 3D preview (PreviewTouchListener, PickResultHandler). The order is
 * relied on: SceneTouchListener switches on the ordinal.
 */
enum class GestureState { IDLE, PENDING, PAINT, ORBIT, PAN }
