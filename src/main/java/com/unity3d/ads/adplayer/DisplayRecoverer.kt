package com.unity3d.ads.adplayer

import android.content.Context
import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.FocusState
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

// Reattaches the full-screen ad display to the current foreground activity after the display is destroyed
// out of band, and reports the outcome as diagnostic events.
class DisplayRecoverer(
    private val opportunityId: String,
    private val adObject: AdObject?,
    private val sessionRepository: SessionRepository,
    private val focusRepository: FocusRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val context: Context,
    private val orientationRepository: OrientationRepository,
    private val showOptions: AndroidShowOptions,
) {
    // At most one recovery flow per display: set while an incident is being handled.
    private val incidentInProgress = AtomicBoolean(false)

    // Stamped with SystemClock.elapsedRealtime() when this display is hidden and cleared when it becomes visible
    // again. 0 = not hidden.
    private val displayHiddenAtMs = AtomicLong(0L)

    // Longest time the display may have been hidden for recovery to proceed; 0 in the feature flag means the default.
    private fun maxBackgroundAgeMs(): Long =
        sessionRepository.featureFlags.recoverFullscreenDisplayMaxBackgroundAgeMs
            .let { if (it == 0) DEFAULT_MAX_BACKGROUND_AGE_MS else it.toLong() }

    // Handles an external destroy of the display: reports it and, unless the SDK is already destroyed, tries to
    // reattach the display. Returns true if another incident is already in progress or the display was recovered,
    // false otherwise. Only a successful recovery releases the incident flag.
    suspend fun handleExternalDestroy(sdkAlreadyDestroyed: Boolean): Boolean {
        // A second destroy while one is being handled does not start another recovery and counts
        // as handled.
        if (!incidentInProgress.compareAndSet(false, true)) return true

        return try {
            sendDiagnosticEvent(
                "native_show_display_external_destroy",
                adObject = adObject,
            )

            // This is read even when the SDK is already destroyed, before the short-circuit below
            // can skip the recovery.
            val incidentTaskRemoved = AdTaskRemovalDetectionService.consumeTaskRemoved()
            val recovered = !sdkAlreadyDestroyed && attemptDisplayRecovery(incidentTaskRemoved)

            if (recovered) incidentInProgress.set(false)
            recovered
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the caller's cancellation still propagates; any other
            // error reports the display as not recovered.
            throw cause
        } catch (throwable: Throwable) {
            false
        }
    }

    // Relaunches the display on the foreground activity and waits for its DisplayReady message. Returns whether the
    // display was recovered; every failure is reported with a reason.
    private suspend fun attemptDisplayRecovery(incidentTaskRemoved: Boolean): Boolean {
        sendDiagnosticEvent(
            "native_show_display_recovery_attempt",
            adObject = adObject,
        )

        if (adObject?.webViewLessLoadingRequiredData != null) {
            fail("webview_less_unsupported")
            return false
        }

        if (incidentTaskRemoved) {
            fail("task_removed")
            return false
        }

        val hiddenAt = displayHiddenAtMs.get()
        // A value of 0 means the display is not hidden, so the age check is skipped. For example,
        // hidden at 100_000 and checked at 131_000 gives an age of 31_000, which exceeds the
        // 30_000 default.
        if (hiddenAt != 0L && android.os.SystemClock.elapsedRealtime() - hiddenAt > maxBackgroundAgeMs()) {
            fail("background_age_exceeded")
            return false
        }

        // Wait for a focused activity that is not the ad display itself.
        val activity = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            // Focus states that are not Focused, have a cleared activity reference, or point at
            // the ad display are skipped until a usable activity arrives or the timeout fires.
            focusRepository.focusState
                .mapNotNull { state ->
                    (state as? FocusState.Focused)?.activity?.get()?.takeIf { it !is FullScreenWebViewDisplay }
                }
                .first()
        } ?: run {
            fail("foreground_timeout")
            return false
        }

        // If the ad was shown from a known activity, only reattach to that same activity.
        val composedHostActivity = adObject?.activity?.get()
        if (
            composedHostActivity != null &&
            activity !== composedHostActivity
        ) {
            fail("host_mismatch")
            return false
        }

        // Start listening for DisplayReady before launching, so the message cannot be missed.
        val confirmOutcome = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            coroutineScope {
                val listenerStarted = CompletableDeferred<Unit>()
                val displayReady = async {
                    AndroidFullscreenWebViewAdPlayer.displayMessages
                        .onStart { listenerStarted.complete(Unit) }
                        .first { it is DisplayMessage.DisplayReady && it.opportunityId == opportunityId }
                }
                // The display is not launched until the listener is collecting, because a
                // DisplayReady sent before that would be lost.
                listenerStarted.await()
                if (launchDisplay(activity).isFailure) {
                    // The listener is cancelled so that coroutineScope can return at once instead
                    // of waiting for a DisplayReady that will not come.
                    displayReady.cancel()
                    return@coroutineScope null
                }
                displayReady.await()
            }
        }

        // A null here covers both a failed launch and a timeout, and both are reported as
        // confirm_timeout.
        if (confirmOutcome == null) {
            fail("confirm_timeout")
            return false
        }

        sendDiagnosticEvent(
            "native_show_display_recovery_success",
            adObject = adObject,
        )
        return true
    }

    private fun fail(reason: String) {
        sendDiagnosticEvent(
            "native_show_display_recovery_failure",
            tags = mapOf("reason" to reason),
            adObject = adObject,
        )
    }

    private fun getIntent(providedContext: Context, intentFlags: Int): Intent {
        return Intent(providedContext, FullScreenWebViewDisplay::class.java).apply {
            putExtra("opportunityId", opportunityId)
            showOptions.unityAdsShowOptions?.let {
                putExtra("showOptions", JSONObject(it).toString())
            }
            addFlags(intentFlags)
            // Pass the resumed activity's orientation to the new display.
            putExtra(
                "orientation",
                orientationRepository.resumedActivityOrientation.value,
            )
            // Mark this launch as a recovery reattach.
            putExtra(EXTRA_RECOVERY_REATTACH, true)
        }
    }

    // Launches FullScreenWebViewDisplay from [startContext] with the configured intent flags; if that fails, retries
    // once with the default NEW_TASK | CLEAR_TASK flags.
    private fun launchDisplay(startContext: Context): Result<Unit> {
        // A configured value of 0 means no override, so the default NEW_TASK | CLEAR_TASK flags
        // are used.
        val intentFlags = sessionRepository.nativeConfiguration.overwriteIntentFlagActivity.takeIf { it != 0 }
            ?: (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return runCatching {
            startContext.startActivity(getIntent(startContext, intentFlags))
        }.recoverCatching {
            // When the configured flags already equal the default, a retry would repeat the same
            // call, so the original failure is rethrown.
            if (intentFlags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
                throw it
            } else {
                startContext.startActivity(
                    getIntent(startContext, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    /**
     * Tracks when this opportunity's display is hidden and shown again, for the background age check of recovery.
     */
    fun start(scope: CoroutineScope) {
        AndroidFullscreenWebViewAdPlayer.displayMessages
            .filterIsInstance<DisplayMessage.VisibilityChanged>()
            .filter { it.opportunityId == opportunityId }
            .onEach {
                if (it.isVisible) {
                    // A visible display clears the stamp, so a later recovery skips the background
                    // age check.
                    displayHiddenAtMs.set(0L)
                } else {
                    // compareAndSet keeps the first hide time, so repeated hidden messages do not
                    // reset the age. For example, hidden at 10_000 and again at 20_000 still
                    // stamps 10_000.
                    displayHiddenAtMs.compareAndSet(0L, android.os.SystemClock.elapsedRealtime())
                }
            }
            .launchIn(scope)
    }

    // Stops the task removal detection service.
    fun stop() {
        AdTaskRemovalDetectionService.stop(context)
    }

    companion object {
        // Time limit for each step of a recovery: finding a foreground activity and confirming the reattach.
        private const val RECOVERY_TIMEOUT_MS: Long = 5_000L

        // Intent extra marking a display launch as a recovery reattach.
        const val EXTRA_RECOVERY_REATTACH = "isRecoveryReattach"

        // Used when the feature flag for the max background age is 0.
        const val DEFAULT_MAX_BACKGROUND_AGE_MS: Long = 30_000L
    }
}
