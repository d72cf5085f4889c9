/*
 * Calls ListScreenKt.ListScreen again with two stored Function1 callbacks, a back action, a byte
 * array and two flag words, each time it is invoked with a Composer.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListScreenLambda implements Function2 {
    public final Function1 onSelect;
    public final int flags2;
    public final Function0 onBack;
    public final int flags1;
    public final Function1 onChange;
    /**
     * The array is stored by reference, not copied.
     */
    public final byte[] bytes;

    public ListScreenLambda(Function1 onSelect, Function1 onChange, Function0 onBack, byte[] bytes, int flags1, int flags2) {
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
        // The first flag word gets its low bit set and goes through updateChangedFlags; flags2
        // passes unchanged.
        ListScreenKt.ListScreen(this.onSelect, this.onChange, this.onBack, this.bytes, it, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
