/*
 * Stores editor drafts as files in one folder and also wraps other objects, depending on the
 * constructor used to build it. Each constructor sets kind and target, and every method casts
 * target to the type it needs, so calling a method on an instance built by a different constructor
 * fails with ClassCastException. For drafts, the Context constructor creates the folder, and
 * renameDraft, readDraft and nextDraftName resolve names inside it. The other methods mostly
 * forward calls to target or compute animation values from it, and get and toString branch on
 * kind.
 */
package skin.editor.drafts

import G0.i_2
import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt
import androidx.compose.animation.s0_2
import androidx.compose.ui.unit.Density
import androidx.core.view.g_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.android.gms.internal.ads.UR
import com.google.android.gms.internal.measurement.H1_2
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern
import k2.Q_2
import k2.Z_2
import k2.c0_2
import k2.m1_2
import k2.t0_2
import k2.v0_2
import k2.v1_2
import k2.z0_2
import n.m_2
import n.x_2
import naming.NameValidator
import o.d0_2
import o.p_2
import o2.d_2
import o2.e_2
import o2.l_2
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import storage.DraftException
import storage.DraftFailure
import v1.k
import w.D_2
import w.E_2
import w.F_2
import w.r_2
import w.s_2
import w.x0_2

/**
 * Keeps drafts as files in `filesDir/SkinEditor/Drafts`, with each draft's
 * thumbnail at `.thumbs/<name>.png` in that folder. Names are checked with
 * [NameValidator] before any file is touched.
 *
 * The same class also adapts [target] to several callback and animation
 * interfaces; [kind] tells which role an instance plays.
 */
