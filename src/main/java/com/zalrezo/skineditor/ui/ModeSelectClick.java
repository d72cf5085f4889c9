package com.zalrezo.skineditor.ui;

import com.zalrezo.skineditor.model.SkinEditorMode;

/**
 * Click handler that reports a fixed mode to onModeSelected.
 */
public final class ModeSelectClick implements b4.a_2 {
    // 0 selects SKIN, 1 selects CLOTHE
    public final int variant;
    public final b4.c_2 onModeSelected;

    public ModeSelectClick(b4.c_2 onModeSelected, int variant) {
        this.variant = variant;
        this.onModeSelected = onModeSelected;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 1 selects SKIN, so only exactly 1 gives CLOTHE.
        switch (this.variant) {
            default: {
                this.onModeSelected.invoke((Object)SkinEditorMode.SKIN);
                return O3.A_2.a;
            }
            case 1: 
        }
        this.onModeSelected.invoke((Object)SkinEditorMode.CLOTHE);
        return O3.A_2.a;
    }
}
