/*
 * Paints a color picker: a full hue wheel from a bitmap, a theme-colored disc over its inner 60%,
 * and a saturation/value square inscribed in that disc for the hue given by angle. The wheel
 * bitmap is read from and written back to bitmapCache, keyed by the smaller side of the draw area
 * in whole pixels, so it is rebuilt only when that size changes or no bitmap is cached. The disc
 * and square are redrawn on every call.
 */
package com.zalrezo.skineditor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.zalrezo.skineditor.color.HsvConverter
import com.zalrezo.skineditor.components.colorFromRgba
import com.zalrezo.skineditor.theme.AppTheme

/**
 * 颜色环绘制器：外圈为色相环（位图按尺寸缓存），中间为当前色相的饱和度/明度方块。
 *
 * @param angle       当前色相（弧度）。
 * @param bitmapCache 色环位图缓存（尺寸 to 位图），尺寸变化时重建。
 */
class ColorWheelPainter(
    private val angle: Double,
    private val bitmapCache: MutableState<Pair<Int, ImageBitmap?>>,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height
        val radius = (Math.min(w, h) * 0.5f)
        val px = w * 0.5f
        val py = h * 0.5f
        val center = Offset(px, py)
        val cacheSize = Math.min(w, h).toInt()
        val cachedSize = bitmapCache
        val cached = cachedSize.value
        val cachedBitmap = cached.second

        val wheel = if (cached.first == cacheSize && cachedBitmap != null) {
            cachedBitmap
        } else {
            // A size below 1 is raised to 1 because Bitmap.createBitmap rejects a zero width or
            // height; the cache still records cacheSize.
            val size = if (cacheSize < 1) 1 else cacheSize
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

            // 重建色环：用 256 段扇形着色，每段颜色取该段起始角度的色相。
            val canvas = Canvas(bitmap)
            val paint = Paint().apply { isAntiAlias = true }
            val oval = RectF(0f, 0f, size.toFloat(), size.toFloat())
            val wSegs = 256
            for (i in 0 until wSegs) {
                // 本段角度范围 [a0, a1]
                val a0 = (i.toDouble() / wSegs) * 2.0 * Math.PI
                val a1 = ((i + 1).toDouble() / wSegs) * 2.0 * Math.PI
                val m = (a0 % (2 * Math.PI)); val mid2 = if (m < 0) m + 2*Math.PI else m
                // mid2 (0~2π) → hue 0~360
                val hueDeg = (mid2 / (2 * Math.PI)) * 360.0
                val rgb = HsvConverter.hsvToRgba(hueDeg, 1.0, 1.0)
                // Takes the top three bytes of the returned value as red, green and blue, shifts
                // them down one byte and forces alpha to 0xFF, giving the ARGB int that Paint
                // uses.
                val col = (0xFF shl 24) or (((rgb ushr 24) and 0xFF) shl 16) or (((rgb ushr 16) and 0xFF) shl 8) or ((rgb ushr 8) and 0xFF)
                paint.color = col
                // 多扫 0.5 度，避免相邻扇形之间出现缝隙
                val startDeg = (a0 * 180.0 / Math.PI).toFloat()
                // Each wedge spans 360/256 = 1.40625 degrees but is drawn as 1.90625. useCenter =
                // true fills each wedge to the center, so the bitmap is a solid disc of hues.
                val sweepDeg = ((a1 - a0) * 180.0 / Math.PI).toFloat() + 0.5f
                canvas.drawArc(oval, startDeg, sweepDeg, true, paint)
            }

            val imageBitmap = bitmap.asImageBitmap()
            cachedSize.value = Pair(cacheSize, imageBitmap)
            imageBitmap
        }

        // 画色环背景：整张位图缩放到以中心为圆心、直径为 2×radius 的区域
        val srcOffset = IntOffset(0, 0)
        val srcSize = IntSize(wheel.width, wheel.height)
        val dstOffset = IntOffset((px - radius).toInt(), (py - radius).toInt())
        val dstDiam = (radius * 2f).toInt()
        val dstSize = IntSize(dstDiam, dstDiam)
        scope.drawImage(wheel, srcOffset, srcSize, dstOffset, dstSize)

        val r2 = radius
        // The disc covers the inner 60% of the radius, so only the outer 40% shows as the hue
        // ring.
        val ring = r2 * 0.6f
        scope.drawCircle(AppTheme.circleColor, ring, center)

        // 画SV方块：内切于中心圆的正方形
        val vSide = ring / 1.4142f
        val vRow = 0f
        val vCol = 0f
        val vInnerHalf = vSide
        val cellSize = 4f
        // 按 4×4 小方块逐行逐列着色：横向为饱和度，纵向为明度
        var yy = vRow
        while (yy < (vInnerHalf * 2f)) {
            var xx = vCol
            while (xx < (vInnerHalf * 2f)) {
                // Saturation rises left to right and value falls top to bottom, each as the cell
                // offset over the side length; the top-left cell is white.
                val sat = (xx / (vInnerHalf * 2f)).toDouble().coerceIn(0.0, 1.0)
                val vv = (1f - yy / (vInnerHalf * 2f)).toDouble().coerceIn(0.0, 1.0)
                // angle is taken as radians and wrapped into [0, 2π), so negative or multi-turn
                // angles give the same hue.
                val m2 = angle % (2 * kotlin.math.PI); val rad = if (m2 < 0) m2 + 2*kotlin.math.PI else m2
                val hueDeg = (rad / (2 * Math.PI)) * 360.0
                val rgba = HsvConverter.hsvToRgba(hueDeg, sat, vv)
                val rectTopLeft = Offset(center.x - vInnerHalf + xx, center.y - vInnerHalf + yy)
                val rectSize = Size(cellSize, cellSize)
                scope.drawRect(colorFromRgba(rgba), topLeft = rectTopLeft, size = rectSize)
                xx += cellSize
            }
            yy += cellSize
        }
    }
}
