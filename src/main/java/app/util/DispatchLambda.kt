/*
 * Packs many small callbacks into one class: the constructor fixes a case number and two captured
 * values, and each invoke call switches on that number to cast the captured values and its single
 * argument to the types that case expects. The cases cover settling a cache editor, failing an
 * actor's queued messages, drawing a date-range highlight, scaling a sheet, drawing a radio button
 * or shape outline, registering accessibility listeners, completing a future, and registering
 * transition children with a disposer. Case 12 builds a case 11 instance for its draw-behind step,
 * and SnapshotEditor.newSource gives case 0 instances to its sinks. Passing values of the wrong
 * type for the chosen case fails with a ClassCastException.
 */
package app.util

import actors.MessageActor
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.I0_2
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.material3.C3
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.E9
import androidx.compose.material3.M7
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.T7
import androidx.compose.material3.U6
import androidx.compose.material3.internal.r0_2
import androidx.compose.material3.internal.u0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.q5
import androidx.compose.material3.va
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import channels.ChannelResults
import channels.MessageChannel
import compat.ListenerAccess
import coroutines.PendingResult
import coroutines.StartMode
import coroutines.TaskLauncher
import coroutines.TaskScope
import datastore.StoreMessage
import datastore.UpdateMessage
import disposables.DisposeAction
import effects.DrawReportCallback
import effects.SimpleDisposable
import futures.FutureCompleter
import app.json.PressHandler
import reporting.DrawReporter
import tokens.DateRangeTokens
import tokens.RadioTokens
import transitions.AnimatedValue
import transitions.InfiniteChild
import transitions.TransitionAnimation
import transitions.TransitionChild
import transitions.TransitionUpdate
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** One-argument lambda whose behaviour is chosen by [typeId]; [target] and [extra] are its captured values. */
class DispatchLambda(typeId: Int, target: Any?, extra: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    val typeId: Int          = typeId
    val target: Any?         = target
    val extra:  Any?         = extra

    /**
     * Cases 4, 9, 12, 13, 14, 16 to 19 and the fallback return the object they build or get; every
     * other case returns Unit.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (typeId) {
            0 -> {
                val cache = target as FlagRunnable
                val editor = extra as SnapshotEditor
                // Holds the cache's monitor while finishEdit runs, the same lock that abort,
                // commit and newSource take, because finishEdit takes no lock of its own and its
                // currentEditor check must not interleave with theirs.
                synchronized(cache) {
                    editor.finishEdit()
                }
                return Unit
            }
            1 -> {
                // The cause may be null; it goes first to the captured continuation and then
                // closes the actor's queue before the queue is drained.
                val cause = arg as Throwable?
                (target as AwaitPixelTapContinuation).invoke(cause)
                val queue = (extra as MessageActor).queue as MessageChannel
                queue.closeWith(cause, false)
                // Fail every message still waiting in the queue.
                var handled: Unit?
                do {
                    // A null from valueOrNull ends the loop; handled only carries that decision to
                    // the while test.
                    val message = ChannelResults.valueOrNull(queue.poll())
                    if (message == null) {
                        handled = null
                    } else {
                        val pending = message as StoreMessage
                        // Only update messages have a result to fail, and other messages are taken
                        // off the queue and dropped. A null cause is replaced by a new
                        // CancellationException so the caller still sees a failure.
                        if (pending is UpdateMessage) {
                            pending.result.completeExceptionally(
                                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            )
                        }
                        handled = Unit
                    }
                } while (handled != null)
                return Unit
            }
            2 -> {
                // Any Number is accepted and narrowed to Float, so Int and Double callers work
                // alike.
                val floatValue = (arg as Number).toFloat()
                TaskLauncher.launch(target as TaskScope, null, m0_2(extra as T7, floatValue, null), 3)
                return Unit
            }
            3 -> {
                // Highlights the selected date range, one row of the grid at a time.
                val scope = arg as ContentDrawScope
                val selection = target as M7
                val color = (extra as DatePickerColors).v
                DateRangePickerKt.a
                val cellSize = DatePickerKt.a
                val cellWidth = with(scope) { cellSize.toPx() }
                val cellHeight = with(scope) { cellSize.toPx() }
                val indicatorHeight = with(scope) { DateRangeTokens.indicatorHeight.toPx() }
                // Centres the band vertically in each cell, e.g. a 48 px cell with a 40 px
                // indicator leaves a 4 px inset above and below.
                val verticalInset = (cellHeight - indicatorHeight) / 2f
                val columns = 7f
                // Seven columns share the width, and whatever the seven cells leave over is split
                // into seven equal gaps, e.g. width 360 with 48 px cells gives (360 - 336) / 7 ≈
                // 3.43 px per gap.
                val horizontalGap = (scope.size.width - columns * cellWidth) / columns
                val start = selection.a
                val startX = start.x
                val startY = start.y
                val end = selection.b
                val endX = end.x
                val endY = end.y
                val columnStep = cellWidth + horizontalGap
                val halfGap = horizontalGap / 2f
                // The band starts at the start cell's left edge, or at its middle when the first
                // flag is set; with cell 48 and gap 3.43, column 2 gives 2 * 51.43 + 1.71 ≈
                // 104.57, or 128.57 from mid-cell.
                var left = startX * columnStep + (if (selection.c) cellWidth / 2f else 0f) + halfGap
                val top = startY * cellHeight + verticalInset
                // The band ends at the end cell's right edge, or at its middle when the second
                // flag is set.
                var right = endX * columnStep + (if (selection.d) cellWidth / 2f else cellWidth) + halfGap
                val lastTop = endY * cellHeight + verticalInset
                val rtl = scope.layoutDirection == LayoutDirection.Rtl
                // Right-to-left layout mirrors both x values across the width, so left may now
                // exceed right, and the sizes below go negative to reach back toward x = 0.
                if (rtl) {
                    left = scope.size.width - left
                    right = scope.size.width - right
                }
                // On a single row the band spans left to right; otherwise it runs from left to the
                // trailing edge, which in RTL is a negative width of -left that ends at x = 0.
                scope.drawRect(
                    color = color,
                    topLeft = Offset(left, top),
                    size = Size(
                        if (startY == endY) right - left else if (rtl) -left else scope.size.width - left,
                        indicatorHeight
                    )
                )
                if (startY != endY) {
                    // Full-width bands for each row strictly between the first and last; row
                    // counts from the first row, hence the added top. Adjacent rows give the empty
                    // range 0 downTo 1, so no band is drawn.
                    for (row in endY - startY - 1 downTo 1) {
                        scope.drawRect(
                            color = color,
                            topLeft = Offset(0f, row * cellHeight + top),
                            size = Size(scope.size.width, indicatorHeight)
                        )
                    }
                    // The last row runs from the leading edge to right; in RTL it starts at the
                    // full width and uses the negative width right - width.
                    scope.drawRect(
                        color = color,
                        topLeft = Offset(if (scope.layoutDirection == LayoutDirection.Ltr) 0f else scope.size.width, lastTop),
                        size = Size(if (rtl) right - scope.size.width else right, indicatorHeight)
                    )
                }
                // Drawing content after the bands puts the day labels on top of the highlight.
                scope.drawContent()
                return Unit
            }
            4 -> {
                val listener = C3(target as View, extra as () -> Unit)
                return q5(listener, 1)
            }
            5 -> {
                val scope = arg as GraphicsLayerScope
                val offset = ((target as T7).c.m as MutableFloatState).floatValue
                val height = scope.size.height
                // Skips the update while offset or height is NaN or height is zero, because the
                // pivot below divides by height.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val progress = ((extra as AnimatedValue).currentValue() as Number).toFloat()
                    scope.scaleX = ModalBottomSheetKt.b(scope, progress)
                    scope.scaleY = ModalBottomSheetKt.c(scope, progress)
                    // The pivot is centred horizontally, and vertically it is (offset + height) /
                    // height, e.g. offset -200 on a 400 px layer gives 0.5.
                    scope.transformOrigin = TransformOrigin(0.5f, (offset + height) / height)
                }
                return Unit
            }
            6 -> {
                val scope = arg as DrawScope
                val strokeWidth = with(scope) { RadioButtonKt.c.toPx() }
                val colorState = target as State<*>
                val color = colorState.value as Color
                val radius = with(scope) { (RadioTokens.iconSize / 2f).toPx() }
                val halfStroke = strokeWidth / 2f
                // The radius shrinks by half the stroke so the ring's outer edge stays inside half
                // the icon size.
                scope.drawCircle(color = color, radius = radius - halfStroke, style = Stroke(width = strokeWidth))
                val dotState = extra as State<*>
                // The inner dot is drawn only while its animated size is above zero, in the same
                // colour as the ring and shrunk by half the stroke as well.
                if ((dotState.value as Dp) > Dp(0f)) {
                    scope.drawCircle(
                        color = colorState.value as Color,
                        radius = with(scope) { (dotState.value as Dp).toPx() } - halfStroke,
                        style = Fill
                    )
                }
                return Unit
            }
            7 -> {
                (target as (Any?) -> Any?).invoke(extra as String?)
                return Unit
            }
            8 -> {
                val dragX = (arg as PointerInputChange).positionChange().x
                val state = target as U6
                val flag = (extra as Ref.BooleanRef).element
                // The horizontal drag is negated when the state's boolean value is true, e.g. a 12
                // px drag becomes -12, and it is passed on with the captured flag.
                state.e(if (state.n.value as Boolean) -dragX else dragX, flag)
                return Unit
            }
            9 -> {
                val scope = arg as CacheDrawScope
                val content = (extra as va).a as () -> Any?
                return (target as (Any?, Any?) -> Any?).invoke(scope, content.invoke()) as DrawResult
            }
            10 -> {
                // Only ON_RESUME registers anything; a null or any other event is ignored. Each
                // listener's value is set from the manager before it is added, so it starts in
                // step with the current state.
                if ((arg as Lifecycle.Event?) == Lifecycle.Event.ON_RESUME) {
                    val provider = target as u0_2
                    val manager = extra as AccessibilityManager
                    provider.a.value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(provider)
                    val touchListener = provider.b
                    if (touchListener != null) {
                        touchListener.a.value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is refreshed and registered only on API 33 and above,
                    // and only if the provider has one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = provider.c
                        if (servicesListener != null) {
                            servicesListener.a.value = u0_2.a(manager)
                            r0_2.a(manager, ListenerAccess.listenerOf(servicesListener))
                        }
                    }
                }
                return Unit
            }
            11 -> {
                (arg as DrawScope).drawOutline(target as Outline, (extra as E9).invoke())
                return Unit
            }
            12 -> {
                val scope = arg as CacheDrawScope
                val outline = (target as Shape).createOutline(scope.size, scope.layoutDirection, scope)
                // The outline is built from the cache scope's size and layout direction, and a
                // case 11 instance captures it with the same extra, so each draw reuses it until
                // the cache is rebuilt.
                return scope.onDrawBehind(DispatchLambda(11, outline, extra as E9) as DrawScope.() -> Unit)
            }
            13 -> {
                // The argument picks an element of the captured list by index; an index outside
                // the list throws from get.
                val index = (arg as Number).toInt()
                return (target as PressHandler).invoke((extra as ArrayList<*>).get(index))
            }
            14 -> {
                val reporter = target as DrawReporter
                // The reported flag is read under the reporter's lock; once it is set, a
                // SimpleDisposable(0) is returned and no callback is created.
                val reported = synchronized(reporter.lock) {
                    reporter.reported
                }
                val result: Any
                if (reported) {
                    result = SimpleDisposable(0)
                } else {
                    val callback = DrawReportCallback(reporter, extra as () -> Unit)
                    result = I0_2(callback, 6)
                }
                return result
            }
            15 -> {
                val error = arg as Throwable?
                val completer = target as FutureCompleter
                // A CancellationException attempts to cancel the wrapped future, and clears tag,
                // future and cancelSignal only if that cancel succeeds. Any other error fails the
                // completer, and a null error delivers the pending result's value.
                if (error != null) {
                    if (error is CancellationException) {
                        completer.attempted = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancelSignal = null
                        }
                    } else {
                        completer.setException(error)
                    }
                } else {
                    completer.set((extra as PendingResult).getCompleted())
                }
                return Unit
            }
            16 -> {
                val transition = target as InfiniteTransition
                val animation = extra as InfiniteChild
                // Adds the animation to the transition's list and sets its flag, then returns a
                // DisposeAction that holds both.
                transition.a.add(animation)
                transition.b.value = true
                return DisposeAction(1, transition, animation)
            }
            17 -> {
                val scope = target as TaskScope
                StartMode.DEFAULT
                // Starts a task on the captured scope; the returned SimpleDisposable(1) holds no
                // reference to that task.
                TaskLauncher.launch(scope, null, TransitionUpdate(extra as Transition<*>, null), 1)
                return SimpleDisposable(1)
            }
            18 -> {
                val parent = target as Transition<*>
                val child = extra as Transition<*>
                parent.j.add(child)
                return DisposeAction(2, parent, child)
            }
            19 -> {
                val transition = target as Transition<*>
                val child = extra as TransitionChild
                // Unlike cases 16 and 18 and the fallback, this case adds nothing and only builds
                // the DisposeAction.
                return DisposeAction(3, transition, child)
            }
            else -> {
                // Any typeId not matched above, including 20 and above and negative values, ends
                // up here.
                val transition = target as Transition<*>
                val animation = extra as TransitionAnimation
                transition.i.add(animation)
                return DisposeAction(4, transition, animation)
            }
        }
    }
}
