/*
 * Runs once per display frame to keep the preview drawing. It reposts itself first, then, while
 * the surface is ready, counts the frame. Once a model asset exists, it applies any pending skin
 * grid and part filter before drawing. A pending grid becomes an ARGB bitmap, which is uploaded as
 * a new texture replacing the old one and set as the base color map on every primitive. A pending
 * part filter sets each named entity's layer mask and keeps the excluded-entity set in step.
 */
package com.zalrezo.skineditor.components

import android.graphics.Bitmap
import android.util.Log
import android.view.Choreographer
import com.google.android.filament.TextureSampler
import com.zalrezo.skineditor.model.BodyPart

class FrameRenderer(
    val preview: PreviewSceneView
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // Reposting before any other work keeps the loop alive while the surface is not ready, so
        // drawing resumes on its own once it is.
        preview.choreographer.postFrameCallback(this)
        if (preview.surfaceReady) {
            preview.renderedFrames++
            val frame = preview.renderedFrames
            val asset = preview.modelViewer.asset
            if (asset != null) {
                // loaded flips once, on the first frame that sees an asset.
                if (!preview.loaded) {
                    Log.i("PreviewSceneView", "first frame with asset; frameNum=$frame, entities=${asset.entities.size}")
                    preview.loaded = true
                }
                val pixels = preview.pendingGrid
                if (pixels != null) {
                    val modelViewer = preview.modelViewer
                    val gridW = pixels.width
                    val pixelArray = pixels.pixels
                    val gridH = pixels.height
                    Log.i("PreviewSceneView", "applyTexture enter: ${gridW}x$gridH, frameNum=$frame")
                    var bmp = preview.previewBitmap
                    // A bitmap of the wrong size is dropped and a new one is made, so the bitmap
                    // is reused only while the grid size stays the same.
                    if (bmp != null && (bmp.width != gridW || bmp.height != gridH)) bmp = null
                    val bmpFinal = bmp ?: Bitmap.createBitmap(gridW, gridH, Bitmap.Config.ARGB_8888).also { preview.previewBitmap = it }
                    // Source pixels are RGBA, the bitmap wants ARGB; fully transparent pixels become white.
                    val argbPixels = IntArray(pixelArray.size) { index ->
                        val pixel = pixelArray[index]
                        val alpha = pixel and 255
                        // Pixel 0xFF000080 has alpha 0x80 and becomes 0x80FF0000.
                        if (alpha == 0) -1 else alpha shl 24 or (pixel ushr 24 and 255 shl 16) or (pixel ushr 16 and 255 shl 8) or (pixel ushr 8 and 255)
                    }
                    bmpFinal.setPixels(argbPixels, 0, gridW, 0, 0, gridW, gridH)
                    val entities = modelViewer.asset
                    if (entities != null) {
                        val engine = modelViewer.engine
                        // The previous texture is destroyed before a new one is built, so each
                        // upload leaves exactly one texture held in preview.texture.
                        preview.texture?.let { engine.destroyTexture(it) }
                        val texture = com.google.android.filament.Texture.Builder()
                            .width(gridW).height(gridH).levels(1)
                            .sampler(com.google.android.filament.Texture.Sampler.SAMPLER_2D)
                            .format(com.google.android.filament.Texture.InternalFormat.SRGB8_A8)
                            .build(engine)
                        preview.texture = texture
                        com.google.android.filament.android.TextureHelper.setBitmap(engine, texture, 0, bmpFinal)
                        // NEAREST filtering keeps each skin pixel a sharp square, and
                        // CLAMP_TO_EDGE stops sampling from wrapping to the opposite edge.
                        val sampler = TextureSampler(
                            TextureSampler.MinFilter.NEAREST,
                            TextureSampler.MagFilter.NEAREST,
                            TextureSampler.WrapMode.CLAMP_TO_EDGE
                        )
                        var entitiesPatched = 0
                        var primsPatched = 0
                        val renMgr = engine.renderableManager
                        for (ent in entities.entities) {
                            val ri = renMgr.getInstance(ent)
                            // Entities with no renderable instance (0) have no materials, so they
                            // are skipped and not counted.
                            if (ri == 0) continue
                            val primCount = renMgr.getPrimitiveCount(ri)
                            Log.d("PreviewSceneView", "applyTexture: entity=$ent, primCount=$primCount")
                            for (p in 0 until primCount) {
                                val mi = renMgr.getMaterialInstanceAt(ri, p)
                                // A material that rejects these parameters only logs a warning,
                                // and its primitive is still counted as patched.
                                runCatching {
                                    mi.setParameter("baseColorMap", texture, sampler)
                                    mi.setParameter("baseColorFactor", 1.0f, 1.0f, 1.0f, 1.0f)
                                }.onFailure { e ->
                                    Log.w("PreviewSceneView", "setParameter failed on entity=$ent prim=$p: ${e.javaClass.simpleName}: ${e.message}")
                                }
                                primsPatched++
                            }
                            entitiesPatched++
                        }
                        Log.i("PreviewSceneView", "applyTexture done: entities=$entitiesPatched, prims=$primsPatched, miNull=0")
                    }
                }
                preview.pendingGrid = null
                // With BodyPart.ALL every entity matches the part; otherwise only entities whose
                // name maps to that part match. slotParts, when set, narrows this further: a HEAD
                // filter with slot parts {BODY} hides everything.
                preview.pendingPartFilter?.let { part ->
                    val excl = preview.excludedEntities
                    val sceneAsset = preview.modelViewer.asset
                    if (sceneAsset != null) {
                        val rm = preview.modelViewer.engine.renderableManager
                        val stroke = preview.slotParts
                        for (ent in sceneAsset.entities) {
                            val ri = rm.getInstance(ent)
                            if (ri == 0) continue
                            // Unnamed entities keep their current mask and their place in the
                            // excluded set.
                            val label = sceneAsset.getName(ent) ?: continue
                            val entityPart = BodyPart.fromLabel(label)
                            val matchesPart = part == BodyPart.ALL || entityPart == part
                            val matchesStroke = stroke == null || (entityPart != null && entityPart in stroke)
                            val inStroke = matchesPart && matchesStroke
                            // Mask 255 over all eight layer bits shows the entity in every layer,
                            // and 0 hides it.
                            rm.setLayerMask(ri, 255, if (inStroke) 255 else 0)
                            if (inStroke) excl.remove(ent) else excl.add(ent)
                        }
                    }
                }
                preview.pendingPartFilter = null
            }
            val frameCount = preview.renderedFrames
            // Logs only frames 1, 6, 11, 16, 21 and 26.
            if (frameCount % 5 == 1 && frameCount < 30) {
                Log.v("PreviewSceneView", "render frame=$frameCount")
            }
            // Drawing happens on every ready frame, even before an asset is loaded.
            preview.modelViewer.render(frameTimeNanos)
        }
    }
}
