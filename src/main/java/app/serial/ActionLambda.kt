/*
 * Defines one function object that serves many unrelated one-argument callbacks, choosing its body
 * from the integer kind. Each branch casts the captured receiver and the argument to the types
 * that branch expects, so a receiver or argument of the wrong type fails with ClassCastException.
 * The branches build serial descriptors, format elements for string output, draw an isometric
 * cube, feed editor state into a preview, load texture bytes and forward errors to ad-library
 * helpers. The two secondary constructors fix the kind to 21 and 24, so callers of those bodies
 * need not know the numbers.
 */
package app.serial

import android.util.Base64
import android.util.Log
import android.os.Bundle
import androidx.compose.animation.I0_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zalrezo.skineditor.components.CanvasHolder
import com.zalrezo.skineditor.components.CheckerboardDrawer
import com.zalrezo.skineditor.components.PreviewSceneView
import com.zalrezo.skineditor.components.drawQuad
import com.zalrezo.skineditor.components.isoGridOffset
import com.zalrezo.skineditor.ui.SkinEditorState
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule
import java.nio.ByteBuffer
import java.util.ArrayList
import kotlin.math.min
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.theme.AppTheme as CubeColors

// One-argument function object; [kind] selects the body, [receiver] is the captured value.
class ActionLambda(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Wraps a no-argument function so it can be called through the one-argument interface; kind 21
     * ignores p1 and returns the initializer's result.
     */
    constructor(initializer: () -> Any?) : this(initializer, 21)

    /**
     * Keeps only task as the receiver for kind 24, which calls e(null) on it whatever argument is
     * passed.
     */
    constructor(task: v4.b_2, other: v4.a_2) : this(task, 24)

        override fun invoke(p1: Any?): Any? {
            if (kind == 0) {
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.annotations = emptyList()
                    return Unit
                }
            if (kind == 1) {
                    val b = receiver as GeneratedDescriptor
        val i = p1 as Int
        // Builds "name: text" for element i, where text is the h() rendering of that element's
        // descriptor; an index outside the element list throws.
        return "${b.elementNames[i]}: ${b.getElementDescriptor(i).h()}"
                }
            if (kind == 2) {
                    val b = receiver as TripleElementSerializer
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.element("first", b.firstSerializer.descriptor)
        builder.element("second", b.secondSerializer.descriptor)
        builder.element("third", b.thirdSerializer.descriptor)
                    return Unit
                }
            if (kind == 3) {
                    val b = receiver as C4.z_2
        val node = p1 as kotlinx.serialization.json.b_2
        // Takes the last entry of a_4 as a String key; an empty a_4 makes last() throw
        // NoSuchElementException.
        skineditor.upload.N(b.a_4.last() as String, node)
                    return Unit
                }
            if (kind == 4) {
                    val b = receiver as kotlin.jvm.internal.E_2
        val node = p1 as kotlinx.serialization.json.b_2
        b.a = node
                    return Unit
                }
            if (kind == 5) {
                    // Prints the owning collection as a placeholder instead of calling its
                    // toString, which would recurse without end if a collection contains itself.
                    return if (p1 === receiver) "(this Collection)" else p1.toString()
                }
            if (kind == 6) {
                    val b = receiver
        val entry = p1 as Map.Entry<*, *>
        // Applies the same self-reference guard to both key and value, so a map stored inside
        // itself renders as "(this Map)".
        return StringBuilder().append(entry.key.let { if (it === b) "(this Map)" else it }).append('=').append(entry.value.let { if (it === b) "(this Map)" else it }).toString()
                }
            if (kind == 7) {
                    @Suppress("UNCHECKED_CAST")
                    val b = receiver as ArrayList<String>
        b.add(p1 as String)
                    return Unit
                }
            if (kind == 8) {
                    val b = receiver as BodyLayer
        val scope = p1 as DrawScope
        // Sizes the cube from the shorter canvas side; for a 200×100 canvas size is 100, tileW 45,
        // tileH 22.5, origin (100, 61.25).
        val size = min(scope.size.width, scope.size.height)
        val tileW = size * 0.45f
        val tileH = tileW * 0.5f
        val originX = scope.size.width / 2f
        val originY = scope.size.height / 2f + tileW * 0.25f
        // Projects integer cube corners onto the canvas; z 0 gives the top ring of corners and z 1
        // the bottom ring.
        fun pt(x: Int, y: Int, z: Int): Offset = isoGridOffset(originX, tileW, -tileW, originY, tileH, -tileW, tileH, x, y, z)
        val top = pt(0, 0, 0); val topE = pt(1, 0, 0); val topS = pt(1, 1, 0); val topW = pt(0, 1, 0)
        val bot = pt(0, 0, 1); val botE = pt(1, 0, 1); val botS = pt(1, 1, 1); val botW = pt(0, 1, 1)
        val accent = CubeColors.accent
        val primary = CubeColors.primary
        val outline = CubeColors.outline
        val secondary = CubeColors.secondary
        val faded = accent.copy(alpha = 0.3f)
        // Face colours depend on which layer is selected.
        val (firstColor, secondColor, thirdColor) = when (b.ordinal) {
            0 -> Triple(secondary, primary, accent)
            1 -> Triple(secondary, primary, faded)
            2 -> Triple(secondary, faded, primary)
            3 -> Triple(secondary, accent, primary)
            4 -> Triple(accent, primary, secondary)
            5 -> Triple(faded, primary, secondary)
            else -> throw NoWhenBranchMatchedException()
        }
        // The three faces are drawn before the edges, so the 1-pixel outlines sit on top of the
        // filled colour.
        scope.drawQuad(topW, topS, botS, botW, firstColor)
        scope.drawQuad(topE, topS, botS, botE, secondColor)
        scope.drawQuad(bot, botE, botS, botW, thirdColor)
        val edges = listOf(
            topW to topS, topS to botS, botS to botW, botW to topW,
            topE to topS, topE to botE, botE to botS, bot to botE, bot to botW,
        )
        for ((a, e) in edges) {
            scope.drawLine(color = outline, start = a, end = e, strokeWidth = 1f)
        }
                    return Unit
                }
            if (kind == 9) {
                    val b = receiver as CanvasHolder
        p1 as DisposableEffectScope
        // The DisposableEffectScope is only cast and not used further; the result is built from
        // the holder alone.
        return I0_2(b, 2)
                }
            if (kind == 10) {
                    val b = receiver as SkinEditorState
        val host = p1 as PreviewSceneView
        // Copies the grid and part filter into pending fields on the view; regionFilter.value must
        // be a BodyPart or the cast throws.
        Log.i("PreviewSceneView", "update: rev=${b.revision.intValue} → applyTextureFrom")
        host.pendingGrid = b.pixelGrid
        val value = b.regionFilter.value as BodyPart
        host.pendingPartFilter = value
                    return Unit
                }
            if (kind == 11) {
                    val b = receiver as CheckerboardDrawer
        val scope = p1 as DrawScope
        b.invoke(scope)
                    return Unit
                }
            if (kind == 12) {
                    val b = receiver as PreviewSceneView
        val str = p1 as String
        val companion = PreviewSceneView.Companion
        // Treats a data URI as inline Base64: the text after the first comma is decoded with
        // default flags, and a string with no comma is decoded as a whole.
        return if (str.startsWith("data:")) {
            val comma = str.indexOf(',')
            ByteBuffer.wrap(Base64.decode(
                if (comma >= 0) str.substring(comma + 1) else str,
                0,
            ))
        } else {
            // Other strings name an asset; use closes the stream even if reading fails.
            val open = b.context.assets.open(str)
            val byteArray = open.use { it.readBytes() }
            ByteBuffer.wrap(byteArray)
        }
                }
            if (kind == 13) {
                    @Suppress("UNCHECKED_CAST")
                    (receiver as (Any?) -> Any?).invoke((p1 as Float).toInt())
                    return Unit
                }
            if (kind == 14) {
                    // Kinds 14 to 20 only forward receiver and argument, cast, to static helpers
                    // and return their result.
                    return AndroidFullscreenWebViewAdPlayer.b(receiver as AndroidFullscreenWebViewAdPlayer, p1 as Throwable)
                }
            if (kind == 15) {
                    return AndroidAppSetIdDataSource.b(receiver as AndroidAppSetIdDataSource, p1 as Q1.b_2)
                }
            if (kind == 16) {
                    return CachedFIdDataSource.a(receiver as CachedFIdDataSource, p1 as Throwable)
                }
            if (kind == 17) {
                    return MaxAdRevenueListener.a(receiver as Bundle, p1 as String)
                }
            if (kind == 18) {
                    return AdRevenueObserver.a(receiver as AdRevenueObserver, p1 as Throwable)
                }
            if (kind == 19) {
                    return LifecycleEventObserver.a(receiver as LifecycleEventObserver, p1 as Throwable)
                }
            if (kind == 20) {
                    return UnityAdsModule.b(receiver as DiagnosticEventRepository, p1 as Throwable)
                }
            if (kind == 21) {
                    @Suppress("UNCHECKED_CAST")
                    return (receiver as () -> Any?).invoke()
                }
            if (kind == 22) {
                    return (receiver as j4.k).d(p1 as Int)
                }
            if (kind == 23) {
        val projection = p1 as KTypeProjection
        val variance = projection.variance
        val type = projection.type
        // A null variance marks a star projection and prints "*", whatever the type.
        val str: String = if (variance == null) {
            "*"
        } else {
            // Uses the J_2 rendering with true when the type is that class, otherwise the type's
            // own toString.
            val typeString = (type as? kotlin.jvm.internal.J_2)?.a(true) ?: type.toString()
            when (variance) {
                KVariance.INVARIANT -> typeString
                KVariance.IN -> "in $typeString"
                KVariance.OUT -> "out $typeString"
            }
        }
        return str
                }
            if (kind == 24) {
                    val b = receiver as v4.b_2
        b.e(null)
                    return Unit
                }
            if (kind == 25) {
                    val b = receiver as w4.d_2
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.element("type", TypeTagSerializer.descriptor)
        // The value element gets a descriptor named "kotlinx.serialization.Polymorphic<" plus the
        // c() result of b.a, with no child descriptors.
        builder.element("value", q2.x_2.f("kotlinx.serialization.Polymorphic<" + (b.a as kotlin.jvm.internal.g_2).c() + ">", y4.h_2.b, arrayOf<SerialDescriptor>()))
        builder.annotations = emptyList()
                    return Unit
                }
            // Any kind not matched above, including negatives and values over 25, ends here and is
            // treated as y4.g_2 formatting.
            val b = receiver as y4.g_2
        val i = p1 as Int
        return "${b.f[i]}: ${b.g[i].h()}"
        }


}
