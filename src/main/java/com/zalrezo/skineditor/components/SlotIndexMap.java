/*
 * Builds a lookup table that turns a ClothingSlot ordinal into a case number from 1 to 4 for HEAD,
 * TORSO, LEGS and FEET.
 */
package com.zalrezo.skineditor.components;

import com.zalrezo.skineditor.model.BodyPart.Companion;
import com.zalrezo.skineditor.model.ClothingSlot;

import com.zalrezo.skineditor.model.BodyPart;

/**
 * ClothingSlot 与 BodyPart 的 switch 映射表。
 */
public abstract class SlotIndexMap {
    public static final int[] $SwitchMap$com$zalrezo$skineditor$model$ClothingSlot;

    static {
        // Sized to the enum's length at class load, so any slot other than the four listed keeps
        // the value 0.
        int[] slotMap = new int[ClothingSlot.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves that entry at 0 and lets the others load.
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
        // Fills indexes 0 to 6 with 1 to 7 by position, so BodyPart needs at least seven
        // constants; otherwise a write throws ArrayIndexOutOfBoundsException, which these handlers
        // do not catch.
        int[] partMap = new int[BodyPart.values().length];
        try {
            partMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BodyPart.Companion companion = BodyPart.Companion;
            partMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BodyPart.Companion companion = BodyPart.Companion;
            partMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BodyPart.Companion companion = BodyPart.Companion;
            partMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BodyPart.Companion companion = BodyPart.Companion;
            partMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BodyPart.Companion companion = BodyPart.Companion;
            partMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            BodyPart.Companion companion = BodyPart.Companion;
            partMap[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
