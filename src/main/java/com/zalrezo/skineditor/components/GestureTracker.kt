package com.zalrezo.skineditor.components

/** Touch points [x, y] collected while a pick is pending, replayed once it answers. */
class GestureTracker : java.util.ArrayDeque<IntArray>()
