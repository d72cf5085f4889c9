/*
 * Captures the arguments of one call to McExportSheetKt.Section so the section can be drawn later
 * as a two-argument function. invoke casts its first argument to the Composer and forwards the
 * name, items, selected item, selection callback, enabled flag and changed.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import com.zalrezo.skineditor.drafts.SkinItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class McExportSheetContent implements Function2 {
    public final String name;
    public final List items;
    public final SkinItem selectedItem;
    public final Function1 onItemSelected;
    public final boolean enabled;
    public final int changed;

    public McExportSheetContent(String name, List items, SkinItem selectedItem, Function1 onItemSelected, boolean enabled, int changed) {
        this.name = name;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The second argument is not used, and changed is passed through exactly as stored, with no
     * bits added.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        McExportSheetKt.Section(this.name, this.items, this.selectedItem, this.onItemSelected, this.enabled, composer, this.changed);
        return Unit.INSTANCE;
    }
}
