/*
 * Drives two small compositions through ComposeHost under Robolectric with a plain Application.
 * The first hosts a hand-written body that calls the composer directly and compares the whole
 * screen dump after its "+" button is pressed twice. The second composes a clock effect and a
 * dispose hook behind a state flag, advances the main looper to let the clock tick, then hides it
 * and checks that disposal ran and the clock stopped.
 */
package ru.lorlavel.app.ui.floor

import android.os.Looper
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n_2
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.s_2
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The floor's quantity stepper and clock effect, composed through the Compose runtime stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FloorComposeRuntimeTest {

    /** A lowered composable body, as the app writes them: remembered int state plus a remembered step action. */
    private class QuantityStepper : (Any?, Any?) -> Any? {
        override fun invoke(composerArg: Any?, changed: Any?): Any? {
            val composer = composerArg as s_2
            composer.W(1)
            var counter = composer.L()
            if (counter === n_2.a) {
                counter = e_2.M(1)
                composer.g0(counter)
            }
            composer.q(false)
            val quantity = counter as j0_2
            composer.W(2)
            val quantityChanged = composer.g(quantity)
            var step = composer.L()
            if (quantityChanged || step === n_2.a) {
                step = CounterStepAction2(3, quantity)
                composer.g0(step)
            }
            composer.q(false)
            composer.emitNode("text", mapOf("text" to "Qty ${(quantity as q0_2).d()}"))
            composer.emitNode("button", mapOf("text" to "+", "onClick" to step))
            return Unit
        }
    }

    @Test
    fun steppingTheQuantityRecomposesWithTheRememberedCount() {
        // The body object is wrapped before hosting; the arguments 7 and false go to c_2 as given.
        val host = ComposeHost().setContent(c_2(7, QuantityStepper(), false))
        host.click("+")
        host.click("+")
        // The dump is compared in full: node kind, quoted text and a "(clickable)" mark, one node
        // per line; two presses must leave "Qty 3", so the count survives recomposition.
        assertEquals("text \"Qty 3\"\nbutton \"+\" (clickable)\n", host.dump())
        host.dispose()
    }

    @Test
    fun clockEffectStopsWhenItLeavesTheComposition() {
        // Starting at EPOCH gives a known value to prove the ticker changed it.
        val now = mutableStateOf(Instant.EPOCH)
        val shown = mutableStateOf(true)
        var disposed = false
        val host = ComposeHost().setContent {
            currentComposer.emitNode("text", mapOf("text" to now.value.toString()))
            currentComposer.emitNode("button", mapOf("text" to "Hide", "onClick" to { shown.value = false }))
            if (shown.value) {
                LaunchedEffect(Unit) { ClockTicker(now) }
                DisposableEffect(Unit) { onDispose { disposed = true } }
            }
        }
        host.awaitIdle()
        // Twenty seconds of simulated main-looper time let the effect's coroutine update now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        host.awaitIdle()
        // The text node must show the current value, which shows the tick caused recomposition.
        assertNotEquals(null, host.root.findByText(now.value.toString()))
        assertNotEquals(Instant.EPOCH, now.value)

        // Hide sets shown to false, so the next composition leaves both effects out; onDispose
        // runs and sets disposed.
        host.click("Hide")
        assertTrue(disposed)
        val stopped = now.value
        // Forty more simulated seconds with no change to now show that the launched effect was
        // cancelled when it left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals(stopped, now.value)
        host.dispose()
    }
}
