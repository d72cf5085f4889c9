/*
 * Keeps four loosely typed fields that each constructor fills with its own meaning, and each
 * method assumes the constructor whose types it casts to. The PreferenceStore form caches one
 * string preference: readString loads it once, and writeString saves it and updates the cache. The
 * FlagRunnable and CacheEntry form edits one cache entry: newSource gives out file sinks paired
 * with a DispatchLambda case 0, and commit, abort and finishEdit settle the edit through the
 * cache. The R0 form wraps another R0 and caches type 3 outputs per id, and the q_2 form builds
 * the list that e returns.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.Spatializer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import com.google.android.gms.common.internal.D_2
import com.google.android.gms.internal.ads.Bi
import com.google.android.gms.internal.ads.CF
import com.google.android.gms.internal.ads.K8
import com.google.android.gms.internal.ads.K_2
import com.google.android.gms.internal.ads.L_2
import com.google.android.gms.internal.ads.R0
import com.google.android.gms.internal.ads.SI
import com.google.android.gms.internal.ads.aF
import com.google.android.gms.internal.ads.d1_2
import com.google.android.gms.internal.ads.gF
import com.google.android.gms.internal.ads.iO
import com.google.android.gms.internal.ads.l1_2
import com.google.android.gms.internal.ads.m_2
import com.google.android.gms.internal.ads.nJ
import com.google.android.gms.internal.ads.q3
import com.google.android.gms.internal.ads.q_2
import com.google.android.gms.internal.ads.s3
import com.google.android.gms.internal.ads.xo
import com.google.android.gms.internal.measurement.N1_2
import fileio.FileStreams
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import sinks.DataSink
import sinks.DiscardingSink
import sinks.OutputSink
import storage.PreferenceStore

/** Holder shared by several unrelated uses; each constructor gives the four fields its own meaning. */
class SnapshotEditor : m_2, R0 {
    /**
     * owner, state, closed and holder mean something different for each constructor; a constructor
     * that leaves them unset keeps state null and closed false.
     */
    val owner: Any?
    var state: Any? = null
    var closed: Boolean = false
    val holder: Any?

    constructor(owner: q_2, state: com.google.android.gms.internal.ads.k, closed: Boolean, holder: IntArray) {
        this.owner  = owner
        this.state  = state
        this.closed = closed
        this.holder = holder
    }

    constructor() {
        this.owner  = ArrayList<Any?>()
        // state starts null when the shared AtomicBoolean is set, and nJ.n otherwise.
        this.state  = if ((SI.b.b as AtomicBoolean).get()) null else nJ.n
        this.holder = HashMap<Any?, Any?>()
        this.closed = false
    }

    constructor(owner: R0, state: q3) {
        this.owner  = owner
        this.state  = state
        this.holder = SparseArray<Any?>()
    }

    constructor(context: Context?, runnable: Runnable, disabled: Boolean?) {
        // With no context, no AudioManager, or disabled set to true, every field stays null or
        // false and no listener is registered.
        val manager: AudioManager? = if (context == null) null else Bi.h(context)
        if (manager != null && (disabled == null || !disabled)) {
            val spatializer: Spatializer = manager.spatializer
            this.owner  = spatializer
            this.closed = spatializer.immersiveAudioLevel != 0
            // requireNonNull throws on a thread without a Looper, so this form has to be built on
            // a looper thread.
            val handler = Handler(Objects.requireNonNull(Looper.myLooper()))
            this.state  = handler
            val listener = K_2(this, runnable)
            this.holder = listener
            spatializer.addOnSpatializerStateChangedListener(L_2(0, handler), listener)
        } else {
            this.owner  = null
            this.closed = false
            this.state  = null
            this.holder = null
        }
    }

    constructor(store: PreferenceStore, key: String) {
        this.holder = store
        D_2.e(key)
        this.owner  = key
    }

    constructor(owner: Uri, state: String?, holder: String?, closed: Boolean, extraFlag: Boolean) {
        this.owner  = owner
        this.state  = state
        this.holder = holder
        this.closed = closed
    }

    constructor(owner: Context, state: String?, holder: xo, closed: Boolean) {
        this.owner  = owner
        this.state  = state
        this.holder = holder
        this.closed = closed
    }

    constructor(holder: FlagRunnable, owner: CacheEntry) {
        this.holder = holder
        this.owner  = owner
        // A two-slot written-flags array is made only when the entry is not yet readable, and
        // newSource fills it.
        this.state  = if (owner.readable) null else BooleanArray(2)
    }

    fun readString(): String? {
        // closed records that the preference was loaded, so it is read only on the first call,
        // even when the stored value is null.
        if (!this.closed) {
            this.closed = true
            this.state  = (this.holder as PreferenceStore).getPreferences().getString(this.owner as String, null)
        }
        return this.state as String?
    }

    fun writeString(value: String?) {
        val editor: SharedPreferences.Editor  = (this.holder as PreferenceStore).getPreferences().edit()
        editor.putString(this.owner as String, value)
        editor.apply()
        // apply writes in the background, but state is updated at once; readString returns it
        // without reloading only after its first load has set closed.
        this.state = value
    }

