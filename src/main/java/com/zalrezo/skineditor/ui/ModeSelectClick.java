/*
 * A click handler that reports a fixed editor mode to onModeSelected. The variant chosen at
 * construction decides which mode it sends.
 */
package com.zalrezo.skineditor.ui;

import com.zalrezo.skineditor.model.SkinEditorMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ModeSelectClick implements Function0 {
    // 0 selects SKIN, 1 selects CLOTHE
    public final int variant;
    public final Function1 onModeSelected;

    public ModeSelectClick(Function1 onModeSelected, int variant) {
        this.variant = variant;
        this.onModeSelected = onModeSelected;
    }

    @Override
    public final Object invoke() {
        // Only variant 1 reaches the CLOTHE call below. Variant 0 and every other value take the
        // default branch and send SKIN.
        switch (this.variant) {
            default: {
                this.onModeSelected.invoke((Object)SkinEditorMode.SKIN);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        this.onModeSelected.invoke((Object)SkinEditorMode.CLOTHE);
        return Unit.INSTANCE;
    }
}
