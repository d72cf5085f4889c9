/*
 * Bundles seventeen numbered zero-argument behaviours plus a default into one function object,
 * where kind picks the body invoke runs against the stored target. Each branch casts target to the
 * type it needs, so a target of the wrong type for its kind fails with ClassCastException when
 * invoked. Branches with no result return Unit, and every kind above 16, negative ones included,
 * falls to the coroutine-scope branch.
 */
package app.ui

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.z0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.a_2
import androidx.compose.material3.A8
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Ga
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.W8
import androidx.compose.material3.e1_2
import androidx.compose.material3.l1_2
import androidx.compose.material3.n0_2
import androidx.compose.material3.pulltorefresh.q_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.T_2
import androidx.lifecycle.d0_2
import connection.TlsConnection
import datastore.FileDataStore
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.ReleaseAllTask

/**
 * Target and kind are fixed at construction, so an instance runs the same branch on every invoke.
 */
class SwitchedLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Selects kind 0, so invoke calls the source and treats a peer-verification failure as having
     * no certificates.
     */
    constructor(source: () -> Any?) : this(source, 0)

    override fun invoke(): Any? = when (kind) {
        0 -> { // certificates from the source, empty when the peer is unverified
            val drawer = target as () -> Any?
            try {
                @Suppress("UNCHECKED_CAST")
                drawer() as List<Certificate>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Certificate>()
            }
        }
        // The double-bang throws NullPointerException when no handshake is recorded, and a
        // non-X509 certificate fails the cast.
        1 -> { // handshake certificates as X509 certificates
            (target as TlsConnection).handshake!!.peerCertificates().map { it as X509Certificate }
        }
        2 -> { // produces the DataStore file, refusing a second active store on it
            val producePath = (target as FileDataStore).produceFile
            val file = producePath() as File
            // Checking and adding under one lock makes the pair atomic, so at most one of two
            // concurrent producers for the same absolute path passes, and the other gets
            // IllegalStateException from check.
            synchronized(FileDataStore.activeFilesLock) {
                val active = FileDataStore.activeFiles
                val path = file.absolutePath
                check(!active.contains(path)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                // Nothing in this branch removes the path, so a later call on the same file fails
                // while it stays registered.
                active.add(path)
            }
            file
        }
        3 -> { // visits the shared elements; reaching any element fails
            val shared = target as SharedTransitionScopeImpl
            shared.i.forEach { _, element ->
                element as z0_2
                throw NullPointerException()
            }
            Unit
        }
        4 -> { // toggles the boolean state
            val state = target as a_2
            state.j.value = (state.j.value as Boolean).not()
            Unit
        }
        5 -> { // overlap fraction snapped to 0 or 1
            val state = (target as Ga?)?.state
            // A zero first value turns into null here, which gives 0 instead of dividing by zero.
            val offsets = state?.takeUnless { it.a.floatValue == 0.0f }
            val isVisible = offsets?.let {
                val currentY = it.a.floatValue - it.b.floatValue
                // coerceIn throws when its minimum exceeds its maximum, so the first value must be
                // at most zero; for example, a = -100 and b = -30 give currentY = -70 and 1 - 0.7
                // = 0.3, which snaps to 1.
                1.0f - currentY.coerceIn(it.a.floatValue, 0.0f) / it.a.floatValue
            } ?: 0.0f
            if (isVisible > 0.01f) 1.0f else 0.0f
        }
        6 -> {
            (target as n0_2).a.c.g()
        }
        7 -> { // launches work in the state's coroutine scope
            val state = target as l1_2
            val scope = state.coroutineScope
            // launch returns at once, so this branch returns Unit before the launched block
            // finishes.
            scope.launch(block = e1_2(state, null))
            Unit
        }
        8 -> { // first visible item index
            (target as LazyListState).firstVisibleItemIndex
        }
        9 -> { // NavigationDrawerKt.a in pixels using the drawer's density
            // The density is read as nullable so that require can throw IllegalArgumentException
            // with a usage hint when the drawer was never given a density.
            val density = (target as DrawerState).b.value as Density?
            require(density != null) {
                "The density on DrawerState ($target) was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
            }
            with(density) { NavigationDrawerKt.a.toPx() }
        }
        10 -> { // remembered layout coordinates
            // Both casts assume the ref holds a MutableState, and its value may be null when no
            // coordinates have been stored.
            val rememberedCoordinates = (target as Ref.ObjectRef<*>).element as MutableState<*>
            rememberedCoordinates.value as LayoutCoordinates?
        }
        11 -> { // request focus helper
            (target as FocusRequester).requestFocus()
            // Returns true whatever requestFocus did.
            true
        }
        12 -> { // 125 dp in pixels
            val density = target as Density
            val offset = 125
            val thresholdDp = Dp(offset.toFloat())
            // At density 2.0, 125 dp becomes 250 px.
            with(density) { thresholdDp.toPx() }
        }
        13 -> { // runs the action unless the flag is set
            val state = target as A8
            val isEmpty = state.k.value as Boolean
            // The action runs only when the flag is false and an action is set; otherwise nothing
            // happens.
            if (!isEmpty) {
                val action = state.b
                if (action != null) {
                    action()
                }
            }
            Unit
        }
        14 -> { // dismiss threshold size
            val state = target as W8
            val density = state.a
            val thresholdDp = SwipeToDismissBoxKt.a
            with(density) { thresholdDp.toPx() }
        }
        15 -> { // state value as a float
            val state = target as q_2
            // The value must be a Number, and any numeric type is converted to Float.
            val distance = (state.a.d() as Number).toFloat()
            distance
        }
        16 -> {
            T_2.h(target as d0_2)
        }
        else -> { // task for the scope's coroutine context
            val coroutineScope = target as CoroutineScope
            ReleaseAllTask.forContext(coroutineScope.coroutineContext)
        }
    }
}
