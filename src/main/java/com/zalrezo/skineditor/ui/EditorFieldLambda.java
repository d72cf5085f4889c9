package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalrezo.skineditor.model.ColorModel;

/**
 * Kind is fixed by the chosen constructor. For kind 0 the modifier field holds a Modifier; for
 * kind 1 it holds the onChange callback. Data holds a String or a ColorModel accordingly.
 */
public final class EditorFieldLambda implements b4.e_2 {
    public final Object modifier;
    public final boolean enabled;
    public final int flags;
    public final b4.a_2 action;
    public final Object data;
    public final int kind;

    public EditorFieldLambda(String text, boolean enabled, Modifier modifier, b4.a_2 action, int flags) {
        this.kind = 0;
        this.data = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String text = (String) this.data;
                Modifier modifier = (Modifier) this.modifier;
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EditorScreenKt.StatusLabel(text, this.enabled, modifier, this.action, it, this.flags);
                return O3.A_2.a;
            default:
                ColorModel model = (ColorModel) this.data;
                // Here the field named modifier actually carries the change callback set by the
                // second constructor.
                b4.c_2 onChange = (b4.c_2) this.modifier;
                Composer it2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PickerDialogKt.PickerOptions(this.enabled, this.action, model, onChange, it2, this.flags);
                return O3.A_2.a;
        }
    }

    /**
     * Selects kind 1, storing the model in data and the callback in the modifier field.
     */
    public EditorFieldLambda(boolean enabled, b4.a_2 action, ColorModel model, b4.c_2 onChange, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.action = action;
        this.data = model;
        this.modifier = onChange;
        this.flags = flags;
    }
}
