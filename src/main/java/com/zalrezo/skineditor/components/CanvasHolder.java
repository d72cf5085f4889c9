package com.zalrezo.skineditor.components;

/**
 * 预览画布引用持有器。
 */
public final class CanvasHolder {
    /** 当前预览画布引用。 */
    public PreviewSceneView canvas;

    /** Stops the view's frame loop and forgets the view. */
    public void dispose() {
        if (canvas != null) canvas.destroy();
        canvas = null;
    }
}