class DraftStore : G1.b_2<Any?>, E_2, g_2, o2.a_2<Any?, Any?>, d0_2, v1_2, Q_2, x_2, p_2, e_2<Any?>, d_2, o2.b_2,
    PAGNativeAdInteractionListener, s_2, x0_2, y0.b_2, z0.s_2 {

    /**
     * Set once by each constructor (5, 6, 7, 8, 9, 13, 19, 23 or 24, or a caller's value); get and
     * toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * The object every method casts to; its type depends on the constructor, for example a File
     * for drafts or a CountDownLatch for kind 19.
     */
    @JvmField
    var target: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: DraftStore? = null

        @JvmStatic
        fun fromString(s: String?): DraftStore {
            // TextUtils.isEmpty is true for null, so s!! is reached only with a non-null string;
            // only a one-character string goes through t0_2.f, while null, "" or "ab" give
            // v0_2.UNINITIALIZED.
            val v = if (!TextUtils.isEmpty(s) && s!!.length <= 1) t0_2.f(s[0]) else v0_2.UNINITIALIZED
            return DraftStore(v, 13)
        }
    }

    /**
     * Only kind is stored, so target stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context) {
        kind = 9
        val root = File(context.filesDir, "SkinEditor/Drafts")
        // mkdirs creates both SkinEditor and Drafts in one call and does nothing when they already
        // exist.
        root.mkdirs()
        target = root
    }

    constructor(density: Density) {
        // getDurationNanos, getTargetValue, getValueFromNanos and getVelocityFromNanos cast target
        // to this s0_2.
        kind = 7
        target = s0_2(density, SplineBasedFloatDecayAnimationSpec_androidKt.a)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 5 gets a synchronized map and kind 19 a latch with count 1; any other kind gets an
        // empty HashSet.
        when (kind) {
            5 -> target = Collections.synchronizedMap(u.e_2<Any?, Any?>(0))
            19 -> target = CountDownLatch(1)
            else -> target = HashSet<Any?>()
        }
    }

    constructor(text: EditText) {
        kind = 6
        target = H1_2(text)
    }

    constructor(info: ContentInfo) {
        // getClip, j, l, q and toString read this ContentInfo.
        kind = 8
        target = info
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: r_2?) {
        kind = 24
        // With a threshold this builds a kind-23 instance holding one spec per component;
        // otherwise z0.j_2 gets just the two floats. Either result is wrapped in i_2, which a, c,
        // e, f and m delegate to.
        val anims: s_2 = if (visibilityThreshold != null) {
            DraftStore(visibilityThreshold, dampingRatio, stiffness)
        } else {
            z0.j_2(dampingRatio, stiffness)
        }
        target = i_2(anims)
    }

    // One spec per vector component, each with that component's threshold.
    constructor(visibilityThreshold: r_2, dampingRatio: Float, stiffness: Float) {
        kind = 23
        // visibilityThreshold.b() sets the list size, so b() = 2 gives two F_2 specs, and get(i)
        // returns entry i.
        target = (0 until visibilityThreshold.b()).map { index ->
            F_2(dampingRatio, stiffness, visibilityThreshold.a(index))
        }
    }

    override val absVelocityThreshold: Float
        get() = 0.0f

    override fun a(): Boolean {
        // The cast throws unless target is an i_2; otherwise the result is always false.
        target as i_2
        return false
    }

    override fun b(menu: m_2?, allMenusAreClosing: Boolean) {
        // For an n.E_2 menu, c(false) is called on menu.z.k() before the presenter's callback e,
        // if set, is told.
        if (menu is n.E_2) {
            menu.z.k().c(false)
        }
        val callback = (target as o.m_2).e
        callback?.b(menu, allMenusAreClosing)
    }

    override fun c(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): Long {
        return (target as i_2).c(initialValue, targetValue, initialVelocity)
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        // The factory's result passes through U4.b_2.U with the wanted interface class and is then
        // cast; getDropDataProvider, getProfileStore, getStatics and getWebkitToCompatConverter
        // follow the same pattern.
        return U4.b_2.U(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    override fun d(source: String?, params: Bundle?, detail: String?) {
        val logger = target as z0_2
        // A non-empty source throws; an empty or null one logs under "auto" and "_err" with params
        // and the current time.
        if (!TextUtils.isEmpty(source)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.u("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun e(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        return (target as i_2).e(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun f(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        return (target as i_2).f(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * With count 1, the first of g, onSuccess or onFailure releases waiters; later countDown calls
     * on a zero latch have no effect.
     */
    override fun g() {
        (target as CountDownLatch).countDown()
    }

    override fun get(): Any? {
        return when (kind) {
            // Kind 1 expects target to be another DraftStore whose own target is a Context.
            1 -> {
                val context = (target as DraftStore).target as Context
                F1.d_2(context, x2.b_2(4), I2.d_2(4))
            }
            else -> target
        }
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return U4.b_2.U(
            DropDataContentProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        ) as DropDataContentProviderBoundaryInterface
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        val duration = Math.exp((target as s0_2).b(initialVelocity) / (androidx.compose.animation.t0_2.a - 1.0))
        // The exponent result is scaled by 1000, truncated to whole units and then multiplied by
        // 1,000,000, so 0.25 becomes 250 and then 250,000,000.
        return (duration * 1000.0).toLong() * 1000000L
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return U4.b_2.U(
            ProfileStoreBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).profileStore
        ) as ProfileStoreBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return U4.b_2.U(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getTargetValue(
        startValue: Float,
        speed: Float
    ): Float {
        val seed = target as s0_2
        val generator = seed.b(speed)
        val rate = androidx.compose.animation.t0_2.a
        val coefficient = seed.a * seed.c
        val expValue = (Math.exp(rate / (rate - 1.0) * generator) * coefficient).toFloat()
        // signum makes a zero speed return startValue unchanged, and the sign of speed sets the
        // direction of the exponential offset.
        return Math.signum(speed) * expValue + startValue
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        // Integer division truncates, so 1,999,999 ns counts as 1 ms.
        val playTimeMillis: Long = playTimeNanos / 1000000L
        val generator = (target as s0_2).a(initialVelocity)
        val duration: Long = generator.c
        // The fraction of the duration elapsed, for example 150 ms of 300 gives 0.5; a duration of
        // zero or less counts as finished, with a fraction of 1.0.
        val delta: Float = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = generator.b
        return Math.signum(generator.a) * distance * androidx.compose.animation.b_2.a(delta).a + initialValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val playTimeMillis: Long = playTimeNanos / 1000000L
        val generator = (target as s0_2).a(initialVelocity)
        val duration: Long = generator.c
        val coefficient = androidx.compose.animation.b_2.a(
            if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        ).b
        // Dividing by the duration in milliseconds and multiplying by 1000 turns the rate into
        // units per second.
        return Math.signum(generator.a) * coefficient * generator.b / duration * 1000.0f
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return U4.b_2.U(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun i(task: o2.g_2<Any?>): Any? {
        val source = target as UR
        // Only a task for which neither f() nor d holds, and whose error is a U1.d_2, is
        // inspected; any other task is returned as given.
        if (!task.f() && !(task as l_2<*>).d) {
            val error = task.c()
            if (error is U1.d_2) {
                val code = error.a.a_4
                // Codes 43000 and 15 become new failed tasks with their own messages; codes
                // outside these six fall through and return the original task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        val failure = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                        val failed = l_2<Any?>()
                        failed.g(failure)
                        return failed
                    }
                    if (code == 15) {
                        val failure = Exception("The operation to get app set ID timed out. Please try again later.")
                        val failed = l_2<Any?>()
                        failed.g(failure)
                        return failed
                    }
                } else {
                    // These codes are retried through the fallback source.
                    return (source.b as d2.e_2).b()
                }
            }
        }
        return task
    }

    override fun j(): ContentInfo {
        return target as ContentInfo
    }

    override fun l(): Int {
        return (target as ContentInfo).source
    }

    override fun m(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        return (target as i_2).m(initialValue, targetValue, initialVelocity)
    }

    override fun n(menu: m_2?): Boolean {
        val presenter = target as o.m_2
        // Returns false for the presenter's own menu c; any other menu must be an n.E_2 and goes
        // to the callback, with false when no callback is set.
        if (menu === presenter.c) {
            return false
        }
        menu as n.E_2
        val callback = presenter.e
        if (callback != null) {
            return callback.n(menu)
        }
        return false
    }

    override fun o(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * The ad callbacks report clicks and impressions through k.e when it is set; dismissal reports
     * nothing.
     */
    override fun onAdClicked() {
        (target as k).e?.reportAdClicked()
    }

    override fun onAdDismissed() {}

    override fun onAdShowed() {
        (target as k).e?.reportAdImpression()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * All five arguments reach m1_2.F unchanged.
     */
    override fun p(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (target as m1_2).F(url, status, error, body, headers)
    }

    override fun q(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * The checks run in this order and the first failing one throws: both names valid, source
     * present, destination absent, then the file rename itself.
     */
    @Throws(DraftException::class)
    fun renameDraft(from: String, to: String) {
        val root = target as File
        if (!NameValidator.isValidName(from) || !NameValidator.isValidName(to)) {
            throw DraftException(DraftFailure.INVALID_NAME)
        }

        val sourceFile = File(root, from)
        val destFile = File(root, to)

        if (!sourceFile.exists())
            throw DraftException(DraftFailure.SOURCE_MISSING)
        if (destFile.exists())
            throw DraftException(DraftFailure.DEST_EXISTS)
        if (!sourceFile.renameTo(destFile))
            throw DraftException(DraftFailure.IO_FAILED)

        // The thumbnail moves only after the draft itself was renamed; a missing thumbnail is
        // skipped, and the thumbnail step never makes renameDraft throw.
        val thumbDirectory = File(root, ".thumbs")
        thumbDirectory.mkdirs()

        val oldThumb = File(thumbDirectory, "$from.png")
        if (oldThumb.exists()) {
            oldThumb.renameTo(File(thumbDirectory, "$to.png"))
        }
    }

    /**
     * An invalid name or a missing file gives null; otherwise the whole file is read into memory.
     */
    fun readDraft(name: String): ByteArray? {
        if (!NameValidator.isValidName(name)) return null
        val file = File(this.target as File, name)
        return if (file.exists()) file.readBytes() else null
    }

    fun nextDraftName(base: String): String {
        // Quoting makes the base match literally, so a base such as "a.b" does not let "." match
        // any character.
        val quoted = Pattern.quote(base)
        // Group 1 is the digit run after the base; an optional tail must begin with an uppercase
        // letter.
        val regex = Regex("^" + quoted + "(\\d+)([A-Z].*)?$")
        var max = 0
        // A null listing gives an empty list, so nextDraftName returns base followed by 1.
        val sorted = (target as File).listFiles()
            ?.filter { it.isFile && NameValidator.isValidName(it.name) }
            ?.map { it.name }
            ?.sorted()
            ?: emptyList()
        for (candidate in sorted) {
            val n = j4.n_2.p0(candidate)
            val match = regex.matchEntire(n) ?: continue
            // toIntOrNull gives null for digit runs too large for Int, so those names are skipped;
            // if the matched names are Skin3 and Skin10Blue, max becomes 10 and the result is
            // Skin11.
            val num = match.groupValues[1].toIntOrNull()
            if (num != null && num > max) max = num
        }
        return base + (max + 1)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 prints the wrapped ContentInfo inside ContentInfoCompat{...}.
            8 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun logEvent(listenerKeyword: Int, message: String?, args: List<Any?>, tag: Boolean, definitionKeyword: Boolean) {
        val computedItems = target as Z_2
        // w.i_2.e maps listenerKeyword to an index into c0_2.a; for cases 2 and 3 a true tag picks
        // the first level, otherwise definitionKeyword false picks the second and true the third,
        // and unmatched values use l.
        val level: I4.b_2 = when (c0_2.a[w.i_2.e(listenerKeyword)]) {
            1 -> computedItems.zzj().m
            2 -> when {
                tag -> computedItems.zzj().g
                !definitionKeyword -> computedItems.zzj().h
                else -> computedItems.zzj().f
            }
            3 -> when {
                tag -> computedItems.zzj().j
                !definitionKeyword -> computedItems.zzj().k
                else -> computedItems.zzj().i
            }
            4 -> computedItems.zzj().n
            else -> computedItems.zzj().l
        }
        // One to three args use the matching overload; zero args or more than three log the
        // message alone.
        when (args.size) {
            1 -> level.c(args[0], message)
            2 -> level.b(args[0], args[1], message)
            3 -> level.e(message, args[0], args[1], args[2])
            else -> level.d(message)
        }
    }

    override fun get(i: Int): D_2 {
        // An index outside the per-component list throws IndexOutOfBoundsException.
        return (target as ArrayList<*>)[i] as F_2
    }
}
