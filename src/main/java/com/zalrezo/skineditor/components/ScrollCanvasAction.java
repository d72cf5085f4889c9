/*
 * Scrolls the preview camera about the view's center by a fixed step when invoked, and does
 * nothing while the holder has no canvas.
 */
package com.zalrezo.skineditor.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollCanvasAction implements Function0<Object> {
    public final int kind;
    public final CanvasHolder holder;
    public ScrollCanvasAction(CanvasHolder h,int kind){this.kind=kind;holder=h;}
    // kind 为 0 时滚动量为 -24，否则为 24
    @Override
    public final Object invoke(){PreviewSceneView c=holder.canvas;if(c!=null)c.cameraManipulator.scroll(c.getWidth()/2,c.getHeight()/2,kind==0?-24.0F:24.0F);return Unit.INSTANCE;}
}
