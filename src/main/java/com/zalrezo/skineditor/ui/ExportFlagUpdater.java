/*
 * Receives a Boolean from a toggle, copies the held ColorModel with that value in one slot, and
 * hands the copy to onChange.
 */
package com.zalrezo.skineditor.ui;

import com.zalrezo.skineditor.model.ColorModel;

public final class ExportFlagUpdater implements b4.c_2 {
    // 0 sets the first boolean of the copy, 1 the second
    public final int variant;
    public final b4.c_2 onChange;
    public final ColorModel model;

    public ExportFlagUpdater(b4.c_2 onChange, ColorModel model, int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.model = model;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            default: {
                // The mask 247 has every bit set except bit 3, so copy$default keeps the model's
                // values everywhere but the fourth argument, which gets the new Boolean. The mask
                // 239 below clears bit 4 instead, so it replaces the fifth argument.
                this.onChange.invoke((Object)ColorModel.copy$default(this.model, null, null, null, (Boolean)object, false, 0, null, 0, 247));
                return O3.A_2.a;
            }
            case 1: 
        }
        this.onChange.invoke((Object)ColorModel.copy$default(this.model, null, null, null, false, (Boolean)object, 0, null, 0, 239));
        return O3.A_2.a;
    }
}
