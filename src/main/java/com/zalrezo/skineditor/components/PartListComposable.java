package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;

import core.Unit;
import functions.ComposableContent;
import functions.NoArgAction;
import com.zalrezo.skineditor.model.BodyPart;

/**
 * Draws one part row; there is no kind, so it always calls partRowWithChangeFlags.
 */
public final class PartListComposable implements ComposableContent {
    public final BodyPart part;
    public final boolean enabled;
    public final boolean selected;
    public final boolean readOnly;
    public final NoArgAction onClick;
    public final int changed;

    public PartListComposable(BodyPart p, boolean e, boolean s, boolean r, NoArgAction c, int ch) {
        part=p;
        enabled=e;
        selected=s;
        readOnly=r;
        onClick=c;
        changed=ch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the flags captured at construction, not the changed argument passed to invoke.
        PartListKt.partRowWithChangeFlags(
                part,
                enabled,
                selected,
                readOnly,
                onClick,
                (Composer) composer,
                this.changed
        );
        return Unit.INSTANCE;
    }
}
