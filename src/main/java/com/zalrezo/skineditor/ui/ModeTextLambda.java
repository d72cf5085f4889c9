package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

/**
 * Composable wrapper reused for tab pills (kind 0) and export options (any other kind). Both
 * receive the same text, flag, onClick and flags.
 */
public final class ModeTextLambda implements b4.e_2 {
    public final boolean flag;
    public final b4.a_2 onClick;
    public final int flags;
    public final String text;
    public final int kind;

    public ModeTextLambda(String text, boolean flag, b4.a_2 onClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        String text = this.text;
        switch (i) {
            case 0:
                ListScreenKt.TabPillEntry(text, this.flag, this.onClick, it, this.flags);
                return O3.A_2.a;
            default:
                McExportSheetKt.ExportOption(text, this.flag, this.onClick, it, this.flags);
                return O3.A_2.a;
        }
    }
}
