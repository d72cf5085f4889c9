package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable wrapper for the list screen. The byte array is passed by reference, and only flags1
 * gets the low bit and updateChangedFlags.
 */
public final class ListScreenLambda implements b4.e_2 {
    public final b4.c_2 onSelect;
    public final int flags2;
    public final b4.a_2 onBack;
    public final int flags1;
    public final b4.c_2 onChange;
    public final byte[] bytes;

    public ListScreenLambda(b4.c_2 onSelect, b4.c_2 onChange, b4.a_2 onBack, byte[] bytes, int flags1, int flags2) {
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onBack = onBack;
        this.bytes = bytes;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ListScreenKt.ListScreen(this.onSelect, this.onChange, this.onBack, this.bytes, it, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
        return O3.A_2.a;
    }
}
