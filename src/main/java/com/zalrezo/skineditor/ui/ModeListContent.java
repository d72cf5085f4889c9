/*
 * Defers one call to ListScreenKt.ListTabBarEntry. The constructor stores the mode, two integers,
 * the mode-change callback and changed, and invoke draws the tab bar entry with them when given a
 * Composer.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.model.SkinEditorMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeListContent implements Function2 {
    public final SkinEditorMode mode;
    public final int firstValue;
    public final int secondValue;
    public final Function1 onModeChange;
    public final int changed;

    public ModeListContent(SkinEditorMode mode, int firstValue, int secondValue, Function1 onModeChange, int changed) {
        this.mode = mode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onModeChange = onModeChange;
        this.changed = changed;
    }

    /**
     * The second argument is ignored. A first argument that is not a Composer fails the cast with
     * a ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ListScreenKt.ListTabBarEntry(this.mode, this.firstValue, this.secondValue, this.onModeChange, composer, this.changed);
        return Unit.INSTANCE;
    }
}
