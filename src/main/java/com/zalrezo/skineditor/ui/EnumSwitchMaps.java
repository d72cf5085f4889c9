/*
 * Builds lookup tables at class load that turn an enum position into a small case number, one
 * stored table each for PlayerClass and ClothingSlot. Each write sits in its own try block that
 * catches NoSuchFieldError. A failure while filling one entry leaves that entry at 0, and the
 * remaining entries are still filled.
 */
package com.zalrezo.skineditor.ui;

import com.zalrezo.skineditor.drafts.DraftException;
import com.zalrezo.skineditor.model.ClothingSlot;
import com.zalrezo.skineditor.model.PlayerClass.Companion;

import com.zalrezo.skineditor.model.PlayerClass;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$zalrezo$skineditor$model$PlayerClass;
    public static final int[] $SwitchMap$com$zalrezo$skineditor$model$ClothingSlot;

    static {
        // built but never stored
        int[] sourceMap = new int[DraftException.Kind.values().length];
        try {
            sourceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DraftException.Kind sourceMissing = DraftException.Kind.SOURCE_MISSING;
            sourceMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DraftException.Kind sourceMissing = DraftException.Kind.SOURCE_MISSING;
            sourceMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DraftException.Kind sourceMissing = DraftException.Kind.SOURCE_MISSING;
            sourceMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized by PlayerClass.values(), so there is one slot per constant. The writes use fixed
        // positions 0 and 1 rather than ordinal lookups, so position 0 gets 1 and position 1 gets
        // 2.
        int[] playerMap = new int[PlayerClass.values().length];
        try {
            playerMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerClass.Companion companion = PlayerClass.Companion;
            playerMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalrezo$skineditor$model$PlayerClass = playerMap;
        // Here each slot is found by ordinal, so HEAD through FEET get 1 to 4 whatever their
        // declared order. For example, if FEET were declared first, slotMap[0] would hold 4.
        int[] slotMap = new int[ClothingSlot.values().length];
        try {
            slotMap[ClothingSlot.HEAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            slotMap[ClothingSlot.TORSO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            slotMap[ClothingSlot.LEGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            slotMap[ClothingSlot.FEET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalrezo$skineditor$model$ClothingSlot = slotMap;
    }
}
