/*
 * Wraps an optional surface texture listener, forwarding each event to it while tracking whether
 * the preview's surface is ready. When the surface appears, it marks the preview ready and then
 * runs and clears any waiting scene load. When the surface is destroyed, it marks the preview not
 * ready.
 */
package com.zalrezo.skineditor.components

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.TextureView

class SurfaceListenerDelegate(
    val preview: PreviewSceneView,
    val delegate: TextureView.SurfaceTextureListener?
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val hasLoad = preview.sceneLoader != null
        Log.i("PreviewSceneView", "onSurfaceTextureAvailable: w=$width h=$height, hasPendingLoad=$hasLoad")
        delegate?.onSurfaceTextureAvailable(texture, width, height)
        preview.surfaceReady = true
        // surfaceReady is set first so the load sees a usable surface, and clearing sceneLoader
        // afterwards makes it run only once.
        preview.sceneLoader?.invoke()
        preview.sceneLoader = null
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        Log.i("PreviewSceneView", "onSurfaceTextureDestroyed: surfaceReady=false")
        // With surfaceReady false, frames stop rendering and new loads are parked instead of run.
        preview.surfaceReady = false
        // With no delegate, true is returned, which tells TextureView to release the
        // SurfaceTexture.
        return delegate?.onSurfaceTextureDestroyed(texture) ?: true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        Log.i("PreviewSceneView", "onSurfaceTextureSizeChanged: w=$width h=$height")
        delegate?.onSurfaceTextureSizeChanged(texture, width, height)
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        delegate?.onSurfaceTextureUpdated(texture)
    }
}
