/*
 * Composes a labelled selectable row from a stored text, boolean and click handler. Kind 0 draws a
 * tab pill on the list screen, and any other kind draws a radio row in the export sheet.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeTextLambda implements Function2 {
    /**
     * flag passes unchanged as the second argument to both targets.
     */
    public final boolean flag;
    public final Function0 onClick;
    public final int flags;
    public final String text;
    public final int kind;

    public ModeTextLambda(String text, boolean flag, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        // The changed value is only type-checked; the flags field supplies the change bits.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        String text = this.text;
        switch (i) {
            case 0:
                ListScreenKt.TabPillEntry(text, this.flag, this.onClick, it, this.flags);
                return Unit.INSTANCE;
            default:
                McExportSheetKt.RadioRow(text, this.flag, this.onClick, it, this.flags);
                return Unit.INSTANCE;
        }
    }
}
