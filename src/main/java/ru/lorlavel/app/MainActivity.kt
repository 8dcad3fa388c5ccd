/*
 * Hosts the Compose UI and turns incoming intents into navigation. The companion's
 * navigateFromIntent reads an intent's extras or data into a DeepLinkEvent and stores it in
 * DeepLinkParser.pendingLink. An effect in setContent observes that link and navigates once the
 * signed-in shell has published its controller in contentNavController, then clears the link. Both
 * the launch intent and later intents from onNewIntent take this path. Fields are injected by a
 * listener registered in init, before onCreate's body. onStop pauses the messenger stream unless
 * the activity is only changing configuration, and the next onStart reconnects it.
 */
package ru.lorlavel.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.network.UnauthorizedInterceptor
import app.di.HiltComponentHolder
import app.factory.ComponentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.lorlavel.app.ui.messenger.socket.MessengerStream
import ru.lorlavel.app.ui.navigation.AppNavigation
import ru.lorlavel.app.ui.navigation.DeepLinkEvent
import ru.lorlavel.app.ui.navigation.DeepLinkParser
import ru.lorlavel.app.ui.navigation.DeepLinkTarget
import ru.lorlavel.app.ui.navigation.MessagesRoute
import ru.lorlavel.app.ui.navigation.Screen

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    /**
     * Injected by MainActivityInjector when the context becomes available, so it is not ready in
     * field initializers.
     */
    @Inject lateinit var unauthorizedInterceptor: UnauthorizedInterceptor

    /**
     * Paused in onStop and reconnected in onStart, so its connection follows the activity's
     * visibility.
     */
    @Inject lateinit var messengerStream: MessengerStream

    /** Set by MainActivityInjector once the fields above are injected. */
    @JvmField var pendingFlag = false

    private val componentHolder by lazy { HiltComponentHolder(this) }

    init {
        // Injects the fields when the activity gets its context, before onCreate's body runs.
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    /** The activity's component (an ApplicationComponent), built on first use. */
    fun c(): Any = componentHolder.generatedComponent()

    /** viewModel() and hiltViewModel() get the app's view models from the activity's component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentFactory(0, this)

    /** The signed-in shell's controller while it is shown (its graph holds the links' routes). */
    val contentNavController = mutableStateOf<NavHostController?>(null)

    /** The system splash; AppNavigation keeps it up while the session check runs. */
    var splash: SplashScreen? = null

    /**
     * True only between an onStop that was not a configuration change and the next onStart.
     * Because it starts false, the first onStart after creation does not reconnect the stream.
     */
    private var wasStopped = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The result is ignored: a granted or denied permission changes nothing
     * here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate, and the reference is kept
        // so AppNavigation can hold it up.
        splash = installSplashScreen()
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // check and request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        setContent {
            // Drives AppNavigation. Deep links use contentNavController instead, because their
            // routes are in the shell's graph.
            val rootNavController = rememberNavController()
            // The links' routes live in the signed-in shell's graph: a link waits until it is shown.
            val navController = contentNavController.value
            // Starts as null, and each new pending link recomposes and re-keys the effect below.
            val currentDeepLink by DeepLinkParser.pendingLinkFlow.collectAsState(null)
            // Also check if activity was launched with a deep link
            LaunchedEffect(Unit) {
                // savedInstanceState is null only on first creation. A recreated activity
                // therefore does not replay the launch intent's link a second time.
                if (savedInstanceState == null) {
                    navigateFromIntent(intent)
                }
            }
            // Process deep links from any source
            LaunchedEffect(currentDeepLink, navController) {
                // Keyed on both the link and the controller. While the shell is not shown, the
                // link stays pending, and the effect runs again when the controller is set.
                if (navController != null) currentDeepLink?.let { target ->
                    when (target.target) {
                        DeepLinkTarget.Notifications -> {
                            // For example, a notificationId of 42 gives the route "<notifications
                            // route>?focus=42".
                            navController.navigate("${Screen.Notifications.route}?focus=${target.notificationId}") {
                                // Pops back to the graph's start destination and saves the popped
                                // screens' state. launchSingleTop avoids stacking a duplicate, and
                                // restoreState brings back any state saved for the target.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                        DeepLinkTarget.Messenger -> {
                            // A thread's link opens its conversation; a bare one the conversation list.
                            val thread = target.messenger
                            // A bare messenger link goes to the list. A thread link passes the
                            // conversation, topic and message ids to MessagesRoute.buildRoute with
                            // a null fourth argument.
                            val route = if (thread == null) Screen.Messenger.route
                                else MessagesRoute.buildRoute(thread.conversationId, thread.topicId, thread.messageId, null)
                            navController.navigate(route) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                        DeepLinkTarget.Floor -> {
                            navController.navigate(Screen.Floor.route) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                        DeepLinkTarget.TaskChat -> {
                            // Opens the messenger with both the chat id and its guid as query
                            // arguments.
                            navController.navigate("${Screen.Messenger.route}?chatId=${target.chatId}&guid=${target.chatGuid}") {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                        DeepLinkTarget.Tasks -> {
                            // A taskId of 7 gives "task_detail/7", and a null taskId gives
                            // "tasks". Unlike the branches above, this one does not set
                            // restoreState.
                            navController.navigate(target.taskId?.let { "task_detail/$it" } ?: "tasks") {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                            }
                        }
                        // The go-list, checklists and schedule links open their sections.
                        DeepLinkTarget.GoList, DeepLinkTarget.Checklist, DeepLinkTarget.Schedule -> {
                            // Only these three targets reach this when, so else stands for
                            // Schedule.
                            val route = when (target.target) {
                                DeepLinkTarget.GoList -> "golist"
                                DeepLinkTarget.Checklist -> "checklists"
                                else -> "schedule"
                            }
                            navController.navigate(route) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                            }
                        }
                        else -> {}
                    }
                    // Runs after every target the effect receives, including those the outer when
                    // ignores.
                    DeepLinkParser.clearPendingLink()
                }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                // Only the root controller is passed in. The shell shown inside AppNavigation is
                // what fills contentNavController.
                AppNavigation(navController = rootNavController)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity goes through the same pending-link path as
        // the launch intent.
        navigateFromIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // This does nothing on the first start and after configuration changes, because wasStopped
        // is set only by a real stop.
        if (wasStopped) {
            wasStopped = false
            messengerStream.reconnect()
            messengerStream.requestReceiptsRefresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // During rotation and other recreations the stream is left running, and wasStopped stays
        // false.
        if (!isChangingConfigurations) {
            wasStopped = true
            messengerStream.pause()
        }
    }

    companion object {
        /**
         * Lives in the companion and only writes DeepLinkParser.pendingLink, so it needs no
         * activity instance.
         */
        fun navigateFromIntent(intent: Intent?) {
            // A notification id opens Notifications unless the intent points
            // to a messenger thread, the floor or a task
            val notifId = intent?.getStringExtra("id")?.toIntOrNull()
            // For example, id "15" with no link opens Notifications focused on 15. With id "15"
            // and deep_link "/tasks/3", the notification id is skipped and the link is parsed.
            val isMessengerNotif = intent?.getStringExtra("threadId")?.isNotBlank() == true ||
                intent?.getDeepLink()?.let {
                    it.startsWith("/messenger") || it.startsWith("/floor") || it.startsWith("/tasks/")
                } == true

            if (notifId != null && !isMessengerNotif) {
                DeepLinkParser.pendingLink.value =
                    DeepLinkEvent(
                        target = DeepLinkTarget.Notifications,
                        notificationId = notifId
                    )
                return
            }

            // If parse returns null, any earlier pending link is left as it was.
            val deepLink = intent?.getDeepLink()
            if (!deepLink.isNullOrBlank()) {
                val event = DeepLinkParser.parse(deepLink)
                if (event != null) {
                    DeepLinkParser.pendingLink.value = event
                }
            }
        }

        /** Returns the first non-blank of the "deep_link" and "link" extras, else the intent's data string. */
        private fun Intent?.getDeepLink(): String? {
            return this?.getStringExtra("deep_link")?.takeIf { it.isNotBlank() }
                ?: this?.getStringExtra("link")?.takeIf { it.isNotBlank() }
                ?: this?.dataString
        }
    }
}
