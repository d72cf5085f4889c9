/*
 * Gathers unrelated helpers in the companion object of an abstract canvas view: ad request
 * validation, lenient string formatting, moving skin atlas faces, carousel arrangement math, IPv6
 * and host canonicalization, unsigned decimal parsing, and small logging and thread checks. Most
 * helpers keep no state and stand alone. A few call each other: canonicalizeHost uses
 * parseIpv6Literal and containsInvalidHostnameAsciiCodes, validateBiddingSignal runs
 * validateAdUnitAndPlacement first, lenientFormat uses lenientToString, and requireActiveSession
 * ends with requireNotFinished. On the instance side, createClient only forwards to buildClient,
 * which a subclass must override, and onFailure and onResult are left to subclasses.
 */
package app.util3

import descriptors.DelegatingSerialDescriptor
import ads.AdResult
import pixels.PixelBuffer
import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.model.BodyPart
import skin.PixelRect
import canvas.PixelCanvasView
import api.ApiClient
import api.ConnectionCallbacks
import api.ConnectionFailedListener
import callbacks.ClientCallbacks
import session.AdSession
import hex.HexDigits
import maths.MathUtils
import upload.UploadFaces
import errors.ErrorHandler
import reflection.SerialClassInfo
import contextual.SerialClassDescriptor
import settings.ClientSettings
import wrappers.ClickCallbackWrapper
import buffers.ByteWriter
import androidx.compose.material3.a1_2
import androidx.compose.material3.carousel.C_2
import androidx.compose.material3.carousel.y_2
import androidx.compose.material3.carousel.w_2
import androidx.compose.material3.carousel.v_2
import androidx.compose.ui.util.lerp
import com.google.android.gms.ads.AdError
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.serialization.descriptors.SerialDescriptor
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

