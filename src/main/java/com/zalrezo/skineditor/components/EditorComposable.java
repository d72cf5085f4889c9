/*
 * Holds a payload, a second object and two flag ints, and on invoke forwards them to one of three
 * composables chosen by kind: 0 calls IsoCube for a BodyLayer, 1 calls QuickColorRow, and any
 * other kind calls ModeChipEntry for a SkinItem. Both flags pass through unchanged, and the
 * Integer argument from invoke is ignored.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalrezo.skineditor.ui.ColorPickerDialogKt;
import com.zalrezo.skineditor.ui.ListScreenKt;

import java.util.List;

import kotlin.Unit;
import com.zalrezo.skineditor.model.BodyLayer;
import com.zalrezo.skineditor.drafts.SkinItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorComposable implements Function2 {
    public final Object data;
    public final Object content;
    public final int changed;
    public final int changedFlags;
    public final int kind;

    /**
     * Fixed to kind 1; colors goes into data and the selection callback into content, which case 1
     * casts back to List and Function1.
     */
    public EditorComposable(int changed, int changedFlags, List colors, Function1 onColorSelected) {
        this.kind = 1;
        this.data = colors;
        this.changed = changed;
        this.content = onColorSelected;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for kind 0 and for values outside 0 and 1: content must be a Modifier, and data
     * a BodyLayer for kind 0 or a SkinItem otherwise.
     */
    public EditorComposable(Object data, Modifier modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.content = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                FaceTabBarKt.IsoCube(
                        (BodyLayer) data,
                        (Modifier) content,
                        (Composer) composer,
                        this.changed,
                        this.changedFlags
                );
                break;
            case 1:
                ColorPickerDialogKt.QuickColorRow(
                        (List) data,
                        this.changed,
                        (Function1) content,
                        (Composer) composer,
                        this.changedFlags
                );
                break;
            default:
                ListScreenKt.ModeChipEntry(
                        (SkinItem) data,
                        (Modifier) content,
                        (Composer) composer,
                        this.changed,
                        this.changedFlags
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
