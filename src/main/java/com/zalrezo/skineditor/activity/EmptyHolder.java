/*
 * Final class with no declared members, so it holds no state.
 */
package com.zalrezo.skineditor.activity;

public final class EmptyHolder {}
