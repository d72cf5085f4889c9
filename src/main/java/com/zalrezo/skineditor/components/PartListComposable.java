/*
 * Captures the state of one part row and redraws it through PartRow when invoked, ignoring the
 * Integer argument and passing the stored flags.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import com.zalrezo.skineditor.model.BodyPart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PartListComposable implements Function2 {
    public final BodyPart part;
    public final boolean enabled;
    public final boolean selected;
    public final boolean readOnly;
    public final Function0 onClick;
    public final int changed;

    public PartListComposable(BodyPart p, boolean e, boolean s, boolean r, Function0 c, int ch) {
        part=p;
        enabled=e;
        selected=s;
        readOnly=r;
        onClick=c;
        changed=ch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // PartRow takes selected before enabled, the reverse of the constructor order, so swapping
        // them here would flip the two states.
        PartListKt.PartRow(
                part,
                selected,
                enabled,
                readOnly,
                onClick,
                (Composer) composer,
                this.changed
        );
        return Unit.INSTANCE;
    }
}
