package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalrezo.skineditor.model.ClothingSlot;
import com.zalrezo.skineditor.theme.CrystalForestThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 expects a ClothingSlot in content; every other kind expects Function2 and wraps
 * it in the theme.
 */
public final class SlotThemeComposable implements Function2 {
    public final Object content;
    public final int changed;
    public final int kind;

    public SlotThemeComposable(Object content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Both the slot chip and the theme path set the low bit and rewrite the stored
                // flags.
                PartListKt.SlotChip(
                        (ClothingSlot) content,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                break;
            default:
                CrystalForestThemeKt.CrystalForestMaterialTheme(
                        (Function2) content,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
