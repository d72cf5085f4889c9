/*
 * Composes either a mode tab or the advanced colour disclosure from stored arguments, depending on
 * which constructor built the object. The two uses share fields: data holds the tab text or a
 * ColorModel, and modifier holds a Modifier or a change callback.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalrezo.skineditor.model.ColorModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EditorFieldLambda implements Function2 {
    public final Object modifier;
    public final boolean enabled;
    public final int flags;
    public final Function0 action;
    public final Object data;
    public final int kind;

    /**
     * Builds kind 0, the mode tab, whose data must be a String and whose modifier must be a
     * Modifier.
     */
    public EditorFieldLambda(String text, boolean enabled, Modifier modifier, Function0 action, int flags) {
        this.kind = 0;
        this.data = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts below rely on the kind that the constructor set; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String text = (String) this.data;
                Modifier modifier = (Modifier) this.modifier;
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EditorScreenKt.ModeTab(text, this.enabled, modifier, this.action, it, this.flags);
                return Unit.INSTANCE;
            default:
                ColorModel model = (ColorModel) this.data;
                Function1 onChange = (Function1) this.modifier;
                Composer it2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PickerDialogKt.AdvancedDisclosure(this.enabled, this.action, model, onChange, it2, this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1: the change callback goes into the modifier field and the ColorModel into
     * data.
     */
    public EditorFieldLambda(boolean enabled, Function0 action, ColorModel model, Function1 onChange, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.action = action;
        this.data = model;
        this.modifier = onChange;
        this.flags = flags;
    }
}
