/*
 * Click handler that writes the sub-region state: when clear is set it stores null, otherwise the
 * captured layer, replacing whatever was selected.
 */
package com.zalrezo.skineditor.components;

import com.zalrezo.skineditor.ui.SkinEditorState;

import kotlin.Unit;
import com.zalrezo.skineditor.model.BodyLayer;
import kotlin.jvm.functions.Function0;

public final class SetSelectedPartAction implements Function0 {
    public final SkinEditorState state;
    public final boolean clear;
    public final BodyLayer part;
    /**
     * region is stored as part; when clear is true it is never read.
     */
    public SetSelectedPartAction(SkinEditorState state,boolean clear,BodyLayer region){this.state=state;this.clear=clear;part=region;}
    @Override
    public final Object invoke(){state.getSubRegion().setValue(clear?null:part);return Unit.INSTANCE;}
}