abstract class AdUtils : PixelCanvasView {
    /**
     * Default that throws UnsupportedOperationException, so any subclass reached through
     * createClient must override it to return a real client.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        extra: Any?,
        callbacks: ClientCallbacks,
        failedListener: ClientCallbacks,
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun createClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        extra: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: ConnectionFailedListener,
    ): ApiClient
    {
        // Both listeners are cast to ClientCallbacks before forwarding, so objects passed here
        // must also implement that type or the cast throws ClassCastException.
        return buildClient(context, looper, clientSettings, extra,
            callbacks as ClientCallbacks, failedListener as ClientCallbacks
        )
    }

    abstract override fun onFailure(result: Throwable)

    abstract override fun onResult(result: AdResult)

    companion object {
        const val NONE: Int = 0

        var executor: ThreadPoolExecutor? = null

        // Converts the 64 bits of x read as an unsigned value. The top 53 bits are shifted down
        // unsigned so they fit exactly in a double and are then scaled back by 2048, and the low
        // 11 bits are added separately. For x = -1 that gives (2^53 - 1) * 2048 + 2047, about
        // 1.8446744073709552E19, instead of -1.0.
        fun unsignedLongToDouble(x: Long): Double {
            var u = x
            u = u ushr 11
            return u.toDouble() * 2048 + (x and 0x7ffL).toDouble()
        }

        // Checks the ad unit ID before the placement ID and returns only the first failure. Null
        // and "" both count as missing because of TextUtils.isEmpty. Returns null when both are
        // present.
        fun validateAdUnitAndPlacement(adUnitId: String?, placementId: String?): AdError? {
            if (TextUtils.isEmpty(adUnitId)) {
                val adError = ErrorHandler.createError(
                    101,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI."
                )
                Log.e(
                    "b",
                    adError.toString()
                )
                return adError
            }
            if (TextUtils.isEmpty(placementId)) {
                val adError = ErrorHandler.createError(
                    101,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI."
                )
                Log.e(
                    "b",
                    adError.toString()
                )
                return adError
            }
            return null
        }

        // Reuses the ad unit and placement check first, so a missing ID is reported with code 101
        // even when the bid token is also missing. A missing token gives code 103 and is logged as
        // a warning, not an error.
        fun validateBiddingSignal(
            adUnitId: String?,
            placementId: String?,
            bidToken: String?
        ): AdError? {
            val adError = validateAdUnitAndPlacement(adUnitId, placementId)
            if (adError != null) {
                return adError
            }
            if (TextUtils.isEmpty(bidToken)) {
                val adError = ErrorHandler.createError(
                    103,
                    "Missing or invalid Mintegral bidding signal in this ad request."
                )
                Log.w(
                    "b",
                    adError.toString()
                )
                return adError
            }
            return null
        }

        // Replaces each "%s" in order with the next argument. Arguments left over after the
        // placeholders run out are appended in square brackets, and unused placeholders stay as
        // literal "%s". For example "a%s" with 1, 2, 3 gives "a1 [2, 3]", and "%s + %s" with 1
        // gives "1 + %s".
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The arguments are replaced by their string forms in place.
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>
            for (i in args.indices) {
                args[i] = lenientToString(args[i])
            }
            // Reserves 16 characters per argument beyond the template length as a first guess;
            // StringBuilder grows if the text is longer.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                // Skips the two characters of "%s" so the next search starts after the placeholder
                // just filled.
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        // Never lets a toString failure escape. If it throws, the failure is logged and replaced
        // by text naming the class, the identity hash in hex and the exception class. A null
        // argument gives "null" through Kotlin's Any?.toString.
        private fun lenientToString(o: Any?): Any {
            try {
                return o.toString()
            } catch (e: Exception) {
                val objectToString: String? = (o as Any)!!.javaClass.name + '@' +
                        Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                return "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        // As a signed byte, -65 is 0xBF, so this is false only for 0x80..0xBF, the UTF-8
        // continuation byte range, and true for ASCII and lead bytes.
        fun isNotContinuationByte(b: Byte): Boolean {
            return b > -65
        }

        // For every body part except ALL and every layer, moves the pixels of one rectangle to the
        // matching rectangle in the other layout, in place in the square pixel array. isSlim moves
        // from the faceRect layout to the rectFor layout, and false moves the other way. A pair is
        // skipped if either lookup returns null.
        fun swapAtlasFaces(buffer: PixelBuffer, isSlim: Boolean) {
            val w = buffer.width
            val p = buffer.pixels as IntArray
            val h = buffer.height
            require(w == h) { "Square atlas required" }
            for (part in BodyPart.entries) {
                if (part === BodyPart.ALL) continue
                for (layer in BodyLayer.entries) {
                    val base = UploadFaces.faces
                    // The rectangle from the source layout sets the width and height for both the
                    // copy and the paste, so the target rectangle is assumed to be at least that
                    // large.
                    val baseRect: PixelRect = MathUtils.faceRect(part, layer, w) ?: continue
                    val slimRect: PixelRect = UploadFaces.rectFor(part, layer, w) ?: continue
                    val (fromRect, toRect) = if (isSlim) baseRect to slimRect else slimRect to baseRect
                    val width = fromRect.width
                    val fromY = fromRect.y
                    val fromX = fromRect.x
                    val height = fromRect.height

                    // Copy the source rectangle out of the atlas.
                    val islands = IntArray(width * height)
                    for (row in 0 until height) {
                        for (col in 0 until width) {
                            val px = fromX + col
                            val py = fromY + row
                            // A rectangle outside the atlas throws IllegalArgumentException. Parts
                            // already processed stay moved, so a failure leaves the buffer partly
                            // converted.
                            require(px >= 0 && px < w && py >= 0 && py < h) {
                                "out of range ($px,$py) for ${w}x$h"
                            }
                            // Pixels are stored row by row, so (px, py) is at index py * w + px.
                            // With w = 64, pixel (3, 2) is index 131.
                            islands[row * width + col] = p[py * w + px]
                        }
                    }

                    // Clear the source rectangle.
                    for (row in 0 until height) {
                        for (col in 0 until width) {
                            val px = fromX + col
                            val py = fromY + row
                            require(px >= 0 && px < w && py >= 0 && py < h) { "out of range" }
                            // The cleared source pixels are set to 0, which leaves them empty
                            // wherever the target does not cover them.
                            p[py * w + px] = 0
                        }
                    }

                    // Paste the copied pixels at the target rectangle.
                    for (row in 0 until height) {
                        for (col in 0 until width) {
                            val px = toRect.x + col
                            val py = toRect.y + row
                            val value = islands[row * width + col]
                            require(px >= 0 && px < w && py >= 0 && py < h) { "out of range" }
                            p[py * w + px] = value
                        }
                    }
                }
            }
        }

        // Throws IllegalStateException if the session has not started, and then if it has already
        // finished, in that order.
        fun requireActiveSession(session: AdSession) {
            check(session.isStarted) { "AdSession is not started" }
            requireNotFinished(session)
        }

        fun checkNotNull(obj: Any?, message: String) {
            // Throws IllegalArgumentException, not NullPointerException, when obj is null.
            require(obj != null) { message }
        }

        fun checkNotEmpty(actualString: String?, errorMessage: String?) {
            if (TextUtils.isEmpty(actualString)) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        // Returns a list that starts with 0. Each later entry is the previous entry plus the shift
        // in c between adjacent strategies, divided by containerSize, and the last entry is forced
        // to 1. For example, with containerSize 100, right alignment and first-element c values 0,
        // 10 and 30, the entries are 0, 0.1 and 1.
        fun calculateCarouselWeights(
            containerSize: Float,
            strategies: List<w_2>,
            rightAligned: Boolean,
        ): ClickCallbackWrapper {
            val weights = ClickCallbackWrapper()
            weights.content = FloatArray(1)
            weights.add(0f)
            // A zero container would divide by zero, so in that case, as with no strategies, only
            // the starting 0 is returned.
            if (containerSize == 0f || strategies.isEmpty()) return weights

            for (index in 1 until strategies.size) {
                val previous = strategies[index - 1]
                val current = strategies[index]
                val fraction = (if (rightAligned) {
                    // Right alignment measures the change in the first element's c from the
                    // previous strategy to the current one. Otherwise the change in the last
                    // element's c is measured in the reverse direction.
                    current.first().c - previous.first().c
                } else {
                    previous.last().c - current.last().c
                }) / containerSize
                weights.add(
                    if (index == strategies.lastIndex) 1f else weights.get(index - 1) + fraction
                )
            }

            return weights
        }

        fun requireNotFinished(session: AdSession) {
            check(!session.isFinished) { "AdSession is finished" }
        }

        // A context whose resources or display metrics are null yields 0 instead of throwing.
        fun dpToPx(context: Context, dp: Float): Int {
            val displayMetrics = context.resources?.displayMetrics
                ?: return 0
            // Half a pixel is added after scaling, and `toInt()` truncates. 10dp at density 2
            // gives 20px. Missing resources or display metrics give 0.
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                displayMetrics
            ) + 0.5f).toInt()
        }

        fun updateCarouselArrangement(
            strategy: w_2,
            availableSpace: Float,
            startPadding: Float,
            endPadding: Float,
            pivotAnchor: v_2,
            pivotIndex: Int,
        ): w_2 {
            @Suppress("UNCHECKED_CAST")
            val activeKeylines = (strategy.a as List<v_2>).filter { keyline -> !keyline.e }
            // With no active entries this float division gives Infinity rather than throwing, and
            // that value flows into the offsets below.
            val keylineItemSize = endPadding / activeKeylines.size
            val defaultMinStartOffset = pivotAnchor.b - keylineItemSize / 2f + endPadding
            val startStrategy = a1_2(strategy, keylineItemSize, 1)
            val state = y_2()
            // The a1_2 step fills the fresh y_2 state, and its fields are then read as the inputs
            // to y_2.b, so it must run first.
            startStrategy.invoke(state)

            val shiftedKeylines = y_2.b(
                pivotIndex,
                defaultMinStartOffset,
                state.a,
                state.c(),
                state.b,
                availableSpace,
                startPadding,
                state.c
            )

            val shiftedStrategy = w_2(shiftedKeylines)

            // Keep the shifted keylines but restore their original unadjusted offsets.
            return w_2(shiftedKeylines.mapIndexed { i, _ ->
                val shiftedKeyline = shiftedStrategy.get(i)
                val originalKeyline = strategy.get(i)
                v_2(
                    shiftedKeyline.a,
                    shiftedKeyline.b,
                    originalKeyline.c,
                    shiftedKeyline.d,
                    shiftedKeyline.e,
                    shiftedKeyline.f,
                    shiftedKeyline.g
                )
            })
        }

        /**
         * Parses the IPv6 literal in `input` between `[pos..limit)`. Returns null if the
         * literal is malformed.
         */
        fun parseIpv6Literal(pos: Int, limit: Int, input: String): InetAddress? {
            // b is the next byte to write. compress is the byte index where the groups after "::"
            // begin, or -1 if there is no "::". groupOffset marks where the current group's text
            // starts.
            val address = ByteArray(16)
            var b = 0
            var pos = pos
            var compress = -1
            var groupOffset = -1

            while (pos < limit) {
                // Eight groups already fill the 16 bytes, so any further text is invalid.
                if (b == 16) {
                    return null
                }

                if (pos + 2 <= limit && input.startsWith("::", pos)) {
                    // Only one '::' is allowed.
                    if (compress != -1) {
                        return null
                    }
                    // The "::" reserves one zero group at once, which stays zero. Groups read
                    // after it are later moved to the end of the array.
                    b += 2
                    compress = b
                    if (pos + 2 == limit) {
                        break
                    }
                    groupOffset = pos + 2
                } else {
                    if (b != 0) {
                        if (!input.startsWith(":", pos)) {
                            if (input.startsWith(".", pos)) {
                                // An embedded IPv4 address replaces the last group read.
                                val addressOffset = b - 2
                                var addressIndex = addressOffset
                                while (groupOffset < limit) {
                                    if (addressIndex == 16) {
                                        return null
                                    }
                                    if (addressIndex != addressOffset) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var value = 0
                                    var i = groupOffset
                                    while (i < limit) {
                                        val c = input[i]
                                        if (c < '0' || c > '9') {
                                            break
                                        }
                                        // No leading zeros.
                                        if (value == 0 && groupOffset != i) {
                                            return null
                                        }
                                        value = value * 10 + c.code - '0'.code
                                        if (value > 255) {
                                            return null
                                        }
                                        i++
                                    }
                                    if (i - groupOffset == 0) {
                                        return null
                                    }
                                    address[addressIndex++] = value.toByte()
                                    groupOffset = i
                                }
                                // Exactly four decimal parts must have been read. Any other count
                                // falls through to return null.
                                if (addressIndex == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            return null
                        }
                        // Skips the ':' between groups. The first group, at b == 0, has no
                        // separator before it.
                        pos++
                    }
                    groupOffset = pos
                }

                // Read a group of up to four hex digits.
                var hextet = 0
                pos = groupOffset
                while (pos < limit) {
                    val hexDigit =
                        HexDigits.digitValue(input[pos])
                    if (hexDigit == -1) break
                    hextet = (hextet shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // An empty group, for example from ":::" or a trailing single ':', or a group of
                // more than four hex digits, is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }

                // Store ipv6 group
                address[b++] = (hextet ushr 8 and 0xff).toByte()
                address[b++] = (hextet and 0xff).toByte()
            }

            if (b != 16) {
                if (compress == -1) return null

                // Move the bytes after '::' to the end and zero the gap.
                val suffixByteCount = b - compress
                System.arraycopy(
                    address,
                    compress,
                    address,
                    address.size - suffixByteCount,
                    suffixByteCount
                )
                Arrays.fill(address, compress, address.size - b + compress, 0.toByte())
            }

            return InetAddress.getByAddress(address)
        }

        fun isMainThread(): Boolean {
            // True only on the thread that owns the main Looper.
            return Thread.currentThread() == Looper.getMainLooper().thread
        }

        // Unwraps delegating descriptors recursively until a SerialClassDescriptor is found. Any
        // other descriptor type gives null.
        fun getSerialClassInfo(descriptor: SerialDescriptor): SerialClassInfo? {
            return if (descriptor is SerialClassDescriptor) {
                descriptor.classInfo
            } else if (descriptor is DelegatingSerialDescriptor) {
                getSerialClassInfo(descriptor.delegate)
            } else {
                null
            }
        }

        // Maps progress linearly from [progressMin, progressMax] to [start, stop] and clamps
        // outside that range. With 0, 10, 0.2, 0.6 and progress 0.4 the result is 5. If
        // progressMin equals progressMax, the first check returns start before any division by
        // zero.
        fun clampLerp(start: Float, stop: Float, progressMin: Float, progressMax: Float, progress: Float): Float {
            return if (progress <= progressMin) start
            else if (progress >= progressMax) stop
            else lerp(start, stop, (progress - progressMin) / (progressMax - progressMin))
        }

        fun logVerbose(s: String) {
            // Android tags default to INFO, so verbose lines appear only if the tag's log level
            // has been lowered.
            val isLoggable = Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
            if (isLoggable) {
                Log.v("InstallReferrerClient", s)
            }
        }

        fun logWarning(s: String) {
            val isLoggable = Log.isLoggable("InstallReferrerClient", Log.WARN)
            if (isLoggable) {
                Log.w("InstallReferrerClient", s)
            }
        }

        // a must be as long as b or one character longer. Characters alternate, starting with a,
        // so "ace" and "bd" give "abcde".
        fun interleave(a: String, b: String): String {
            require(a.length - b.length in 0..1) {
                "Invalid input received"
            }
            val sb = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                sb.append(a[i])
                if (b.length > i) {
                    sb.append(b[i])
                }
            }
            return sb.toString()
        }

        fun shiftCarouselKeylines(
            strategy: w_2,
            oldPivot: Int,
            newPivot: Int,
            minStartOffset: Float,
            defaultMinStartOffset: Float,
        ): w_2 {
            // +1 when the pivot moves toward the start and -1 when it moves toward the end. The
            // value scales the offset and also shifts the pivot index passed to y_2.b.
            val keylinesToMove = if (oldPivot > newPivot) 1 else -1

            val oldToNewPivotDistance =
                (strategy.get(oldPivot).a -
                        strategy.get(oldPivot).g) + defaultMinStartOffset
            val offsetT = oldToNewPivotDistance * keylinesToMove
            // The new anchor is the b value of the entry at index strategy.b, moved by the signed
            // distance computed above.
            val newPivotAnchor = strategy.get(strategy.b).b + offsetT

            val moveStrategy = C_2(strategy, oldPivot, newPivot)
            val state = y_2()
            // The C_2 step fills the y_2 state, and its fields then feed y_2.b, so it must run
            // before that call.
            moveStrategy.invoke(state)

            val newKeylines = y_2.b(
                strategy.b + keylinesToMove,
                newPivotAnchor,
                state.a,
                state.c(),
                state.b,
                minStartOffset,
                defaultMinStartOffset,
                state.c
            )

            return w_2(newKeylines)
        }

        fun checkInputConnectionView(ic: InputConnection?, outAttrs: EditorInfo, view: TextView) {
            // A null connection or hint text already set ends the method at once.
            if (ic == null || outAttrs.hintText != null) {
                return
            }
            // Walks up the view parents without using them.
            var parent = view.parent
            while (parent is View) {
                parent = parent.getParent()
            }
        }

        fun isUnsafeHttpMethod(method: String): Boolean {
            // Only the exact uppercase strings "GET" and "HEAD" count as safe. "get" or any other
            // method gives true.
            return method != "GET" && method != "HEAD"
        }

        // Multiplies, rotates left by 15 bits and multiplies again. Int overflow wraps silently,
        // so every bit of the input affects the result.
        fun mixHashCode(hashCode: Int): Int {
            var hashCode = hashCode
            hashCode *= -862048943
            hashCode = Integer.rotateLeft(hashCode, 15)
            hashCode *= 461845907
            return hashCode
        }

        /**
         * If `host` is an IP address, it is returned in canonical textual form. Otherwise it is
         * converted with [IDN.toASCII] and lowercased.
         *
         * @return null when `host` is an invalid hostname or address
         */
        fun canonicalizeHost(host: String): String? {
            // Any colon marks the host as an IPv6 literal, with or without brackets. A literal
            // that does not parse gives null.
            if (host.contains(":")) {
                val inetAddress =
                    if ((host.startsWith("[") && host.endsWith("]")) // Begins with a bracket, and ...
                    ) parseIpv6Literal(1, host.length - 1, host) // Strip the brackets.
                    else
                        parseIpv6Literal(0, host.length, host)

                if (inetAddress == null) return null
                val address = inetAddress.address
                // Scans one 2-byte group at a time and keeps only the first longest run of at
                // least two zero groups (4 bytes). A single zero group is printed as a group, not
                // as "::".
                if (address.size == 16) {
                    // Find the longest run of at least two zero groups, to be written as "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        var currentRunEnd = i
                        // The check on currentRunEnd < 16 comes first, so address[currentRunEnd +
                        // 1] is read only within the array.
                        while (currentRunEnd < 16 && address[currentRunEnd].toInt() == 0 &&
                            address[currentRunEnd + 1].toInt() == 0
                        ) {
                            currentRunEnd += 2
                        }
                        val currentRunLength = currentRunEnd - i
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = currentRunLength
                        }
                        i = currentRunEnd + 2
                    }

                    val result = ByteWriter()
                    i = 0
                    while (i < address.size) {
                        // Writing ':' at the run and then ':' before the next group produces "::".
                        // For 2001:db8:0:0:1:0:0:1 both zero runs are 4 bytes long, the first one
                        // wins, and the output is 2001:db8::1:0:0:1.
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            // When the run reaches the end, no group follows to supply the second
                            // colon, so it is written here, as in "1::".
                            if (i == 16) result.writeByte(':'.code)
                        } else {
                            if (i > 0) result.writeByte(':'.code)
                            val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                            result.writeHexadecimal(group.toLong())
                            i += 2
                        }
                    }
                    return result.readString()
                }

                // This is the IPv4-mapped case from parseIpv6Literal, returned in dotted form.
                if (address.size == 4) return inetAddress.hostAddress // An IPv4 address. Pass through.
                throw AssertionError("Invalid IPv6 address: '$host'")
            }

            try {
                // Locale.US keeps lowercasing independent of the device locale, such as the
                // Turkish dotless i. IDN.toASCII rejects invalid labels with
                // IllegalArgumentException, which gives null below.
                val result = IDN.toASCII(host).lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }

                // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
                if (containsInvalidHostnameAsciiCodes(result)) {
                    return null
                }
                return result
            } catch (_: IllegalArgumentException) {
                return null
            }
        }

        // Returns true at the first control character, DEL or above, or reserved separator, so the
        // host is rejected as soon as one is found.
        private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
            for (i in hostnameAscii.indices) {
                val c = hostnameAscii[i]
                // Control characters and DEL are not allowed.
                if (c.code <= '\u001f'.code || c.code >= '\u007f'.code) {
                    return true
                }
                // Neither are these reserved characters.
                if (" #%/:?@[\\]".indexOf(c) != -1) {
                    return true
                }
            }
            return false
        }

        // Accepts an optional leading '+' and decimal digits only. An empty string, a lone "+", a
        // '-' or any other character gives null. Character.digit also accepts non-ASCII Unicode
        // decimal digits.
        fun parseIntOrNull(
            string: String,
        ): UInt? {
            val length = string.length
            if (length == 0) return null

            val start: Int

            val firstChar = string[0]
            if (firstChar < '0') { // Possible leading '+'
                if (length == 1 || firstChar != '+') return null

                start = 1
            } else {
                start = 0
            }

            // UInt.MAX_VALUE / 36
            var limitBeforeMul = 119304647u
            var result = 0u
            for (index in start..<length) {
                val digit = Character.digit(string[index].code, 10)
                if (digit < 0) return null
                // The first time result passes the initial limit, the limit rises once to
                // UInt.MAX_VALUE / 10. If result is above that limit, or above it again later, the
                // number cannot fit.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 119304647u) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toUInt()
                // Overflow check.
                if (result < beforeAdding) {
                    return null
                }
            }
            return result
        }

        // Same rules as parseIntOrNull at 64 bits. A leading '+' is allowed, '-' is not, and
        // values above ULong.MAX_VALUE give null.
        fun parseLongOrNull(
            string: String,
        ): ULong? {
            val length = string.length
            if (length == 0) return null

            val start: Int

            val firstChar = string[0]
            if (firstChar < '0') { // Possible leading '+'
                if (length == 1 || firstChar != '+') return null

                start = 1
            } else {
                start = 0
            }

            val radix = 10uL
            // ULong.MAX_VALUE / 36
            var limitBeforeMul = 512409557603043100uL
            var result = 0uL
            for (index in start..<length) {
                val digit = Character.digit(string[index].code, 10)
                if (digit < 0) return null
                // Same two-step limit as parseIntOrNull: one raise to ULong.MAX_VALUE / 10 when
                // the first limit is passed, then a result above that limit gives null.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 512409557603043100uL) return null
                    limitBeforeMul = ULong.MAX_VALUE / radix
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * radix
                result = beforeAdding + digit.toUInt().toULong()
                // Overflow check.
                if (result < beforeAdding) {
                    return null
                }
            }
            return result
        }
    }
}
