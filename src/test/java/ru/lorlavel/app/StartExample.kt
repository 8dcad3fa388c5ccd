package ru.lorlavel.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.ComposeHost
import androidx.navigation.NavController
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start example: the app on a phone under Robolectric, with the replacement backend. It boots
 * LorlaVelApp and MainActivity, prints the screen tree, and reads commands from standard input:
 *
 *     print                      the screen again
 *     tap <text>                 taps the node with that text (or content description)
 *     type <field> <text>        types into the field with that label ("quoted" when it has spaces)
 *     back                       presses back
 *     intent <link | k=v ...>    delivers an intent: a deep link, or push extras (id=42 deep_link=/tasks/7)
 *     open <route>               opens a route of the signed-in app directly, behind the licence
 *                                check, with a stored session of a seed user (Ivan) if none is stored
 *     scan <code>                holds the phone's camera up to a code (a pack's barcode): the scanner on screen reads it
 *     quit
 *
 * Seed logins: +79000000001/anna123 (two venues), +79000000002/ivan123, +79000000004/oleg123 (its
 * device waits for approval). Every venue's licence is blocked, so a login ends on that screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    private val app = AppHarness()

    @Test
    fun run() {
        // The phone's user has allowed the camera (the scanners' permission request is answered yes).
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.launch()
        print()
        while (true) {
            val line = readlnOrNull()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "quit", "exit" -> break
                    "print" -> {}
                    "tap" -> tap(rest)
                    "type" -> {
                        val (field, text) = if (rest.startsWith('"')) rest.drop(1).substringBefore('"') to rest.drop(1).substringAfter('"').trim()
                        else rest.substringBefore(' ') to rest.substringAfter(' ', "")
                        host().type(field, text)
                    }
                    "back" -> app.activity.onBackPressedDispatcher.onBackPressed()
                    "intent" -> app.deliver(intentOf(rest))
                    "open" -> open(rest)
                    "scan" -> println("(the camera was held up to ${androidx.camera.lifecycle.StandInCamera.deliver(rest)} scanner(s))")
                    else -> println("? commands: print, tap <text>, type <field> <text>, back, intent <link|k=v...>, open <route>, scan <code>, quit")
                }
                settle()
            } catch (e: Exception) {
                println("! ${e.message ?: e}")
            }
            print()
        }
        app.close()
    }

    private fun host(): ComposeHost = app.host

    /** Taps [label]: an open sheet or dialog covers the screen behind it, so a node there is tapped first. */
    private fun tap(label: String) {
        val layer = host().root.findAll { it.kind == "bottom_sheet" || it.kind == "dialog" }.lastOrNull()
        layer?.findByLabel(label)?.let { it.click(); return host().awaitIdle() }
        host().click(label)
    }

    /** Lets the app's work (requests, its timers and animations over the next two seconds) finish before the screen is printed. */
    private fun settle() {
        repeat(20) {
            ComposeHost.forOwner(app.activity)?.awaitIdle() ?: ComposeHost.idleMainLooper()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
    }

    private fun print() {
        settle()
        println("----")
        print(ComposeHost.forOwner(app.activity)?.dump() ?: "(${app.activity.javaClass.simpleName} shows no screen)\n")
        println("----")
    }

    private fun intentOf(spec: String): Intent = Intent(Intent.ACTION_VIEW).apply {
        if ('=' in spec) spec.split(' ').filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
        else data = Uri.parse(spec)
    }

    /** The NavController of a shown NavHost whose graph has [route]. */
    private fun shownNavHost(route: String): NavController? = ComposeHost.forOwner(app.activity)?.root
        ?.findAll { it.kind == "nav_host" }?.map { it.props["navController"] as NavController }
        ?.lastOrNull { controller -> controller.graph.matchLink(route) != null }

    /**
     * Navigates the signed-in app to [route]. Behind the licence check: with a stored session (a
     * seed user's, signed in first when none is stored), the activity's session check is marked as
     * passed by this try itself ([AppHarness.passLicenceCheck]), so the signed-in app shows as it does
     * where a venue's licence is in force, and its NavHost goes to [route].
     */
    private fun open(route: String) {
        if (app.component.interceptorSource.get().baseUrl == null) {
            app.logIn()
            app.launch()
        }
        settle()
        app.passLicenceCheck()
        settle()
        shownNavHost(route)?.navigate(route) ?: println("! no route \"$route\" in the signed-in app")
    }

    companion object {
        /** Runs the example as a JUnit run under Robolectric (`mvn -q process-test-classes exec:exec@start`). */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartExample::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
