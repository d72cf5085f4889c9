/*
 * A multi-role adapter in which the integer type picks what payload holds, and each method casts
 * payload to the class it needs. Constructors fill payload for one role: a consent map, curve
 * segments, a stream decoder, content-info handling, a main-looper handler or whatever the caller
 * passes. Methods then run that role's work, such as consent encoding, session start and event
 * logging, returning pooled buffers, forwarding ad and token callbacks, bumping a stored counter,
 * emoji filtering and install-result logging. Callers must only use the methods that match the
 * payload they supplied.
 */
package app.adapter

import emoji.EmojiCallback
import emoji.EmojiGlyph

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.core.view.d_2
import androidx.core.view.h_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.internal.ads.Aj
import com.google.android.gms.internal.ads.xo
import com.google.android.gms.internal.play_billing.r0_2
import com.unity3d.ads.IUnityAdsTokenListener

import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.EnumMap
import java.util.LinkedHashSet

import measurement.ConsentSink
import measurement.ConsentStatus
import measurement.ConsentType
import measurement.EventHost
import measurement.MeasurementService
import measurement.ReleaseAllTask

import state.FinalState
import state.InitialState
import state.Source

import pager.PageCallback

import org.json.JSONException
import org.json.JSONObject

import skin.editor.drafts.DraftStore

import motion.ArcSegment
import motion.EffectSource
import motion.Ordinals
import motion.PixelCanvasEffect

import profile.InstallCallback
import di.ValueFactory
import inject.InstanceSource
import storage.EventsOpenHelper
import mediation.InterstitialAdapter
import ads.LoadedAd
import compat.ContentInfoCalls
import prefs.PreferenceRow
import json.PoolConfig
import json.Pools
import json.StreamDecoder
import collections.ArrayQueue
import text.Encodings
import support.Platform
import omsdk.DeviceSwitch
import omsdk.ViewRects
import adverify.VerifyRects
import adverify.VerifySwitch
import deviceinfo.DeviceTypes
import deviceinfo.UiModes

/**
 * No method checks type before casting payload, so calling a method meant for another role fails
 * with a ClassCastException or NullPointerException.
 */
open class TaggedAdapter : InstallCallback, com.google.android.gms.common.internal.e_2, EmojiCallback, PAGInterstitialAdInteractionListener, IUnityAdsTokenListener, ConsentSink, EffectSource, ValueFactory, org.chromium.net.c_2, androidx.core.view.e_2, PageCallback {

  // Selects which role this instance plays and how payload is interpreted.
  @JvmField
  val type: Int
  /**
   * Mutable and nullable; the (type, marker) constructor leaves it null.
   */
  @JvmField
  var payload: Any?

  constructor(type: Int, marker: Boolean) {
    // The marker argument is not stored; only type is kept.
    this.type = type
    payload = null
  }

  /**
   * The payload is stored as given, with nothing checking that it fits the role named by type.
   */
  constructor(payload: Any?, type: Int) {
    this.type = type
    this.payload = payload
  }

  /**
   * The cast fails with ClassCastException when the loaded value is of another class.
   */
  constructor(loaded: LoadedAd) {
    type = 24
    payload = loaded.value as Aj
  }

