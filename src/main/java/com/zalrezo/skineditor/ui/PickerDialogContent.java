package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart callback for the seed tile in the picker dialog.
 */
public final class PickerDialogContent implements b4.e_2 {
    public final String text;
    public final boolean selected;
    public final Modifier modifier;
    public final Integer value;
    public final b4.a_2 onClick;
    public final int changed;
    public final int defaults;

    public PickerDialogContent(String text, boolean selected, Modifier modifier, Integer value, b4.a_2 onClick, int changed, int defaults) {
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
        // Unlike the other callbacks here, the composer comes last, after changed and defaults,
        // and this argument order must be kept.
        PickerDialogKt.showSeedTileRestart(this.text, this.selected, this.modifier, this.value, this.onClick, this.changed, this.defaults, composer);
        return O3.A_2.a;
    }
}