    fun createLongSetting(defaultValue: Long, key: String): N1_2 {
        N1_2.g
        return N1_2(this, key, defaultValue, 0)
    }

    fun createStringSetting(key: String, defaultValue: String?): N1_2 {
        N1_2.g
        return N1_2(this, key, defaultValue, 3)
    }

    fun createBooleanSetting(key: String, defaultValue: Boolean): N1_2 {
        N1_2.g
        return N1_2(this, key, defaultValue, 2)
    }

    override fun b(id: Int, type: Int): l1_2 {
        val output = this.owner as R0
        // Every type except 3 and 5 sets closed, which later makes zzw flag the cached outputs.
        // Only type 3 outputs are wrapped and cached per id, so repeated calls with one id return
        // the same s3.
        if (type != 3 && type != 5)
            this.closed = true
        if (type != 3)
            return output.b(id, type)
        val wrapped = this.holder as SparseArray<Any?>
        val existing = wrapped.get(id) as s3?
        if (existing != null)
            return existing
        val created = s3(output.b(id, 3), this.state as q3)
        wrapped.put(id, created)
        return created
    }

    override fun e(index: Int, group: K8, support: IntArray): CF {
        val parameters = this.state as com.google.android.gms.internal.ads.k
        val factory = com.google.android.gms.internal.ads.f_2(this.owner as q_2, parameters)
        (this.holder as IntArray)[index]
        gF.b
        iO.v(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var track = 0
        var count = 0
        // Builds one item per track up to group.a, each using support[track], so support must be
        // at least that long. items starts with capacity 4 and is copied to the size that aF.d
        // returns whenever count + 1 no longer fits.
        while (track < group.a) {
            val flag = this.closed
            val item = com.google.android.gms.internal.ads.e_2(index, group, track, parameters, support[track], flag, factory)
            val length = items.size
            val next = count + 1
            val capacity = aF.d(length, next)
            if (capacity > length)
                items = Arrays.copyOf(items, capacity)
            items[count] = item
            track++
            count = next
        }
        return gF.s(count, items)
    }

    override fun j(info: d1_2) {
        (this.owner as R0).j(info)
    }

    override fun zzw() {
        (this.owner as R0).zzw()
        // Cached outputs are flagged only after the wrapped R0's zzw, and only if b has already
        // seen a type other than 3 or 5.
        if (this.closed) {
            var i = 0
            while (true) {
                val wrapped = this.holder as SparseArray<*>
                if (i >= wrapped.size())
                    return
                (wrapped.valueAt(i) as s3).i = true
                i++
            }
        }
    }

    fun abort() {
        val cache = this.holder as FlagRunnable
        synchronized(cache) {
            // An editor settles once, and a second abort or commit throws IllegalStateException.
            // If another editor now owns the entry, nothing is completed, but this editor still
            // closes.
            if (this.closed)
                error("Check failed.")
            if ((this.owner as CacheEntry).currentEditor == this)
                cache.completeEdit(this, false)
            this.closed = true
        }
    }

    fun commit() {
        val cache = this.holder as FlagRunnable
        synchronized(cache) {
            if (this.closed)
                error("Check failed.")
            if ((this.owner as CacheEntry).currentEditor == this)
               cache.completeEdit(this, true)
            this.closed = true
        }
    }

    fun finishEdit() {
        val entry = this.owner as CacheEntry
        // Runs from DispatchLambda case 0 under the cache lock. If this is still the current
        // editor, the edit is aborted when abortsEdits is set, and the entry is marked orphaned
        // otherwise.
        if (entry.currentEditor == this) {
            val cache = this.holder as FlagRunnable
            if (cache.abortsEdits)
                cache.completeEdit(this, false)
            else
                entry.orphaned = true
        }
    }

    fun newSource(i: Int): DataSink {
        val cache = this.holder as FlagRunnable
        synchronized(cache) {
            if (this.closed)
                error("Check failed.")
            // An editor that no longer owns the entry gets a DiscardingSink, so its writes go
            // nowhere.
            if ((this.owner as CacheEntry).currentEditor != this)
                return DiscardingSink()
            if (!(this.owner as CacheEntry).readable) {
                (this.state as BooleanArray)[i] = true
            }
            val file = (this.owner as CacheEntry).files.get(i) as File
            // A missing parent directory is created once before giving up.
            val sink: OutputSink = try {
                FileStreams.sinkFor(file)
            } catch (e: FileNotFoundException) {
                file.parentFile.mkdirs()
                val retrySink: OutputSink = try {
                    FileStreams.sinkFor(file)
                } catch (e2: FileNotFoundException) {
                    // A second failure, after the directories were created, returns a
                    // DiscardingSink instead of throwing.
                    return DiscardingSink()
                }
                return GuardedSink(retrySink, DispatchLambda(0, cache, this))
            }
            // Each sink is paired with a DispatchLambda case 0 holding this cache and editor,
            // which calls finishEdit under the cache lock.
            return GuardedSink(sink, DispatchLambda(0, cache, this))
        }
    }
}
