/*
 * On click, plays a sound and then submits the names of the chosen skin, eyes, mouth and nose,
 * read from four MutableStates, to onSubmit.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.mellevan.bridge.ClickSoundHelper;

import skindata.SkinItem;

public final class SubmitSelectionAction implements b4.a_2 {
    public final b4.g_2 onSubmit;
    public final MutableState selectedSkin;
    public final MutableState selectedEyes;
    public final MutableState selectedMouth;
    public final MutableState selectedNose;

    public SubmitSelectionAction(b4.g_2 onSubmit, MutableState selectedSkin, MutableState selectedEyes, MutableState selectedMouth, MutableState selectedNose) {
        this.onSubmit = onSubmit;
        this.selectedSkin = selectedSkin;
        this.selectedEyes = selectedEyes;
        this.selectedMouth = selectedMouth;
        this.selectedNose = selectedNose;
    }

    @Override
    public final Object invoke() {
        // The sound plays on every click, even when nothing is submitted below.
        ClickSoundHelper.play();
        String string = null;
        SkinItem skinItem = (SkinItem)this.selectedSkin.getValue();
        // A skin selection is required: when selectedSkin is null, onSubmit is not called. The
        // other three parts are optional, and each missing one is passed as null. For example,
        // skin "a" with no eyes gives onSubmit("a", null, mouth, nose).
        if (skinItem != null) {
            String eyes2;
            String mouth2;
            String string2 = skinItem.name;
            SkinItem skinItem2 = (SkinItem)this.selectedEyes.getValue();
            if (skinItem2 != null) {
                eyes2 = skinItem2.name;
            } else {
                eyes2 = null;
            }
            SkinItem skinItem3 = (SkinItem)this.selectedMouth.getValue();
            if (skinItem3 != null) {
                mouth2 = skinItem3.name;
            } else {
                mouth2 = null;
            }
            SkinItem skinItem4 = (SkinItem)this.selectedNose.getValue();
            if (skinItem4 != null) {
                string = skinItem4.name;
            }
            // Arguments go in the order skin, eyes, mouth, nose. string starts as null, so it
            // stays null when no nose is chosen.
            this.onSubmit.invoke(string2, eyes2, mouth2, string);
        }
        return O3.A_2.a;
    }
}
