// Stand-in for Filament's android.TextureHelper: uploads a bitmap's pixels into a texture (which
// keeps them; nothing reaches a GPU).
package com.google.android.filament.android

import android.graphics.Bitmap
import com.google.android.filament.Engine
import com.google.android.filament.Texture

object TextureHelper {
    @JvmStatic
    fun setBitmap(engine: Engine, texture: Texture, level: Int, bitmap: Bitmap) {
        texture.pixels = IntArray(bitmap.width * bitmap.height).also {
            bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        }
    }
}
