package ru.lorlavel.app

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ScreenNode
import androidx.glance.appwidget.S_2
import androidx.navigation.NavController
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.lorlavel.app.fcm.LorlaVelFcmService
import ru.lorlavel.app.widget.DashboardWidgetReceiver
import server.BackendServer

/**
 * The start example: the app on a phone under Robolectric, with the replacement backend. It boots
 * LorlaVelApp and MainActivity, prints the screen tree, and reads commands from standard input:
 *
 *     print                      the screen again
 *     tap <text>                 taps the node with that text (or content description, or an icon's name)
 *     type <field> <text>        types into the field with that label ("quoted" when it has spaces)
 *     back                       presses back (an open dialog or sheet takes it first)
 *     intent <link | k=v ...>    delivers an intent: a deep link, or push extras (id=42 deep_link=/tasks/7)
 *     open <route>               opens a route of the signed-in app directly, behind the licence
 *                                check, with a stored session of a seed user (Ivan) if none is stored
 *     scan <code>                holds the phone's camera up to a code (a pack's barcode): the scanner on screen reads it
 *     push <k=v ...>             FCM hands the app a data message (title=… message=… id=… link=…)
 *     widget                     the launcher places (once) and updates the home-screen widget, and shows it
 *     pick [file]                the picker or camera answers the screen's open request with a file (none: cancelled)
 *     approve <domain>           the venue's operator approves this phone's device
 *     settings <domain> <locale> <currency> <timezone>   the venue's operator sets its settings
 *     stop / start               the app goes to the background / comes back
 *     pull                       pulls the shown list down: its pull-to-refresh runs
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
        // The phone's FCM holds a device token from boot, so the settings sync runs at sign-in.
        com.google.firebase.messaging.FirebaseMessaging.hostToken = "fcm-" + java.util.UUID.randomUUID()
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
                        type(field, text)
                    }
                    "back" -> if (!host().dismissTopLayer()) app.activity.onBackPressedDispatcher.onBackPressed()
                    "intent" -> app.deliver(intentOf(rest))
                    "open" -> open(rest)
                    "scan" -> println("(the camera was held up to ${androidx.camera.lifecycle.StandInCamera.deliver(rest)} scanner(s))")
                    "push" -> push(rest)
                    "widget" -> widget()
                    "pick" -> pick(rest)
                    "approve" -> app.approveDevice(rest)
                    "settings" -> settings(rest.split(' ').filter { it.isNotEmpty() })
                    "stop" -> app.stop()
                    "start" -> app.restart()
                    "pull" -> pull()
                    else -> println("? commands: print, tap <text>, type <field> <text>, back, intent <link|k=v...>, open <route>, scan <code>, " +
                        "push <k=v...>, widget, pick [file], approve <domain>, settings <domain> <locale> <currency> <timezone>, stop, start, pull, quit")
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
        layer?.findTappableByLabel(label)?.let { it.click(); return host().awaitIdle() }
        host().click(label)
    }

    /** Pulls the shown list down, as a finger does: the innermost pull-to-refresh runs its onRefresh. */
    private fun pull() {
        val box = host().root.findAll { it.kind == "pull_to_refresh" }.lastOrNull() ?: throw IllegalStateException("nothing to pull here")
        check(androidx.compose.runtime.Composables.call(box.props[androidx.compose.material3.pulltorefresh.ON_REFRESH]) !== androidx.compose.runtime.Composables.NO_MATCH)
        host().awaitIdle()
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

    /** A link (starting with `/` or holding `://`) as the intent's data, else `k=v` pairs (v "quoted" when it has spaces) as its extras. */
    private fun intentOf(spec: String): Intent = Intent(Intent.ACTION_VIEW).apply {
        if (spec.startsWith('/') || "://" in spec) data = Uri.parse(spec)
        else pairs(spec).forEach { (key, value) -> putExtra(key, value) }
    }

    private fun pairs(spec: String): Map<String, String> =
        Regex("""(\S+?)=("[^"]*"|\S*)""").findAll(spec).associate { it.groupValues[1] to it.groupValues[2].removeSurrounding("\"") }

    /** Where each field typed into stands (child indices from the root), by the label it was found by. */
    private val typedFields = HashMap<String, List<Int>>()

    /**
     * Types into the field [label] names; a field whose placeholder was its label shows none once
     * it holds a value, so one typed into before is found again where it stands.
     */
    private fun type(label: String, text: String) {
        val root = host().root
        val field = root.findByLabel(label)?.let { it.find { node -> node.onValueChange != null } ?: it.selfOrAncestorWith(ScreenNode.ON_VALUE_CHANGE) }
            ?: typedFields[label]?.fold<Int, ScreenNode?>(root) { at, i -> at?.children?.getOrNull(i) }?.takeIf { it.onValueChange != null }
            ?: throw NoSuchElementException("no field \"$label\" on screen")
        typedFields[label] = generateSequence(field) { it.parent }.toList().dropLast(1).reversed().map { it.parent!!.children.indexOf(it) }
        field.typeText(text)
        host().awaitIdle()
    }

    /** The app's messaging service, as FCM starts it for the first message. */
    private val messagingService by lazy { Robolectric.buildService(LorlaVelFcmService::class.java).create().get() }

    /** FCM's part of a push: the data message [spec] goes to the app's service; the notification it posts is shown. */
    private fun push(spec: String) {
        val manager = shadowOf(app.app.getSystemService(NotificationManager::class.java))
        val before = manager.allNotifications.toSet()
        messagingService.onMessageReceived(RemoteMessage.Builder("device").setData(pairs(spec)).build())
        val posted = manager.allNotifications.filterNot { it in before }
        if (posted.isEmpty()) println("(no notification was posted)")
        posted.forEach { notification ->
            val extras = shadowOf(notification.contentIntent).savedIntent.extras
            val tap = extras?.keySet()?.joinToString(" ") { "$it=${extras.getString(it)}" }
            println("(notification: \"${shadowOf(notification).contentTitle}\" \"${shadowOf(notification).contentText}\"; its tap: intent $tap)")
        }
    }

    private val widgetId = 1

    /**
     * The launcher's part for the home-screen widget: the first time it places widget [widgetId]
     * (binds it to the app's receiver at a launcher's size), then sends the system's update and shows
     * what the widget draws.
     */
    private fun widget() {
        val receiver = ComponentName(app.app, DashboardWidgetReceiver::class.java)
        val manager = AppWidgetManager.getInstance(app.app)
        if (manager.getAppWidgetInfo(widgetId) == null) {
            shadowOf(manager).bindAppWidgetId(widgetId, receiver)
            manager.updateAppWidgetOptions(widgetId, Bundle().apply {
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320)
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 480)
            })
        }
        val before = S_2.tree(widgetId)
        app.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        app.waitUntil(10_000) { S_2.tree(widgetId) !== before }
        println("---- home-screen widget $widgetId")
        print(S_2.dump(widgetId))
    }

    /**
     * The system picker's or camera app's part: answers the activity-result request the screen
     * launched last (the picker or camera it opened) with [file] (in src/test/resources, or a path): the camera stores the picture
     * where the app asked, a picker hands back the file's uri. With no file the request is cancelled.
     */
    private fun pick(file: String) {
        val activity = app.activity
        // Newest first; a permission request is the system's dialog, not a picker.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?: throw IllegalStateException("no picker or camera is open")
        val registry = activity.activityResultRegistry
        if (file.isEmpty()) {
            registry.dispatchResult(request.requestCode, Activity.RESULT_CANCELED, null)
            return println("(${request.intent.action} cancelled)")
        }
        val source = File(file).takeIf { it.isFile } ?: File("src/test/resources", file).takeIf { it.isFile }
            ?: throw IllegalArgumentException("no file $file (here or in src/test/resources)")
        if (request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            @Suppress("DEPRECATION")
            val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The picture stands at the address the app gave (the host's resolver opens no provider's file descriptors).
            shadowOf(activity.contentResolver).registerInputStreamSupplier(output) { source.inputStream() }
            registry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        } else {
            registry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source.absoluteFile)))
        }
        println("(${request.intent.action} answered with ${source.path})")
    }

    /** The venue's operator sets its language, currency and time zone (BackendServer.setSettings). */
    private fun settings(args: List<String>) {
        require(args.size == 4) { "settings <domain> <locale> <currency> <timezone>" }
        val backend = BackendServer.start()
        backend.javaClass.getMethod("setSettings", String::class.java, String::class.java, String::class.java, String::class.java)
            .invoke(backend, args[0], args[1], args[2], args[3])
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
