/*
 * Captures the arguments of one PickerDialogKt.SeedTile call, including an optional Integer value,
 * and draws the tile when invoked with a Composer as its first argument.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PickerDialogContent implements Function2 {
    public final String text;
    public final boolean selected;
    public final Modifier modifier;
    public final Integer value;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public PickerDialogContent(String text, boolean selected, Modifier modifier, Integer value, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // changed is ORed with 1 before the call, so its lowest bit is always set. For example, a
        // stored 6 is passed as 7, and a stored 7 stays 7. The second argument is ignored.
        PickerDialogKt.SeedTile(this.text, this.selected, this.modifier, this.value, this.onClick, composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
