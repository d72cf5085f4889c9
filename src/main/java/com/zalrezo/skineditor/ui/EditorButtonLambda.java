/*
 * Holds every argument of EditorScreenKt.TopBarBtn: icon, label, the selected and enabled flags,
 * and the click handler. It composes that button again with these same arguments each time it is
 * invoked.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EditorButtonLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * flags1 and flags2 pass unchanged as the two trailing int arguments of TopBarBtn.
     */
    public final int flags1;
    public final int flags2;

    public EditorButtonLambda(ImageVector icon, String label, boolean selected, boolean enabled, Function0 onClick, int flags1, int flags2) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value given to invoke is checked for type only and then dropped.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        EditorScreenKt.TopBarBtn(this.icon, this.label, this.selected, this.enabled, this.onClick, it, this.flags1, this.flags2);
        return Unit.INSTANCE;
    }
}