  /**
   * The entries are copied into a fresh map, so putConsent and setConsentStatus never change the
   * caller's map.
   */
  constructor(initial: EnumMap<ConsentType, ConsentStatus>) {
    type = 14
    payload = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
      putAll(initial)
    }
  }

  /**
   * Type 5 gets an empty insertion-ordered set, 14 an empty consent map, and every other type a
   * handler bound to the main looper.
   */
  constructor(type: Int) {
    this.type = type
    payload = when (type) {
      5 -> LinkedHashSet<Any?>()
      14 -> EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
      else -> Platform.newHandler(Looper.getMainLooper())
    }
  }

  constructor(source: Source) {
    type = 25
    val initial = InitialState.INSTANCE
    val last = FinalState.INSTANCE
    // Type 25 keeps only the source; initial and last are read but not stored.
    payload = source
  }

  constructor(stream: InputStream) {
    type = 3
    // releaseBuffer later hands this decoder's buffer back to the shared byte pool.
    payload = StreamDecoder(stream, Encodings.DEFAULT)
  }

  constructor(clipData: ClipData, source: Int) {
    type = 10
    // build, i, a and setExtras later cast this payload to ContentInfo.Builder.
    payload = d_2.n(clipData, source)
  }

  /**
   * Builds one group of segments per gap between consecutive offsets, so table needs at least
   * offsets.size - 1 entries and controls needs offsets.size rows. Example: offsets [0, 0.5, 1]
   * with rows of 4 floats give 2 groups of 2 ArcSegments each.
   */
  constructor(table: IntArray, offsets: FloatArray, controls: Array<FloatArray>) {
    type = 27
    val segments = arrayOfNulls<Array<ArcSegment?>>(offsets.size - 1)
    // Both modes carry over between iterations, so a table value outside 0..5 reuses the previous
    // segment's mode.
    var previousMode = 1
    var segmentMode = 1
    for (index in segments.indices) {
      when (table[index]) {
        // Mode 3 is set without touching previousMode, so a later 3 entry still alternates from
        // the last 1, 2 or 3.
        0 -> segmentMode = 3
        1 -> {
          previousMode = 1
          segmentMode = previousMode
        }
        2 -> {
          previousMode = 2
          segmentMode = previousMode
        }
        // Alternates between the two modes on each occurrence.
        3 -> {
          // Example: starting from previousMode 1, the table [3, 3, 3] gives modes 2, 1, 2.
          previousMode = if (previousMode != 1) 1 else 2
          segmentMode = previousMode
        }
        4 -> segmentMode = 4
        5 -> segmentMode = 5
      }
      val start = offsets[index]
      val end = offsets[index + 1]
      val place = controls[index]
      // Integer division drops a trailing unpaired control value.
      val splits = arrayOfNulls<ArcSegment>(place.size / 2)
      for (splitIndex in splits.indices) {
        // Each segment joins the control pair at this row's even position to the pair at the same
        // position in the next row.
        val controlIndex = splitIndex * 2
        splits[splitIndex] = ArcSegment(
          segmentMode,
          start,
          end,
          controls[index][controlIndex],
          controls[index][controlIndex + 1],
          controls[index + 1][controlIndex],
          controls[index + 1][controlIndex + 1],
        )
      }
      segments[index] = splits
    }
    payload = segments
  }

  /**
   * Each call creates a new helper over the context taken from the injected source, always with
   * the same database name.
   */
  override fun get(): Any {
    val context = (payload as InstanceSource).get() as Context
    val bucketId = EventsOpenHelper.VERSION
    return EventsOpenHelper(context, bucketId, "com.google.android.datatransport.events")
  }

  @Throws(IOException::class)
  override fun f(): FileChannel {
    val fd = payload as ParcelFileDescriptor
    // A stat size of -1 means the descriptor is not a regular file; it is closed before the throw
    // so it does not stay open.
    if (fd.statSize == -1L) {
      fd.close()
      throw IllegalArgumentException("Not a file: $fd")
    }
    // The auto-close stream closes the descriptor when the stream is closed, so the returned
    // channel owns the descriptor from here on.
    val inputStream = ParcelFileDescriptor.AutoCloseInputStream(fd)
    return inputStream.channel
  }

  /**
   * frameIndex is ignored, and every frame gets the same effect object.
   */
  override fun get(frameIndex: Int): PixelCanvasEffect {
    val effect = payload as PixelCanvasEffect
    return effect
  }

  override fun build(): h_2 {
    // The built ContentInfo is wrapped in a DraftStore before being handed to h_2.
    val contentInfo = (payload as ContentInfo.Builder).build()
    return h_2(DraftStore(contentInfo))
  }

  override fun i(source: Int) {
    ContentInfoCalls.applyInt(payload as ContentInfo.Builder, source)
  }

  override fun a(linkUri: Uri?) {
    d_2.v(payload as ContentInfo.Builder, linkUri)
  }

  override fun setExtras(extras: Bundle?) {
    d_2.w(payload as ContentInfo.Builder, extras)
  }

  fun putConsent(consentType: ConsentType, consentStatus: ConsentStatus) {
    // An existing status for the same type is replaced.
    val consents = payload as EnumMap<ConsentType, ConsentStatus>
    consents[consentType] = consentStatus
  }

  fun setConsentStatus(consentType: ConsentType, consentAmount: Int) {
    // Both 0 and -20 map to API, and any value not listed, such as 10, gives UNSET.
    val status = when (consentAmount) {
      0 -> ConsentStatus.API
      -10 -> ConsentStatus.MANIFEST
      -20 -> ConsentStatus.API
      -30 -> ConsentStatus.TCF
      30 -> ConsentStatus.INITIALIZATION
      else -> ConsentStatus.UNSET
    }
    val consents = payload as EnumMap<ConsentType, ConsentStatus>
    consents[consentType] = status
  }

  override fun toString(): String {
    when (type) {
      // Encodes as '1' followed by one status code per ConsentType in declaration order, using
      // UNSET's code for missing entries. Example: with two types where only the first is set, the
      // result is '1', then its code, then UNSET's code.
      14 -> {
        val sb = StringBuilder()
        sb.append('1')
        for (consentType in ConsentType.entries) {
          val consents = payload as EnumMap<ConsentType, ConsentStatus>
          val consentStatus = consents[consentType] ?: ConsentStatus.UNSET
          sb.append(consentStatus.code)
        }
        return sb.toString()
      }
      else -> return super.toString()
    }
  }

  /**
   * Type 8 uses ViewRects and DeviceSwitch, and every other type uses VerifyRects and
   * VerifySwitch; both branches otherwise follow the same steps and start from a zero-sized
   * rectangle.
   */
  fun buildViewInfo(view: View): JSONObject {
    when (type) {
      8 -> {
        val obj = ViewRects.create(0, 0, 0, 0)
        val uiModeManager = r0_2.a
        val modeType = uiModeManager?.currentModeType ?: 0
        // Only mode type 4, the television UI mode, counts as TV; a missing manager reads as 0 and
        // so as not TV.
        val isTv = uiModeManager != null && modeType != 1 && modeType == 4
        val deviceType = if (isTv) Platform.deviceTypeTv else 2
        val noOutputDevice =
          when (DeviceSwitch.cases[Ordinals.of(deviceType)]) {
            1 -> true
            else -> false
          }
        try {
          obj.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
          Log.e("OMIDLIB", "Error with setting output device status", e)
        }
        return obj
      }
      else -> {
        val obj = VerifyRects.create(0, 0, 0, 0)
        val uiModeManager = UiModes.manager
        val modeType = uiModeManager?.currentModeType ?: 0
        val isTv = uiModeManager != null && modeType != 1 && modeType == 4
        val deviceType = if (isTv) DeviceTypes.tv else 2
        val noOutputDevice =
          when (VerifySwitch.cases[Ordinals.of(deviceType)]) {
            1 -> true
            else -> false
          }
        try {
          obj.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
          Log.e("OMIDLIB", "Error with setting output device status", e)
        }
        return obj
      }
    }
  }

  /**
   * This callback and the next two do nothing.
   */
  override fun onScaleChanged(mode: Int, offset: Float) = Unit

  override fun onFocusChanged(target: Int) = Unit

  override fun onStateChanged(state: Int) = Unit

  /**
   * When the session has timed out, it marks a session as pending and starts one at once only if
   * the process is in the foreground. Otherwise the flag stays set, and the next onActivityTime
   * starts the session.
   */
  fun checkSessionTimeout() {
    val quota = payload as EventHost
    quota.checkThread()
    val prefs = quota.prefs()
    if (prefs.hasTimedOut(System.currentTimeMillis())) {
      quota.prefs().pendingSession.set(true)
      val info = ActivityManager.RunningAppProcessInfo()
      ActivityManager.getMyMemoryState(info)
      // 100 is the foreground importance level.
      if (info.importance == 100) {
        quota.logger().verbose.log("Detected application was in foreground")
        startSession(System.currentTimeMillis())
      }
    }
  }

  /**
   * Every call records the activity time. A session then starts if one is pending, either from
   * this timeout, which also resets the lifecycle, or from an earlier call.
   */
  fun onActivityTime(timeMs: Long) {
    val quota = payload as EventHost
    quota.checkThread()
    quota.checkReady()
    if (quota.prefs().hasTimedOut(timeMs)) {
      quota.prefs().pendingSession.set(true)
      (quota.owner as ReleaseAllTask).lifecycle().reset()
    }
    quota.prefs().lastActivity.set(timeMs)
    if (quota.prefs().pendingSession.get()) {
      startSession(timeMs)
    }
  }

  fun startSession(timeMs: Long) {
    val quota = payload as EventHost
    quota.checkThread()
    val releaseAll = quota.owner as ReleaseAllTask
    // When disabled, the method returns before clearing pendingSession, so a later call tries
    // again.
    if (!releaseAll.isEnabled()) {
      return
    }
    quota.prefs().lastActivity.set(timeMs)
    val elapsed = SystemClock.elapsedRealtime()
    quota.logger().verbose.logValue(elapsed, "Session started, time")
    // The session id is the start time in whole seconds, for example 12,345,678 ms gives 12,345.
    val sessionId = timeMs / 1000L
    quota.events().setUserProperty("auto", sessionId, timeMs, "_sid")
    quota.prefs().sessionId.set(sessionId)
    quota.prefs().pendingSession.set(false)
    val params = Bundle()
    params.putLong("_sid", sessionId)
    quota.events().logEvent(timeMs, params, "auto", "_s")
    // A session-start referrer event follows only when a non-empty referrer is stored.
    val previous = quota.prefs().referrer.get()
    if (!TextUtils.isEmpty(previous)) {
      val previousParams = Bundle()
      previousParams.putString("_ffr", previous)
      quota.events().logEvent(timeMs, previousParams, "auto", "_ssr")
    }
  }

  override fun logEvent(appId: String?, params: Bundle?, name: String?) {
    val service = payload as MeasurementService
    // A null or empty appId drops the event, logging an error only when an owner is present.
    if (TextUtils.isEmpty(appId)) {
      val owner = service.owner
      if (owner != null) {
        val logger = owner.logger
        ReleaseAllTask.ensureInitialized(logger)
        logger.error.logValue(name, "AppId not known when logging event")
      }
      return
    }
    // The event is posted to the scheduler rather than logged on the calling thread.
    service.scheduler().post(EventTask(this, appId, name, params, 7))
  }

  fun releaseBuffer() {
    val context = payload as StreamDecoder
    val pool = Pools.bytePool
    val bytes = context.buffer.array()
    // The pool is shared, so its size and queue are updated under its lock; arrays that would
    // reach the byte limit are not pooled.
    synchronized(pool) {
      val limit = PoolConfig.maxBytes
      val poolBytes = pool.size
      if (bytes.size + poolBytes < limit) {
        val increment = bytes.size / 2
        pool.size = poolBytes + increment
        (pool.arrays as ArrayQueue<ByteArray>).addLast(bytes)
      }
    }
  }

  override fun onAdDismissed() {
    val mediationAdCallback = (payload as InterstitialAdapter).adCallback
    // With no ad callback attached, the dismissal is ignored.
    if (mediationAdCallback != null) {
      mediationAdCallback.onAdClosed()
    }
  }

  override fun onAdShowed() {
    val adapter = payload as InterstitialAdapter
    val mediationAdCallback = adapter.adCallback
    if (mediationAdCallback != null) {
      // Opened is reported before the impression.
      mediationAdCallback.onAdOpened()
      adapter.adCallback.reportAdImpression()
    }
  }

  /**
   * Only reports the click when an ad callback is attached.
   */
  override fun onAdClicked() {
    val mediationAdCallback = (payload as InterstitialAdapter).adCallback
    if (mediationAdCallback != null) {
      mediationAdCallback.reportAdClicked()
    }
  }

  override fun onUnityAdsTokenReady(token: String?) {
    val callbacks = payload as SignalCallbacks
    // A null or empty token is reported as failure code 112 under the Unity mediation domain.
    if (TextUtils.isEmpty(token)) {
      callbacks.onFailure(
        AdError(
          112, "Unity Ads returned a null or empty bidding token.",
          "com.google.ads.mediation.unity"))
    } else {
      callbacks.onSuccess(token)
    }
  }

  override fun getOwner(): Any {
    return this
  }

  /**
   * Returns false whenever an appId is known; otherwise it asks the logger whether level 3 (debug)
   * is enabled.
   */
  fun shouldLog(): Boolean {
    val context = payload as ReleaseAllTask
    if (!TextUtils.isEmpty(context.appId)) {
      return false
    }
    val logger = context.logger
    ReleaseAllTask.ensureInitialized(logger)
    return logger.isLoggable(3)
  }

  /**
   * Returns the value stored before the increment and writes value + 1, or 0 once it reaches
   * Int.MAX_VALUE. Example: a stored 5 returns 5 and stores 6; a missing key returns 0 and stores
   * 1.
   */
  fun incrementCounter(key: String): Int {
    val database = payload as WorkDatabase
    database.beginTransaction()
    var rawValue = 0
    try {
      val existing = (database.preferenceDao() as xo).t(key)
      rawValue = if (existing != null) {
        existing.toInt()
      } else {
        0
      }
      // Wraps around to zero instead of overflowing.
      val value = if (rawValue != Int.MAX_VALUE) rawValue + 1 else 0
      val preference = PreferenceRow(key, value)
      (database.preferenceDao() as xo).w(preference)
      database.setTransactionSuccessful()
    } finally {
      // Ending without setTransactionSuccessful rolls the transaction back, so a failed read or
      // write leaves the old value in place.
      database.endTransaction()
    }
    return rawValue
  }

  /**
   * Returning false stops the scan at a match of the payload string, and true continues past
   * non-matches.
   */
  override fun filter(source: CharSequence, start: Int, end: Int, resultValue: EmojiGlyph): Boolean {
    val digits = payload as String
    val matches = TextUtils.equals(source.subSequence(start, end), digits)
    if (matches) {
      // Keeps only the low two flag bits and sets bit 4; example: flags 9 become 1 | 4 = 5.
      val state = resultValue.flags and 3 or 4
      resultValue.flags = state
      return false
    }
    return true
  }

  override fun onInstallResult(resultCode: Int, data: Any?) {
    val result = when (resultCode) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    when (resultCode) {
      // For codes 6 to 8, data is treated as the Throwable to log, and it may be null; the
      // receiver gets the code in every case.
      6, 7, 8 -> Log.e("ProfileInstaller", result, data as Throwable?)
      else -> Log.d("ProfileInstaller", result)
    }
    (payload as ProfileInstallReceiver).setResultCode(resultCode)
  }

  override fun onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

}
