/*
 * Registers every screen of the app's navigation graph in one pass of j, which receives the graph
 * builder as W_2. For each route, j builds a content object holding navController plus whatever
 * that screen reads: user, permissions, onLogout or one of the shared states. It wraps that object
 * in c_2 with a distinct integer key and passes graph, route pattern, optional argument list and
 * wrapper to j4_2.a. Argument lists pair a name with a NavArgumentLambda kind through b4_2.a; l0.c
 * wraps a single pair and listOf builds longer lists. DestinationContent and ComposableScreens
 * each serve many routes by kind, so every kind number must match its route's screen.
 */
package ru.lorlavel.app.ui.navigation

import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m0_2
import androidx.navigation.W_2
import androidx.navigation.Z_2

import com.google.android.gms.internal.mlkit_vision_barcode.l0
import com.google.android.gms.internal.mlkit_vision_common.b4_2
import com.google.android.gms.internal.mlkit_vision_common.j4_2

import ru.lorlavel.app.NavComposeContent
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.floor.FloorMenuLambda
import ru.lorlavel.app.ui.floor.FloorRouteContent
import ru.lorlavel.app.ui.hookah.HookahMappingFunction
import ru.lorlavel.app.ui.management.ManagementContentLambda
import ru.lorlavel.app.ui.management.TierAndUserComposableLambda
import ru.lorlavel.app.ui.permissions.PermissionsUiState

/** Граф NavHost: все composable-destination'ы. */
class AppNavGraph(
    val tasksUnreadCount: j0_2,
    val dashboardUnread: m0_2,
    val dashboardDirectVideoBaseUrl: m0_2,
    val contentWrapper: c_2,
    val navController: Z_2,
    val onLogout: c4.a_2,
    val user: User?,
    val permissions: Boolean,
) : c4.c_2 {
    override fun j(o: Any?): Any? {
        // The incoming value is cast to W_2 unchecked, so any other object throws
        // ClassCastException before any route is added.
        val graph = o as W_2
        // The dashboard content gets permissions, user, navController, the content wrapper and
        // dashboardUnread; the same dashboardUnread object is also handed to the management and
        // main destinations.
        val dashboardContent = MessengerScreenContent(permissions, user, navController, contentWrapper, dashboardUnread)
        j4_2.a(graph, "dashboard", null, c_2(-1738064134, dashboardContent, true), 254)
        // Both query parameters use NavArgumentLambda kinds 4 and 9, which set the integer type
        // and pass -1 to the argument, unlike the path arguments below, which get only a type.
        val goListArguments = listOf(
            b4_2.a("positionId", NavArgumentLambda(4)),
            b4_2.a("templateId", NavArgumentLambda(9)),
        )
        val managementContent = ManagementContentLambda(navController, 2, dashboardUnread)
        // Routes with an argument list pass 252 as the last value, while routes without one pass
        // null and 254; every registration here keeps that pairing.
        j4_2.a(
            graph, "management-golists?positionId={positionId}&templateId={templateId}", goListArguments,
            c_2(-927719375, managementContent, true), 252,
        )
        // The two raw states hold the permissions and the guests flag the menu reads.
        @Suppress("UNCHECKED_CAST")
        val mainContent = FloorMenuLambda(
            permissions, navController, dashboardUnread as MutableState<PermissionsUiState>,
            dashboardDirectVideoBaseUrl as MutableState<Boolean>,
        )
        j4_2.a(graph, "main", null, c_2(-751391118, mainContent, true), 254)
        // Tasks is the only destination that reads tasksUnreadCount.
        val tasksContent = NavBackContent(navController, permissions, tasksUnreadCount)
        j4_2.a(graph, "tasks", null, c_2(-575062861, tasksContent, true), 254)
        // taskId (kind 10) gets only the integer type, as do all the other path arguments in this
        // graph.
        val taskDetailArguments = l0.c(b4_2.a("taskId", NavArgumentLambda(10)))
        // DestinationContent kinds 0 to 20 each appear exactly once in this graph, from 0 for
        // messenger to 20 for task_detail, so changing a kind swaps which screen a route shows.
        val taskDetailContent = DestinationContent(navController, 20)
        j4_2.a(graph, "task_detail/{taskId}", taskDetailArguments, c_2(-398734604, taskDetailContent, true), 252)
        // ComposableScreens kind 3 falls to its else branch, which draws the schedule screen;
        // kinds 0, 1 and 2 serve messenger/new, hookah and the checklist route below.
        val scheduleContent = ComposableScreens(user, navController, 3)
        j4_2.a(graph, "schedule", null, c_2(-222406347, scheduleContent, true), 254)
        // Salary content gets only the user and no navController.
        val salaryContent = TierAndUserComposableLambda(1, user)
        j4_2.a(graph, "salary", null, c_2(-46078090, salaryContent, true), 254)
        val messengerContent = DestinationContent(navController, 0)
        j4_2.a(graph, "messenger", null, c_2(130250167, messengerContent, true), 254)
        val newConversationContent = ComposableScreens(user, navController, 0)
        j4_2.a(graph, "messenger/new", null, c_2(306578424, newConversationContent, true), 254)
        val topicsArguments = l0.c(b4_2.a("conversationId", NavArgumentLambda(11)))
        val topicsContent = DestinationContent(navController, 1)
        j4_2.a(
            graph, "messenger/topics/{conversationId}", topicsArguments,
            c_2(482906681, topicsContent, true), 252,
        )
        // conversationId is a path segment typed by kind 12; messageId (kind 0) gets -1 and q
        // (kind 1) a nullable string passed null, while topicId is configured by
        // HookahMappingFunction kind 29.
        val messagesArguments = listOf(
            b4_2.a("conversationId", NavArgumentLambda(12)),
            b4_2.a("topicId", HookahMappingFunction(29)),
            b4_2.a("messageId", NavArgumentLambda(0)),
            b4_2.a("q", NavArgumentLambda(1)),
        )
        val messagesContent = DestinationContent(navController, 2)
        j4_2.a(
            graph, "messages/{conversationId}?topicId={topicId}&messageId={messageId}&q={q}", messagesArguments,
            c_2(1427379493, messagesContent, true), 252,
        )
        val newsContent = DestinationContent(navController, 3)
        j4_2.a(graph, "news", null, c_2(1603707750, newsContent, true), 254)
        // focus uses kind 2, the same nullable string setup with null passed as q.
        val notificationsArguments = l0.c(b4_2.a("focus", NavArgumentLambda(2)))
        val notificationsContent = DestinationContent(navController, 4)
        j4_2.a(
            graph, "notifications?focus={focus}", notificationsArguments,
            c_2(1780036007, notificationsContent, true), 252,
        )
        // Profile is the only destination given onLogout.
        val profileContent = NavComposeContent(user, onLogout, navController)
        j4_2.a(graph, "profile", null, c_2(1956364264, profileContent, true), 254)
        val hookahShelfManageContent = DestinationContent(navController, 5)
        j4_2.a(graph, "hookah-shelf/manage", null, c_2(2132692521, hookahShelfManageContent, true), 254)
        val hookahShelfEditContent = DestinationContent(navController, 6)
        j4_2.a(graph, "hookah-shelf/edit", null, c_2(-1985946518, hookahShelfEditContent, true), 254)
        val hookahShelfContent = DestinationContent(navController, 7)
        j4_2.a(graph, "hookah-shelf", null, c_2(-1809618261, hookahShelfContent, true), 254)
        val hookahOrdersContent = DestinationContent(navController, 8)
        j4_2.a(graph, "hookah-orders", null, c_2(-1633290004, hookahOrdersContent, true), 254)
        val hookahContent = ComposableScreens(user, navController, 1)
        j4_2.a(graph, "hookah", null, c_2(-1456961747, hookahContent, true), 254)
        val storeBalanceContent = DestinationContent(navController, 9)
        j4_2.a(graph, "store-balance", null, c_2(-1280633490, storeBalanceContent, true), 254)
        val goListContent = DestinationContent(navController, 10)
        j4_2.a(graph, "golist", null, c_2(-1696379132, goListContent, true), 254)
        val planContent = DestinationContent(navController, 11)
        j4_2.a(graph, "plan", null, c_2(-1520050875, planContent, true), 254)
        val guestsContent = DestinationContent(navController, 12)
        j4_2.a(graph, "guests", null, c_2(-1343722618, guestsContent, true), 254)
        val reportsContent = DestinationContent(navController, 13)
        // date (ISO, nullable) picks the list's day: a plan day opens its reports.
        j4_2.a(graph, "reports?date={date}", l0.c(b4_2.a("date", NavArgumentLambda(5))), c_2(-1167394361, reportsContent, true), 252)
        // The fill route reuses kind 5 for date, giving it the same nullable string setup as the
        // reports list, while reportId (kind 3) gets only the integer type.
        val reportFillArguments = listOf(
            b4_2.a("reportId", NavArgumentLambda(3)),
            b4_2.a("date", NavArgumentLambda(5)),
        )
        val reportFillContent = DestinationContent(navController, 14)
        j4_2.a(
            graph, "reports/{reportId}/fill?date={date}", reportFillArguments,
            c_2(-991066104, reportFillContent, true), 252,
        )
        val onboardingContent = DestinationContent(navController, 15)
        j4_2.a(graph, "onboarding", null, c_2(-814737847, onboardingContent, true), 254)
        val articleArguments = l0.c(b4_2.a("articleId", NavArgumentLambda(6)))
        val articleContent = DestinationContent(navController, 16)
        j4_2.a(
            graph, "onboarding/article/{articleId}", articleArguments,
            c_2(-638409590, articleContent, true), 252,
        )
        val checklistsContent = DestinationContent(navController, 17)
        j4_2.a(graph, "checklists", null, c_2(-462081333, checklistsContent, true), 254)
        val checklistArguments = l0.c(b4_2.a("checklistId", NavArgumentLambda(7)))
        val checklistContent = ComposableScreens(user, navController, 2)
        // checklistId is read back with getInt in ComposableScreens kind 2.
        j4_2.a(graph, "checklists/{checklistId}", checklistArguments, c_2(-285753076, checklistContent, true), 252)
        val certificationContent = DestinationContent(navController, 18)
        j4_2.a(graph, "certification", null, c_2(-109424819, certificationContent, true), 254)
        val certificationTestArguments = l0.c(b4_2.a("formId", NavArgumentLambda(8)))
        val certificationTestContent = DestinationContent(navController, 19)
        j4_2.a(
            graph, "certification/{formId}/test", certificationTestArguments,
            c_2(-525170461, certificationTestContent, true), 252,
        )
        // The floor (hall service) screen, opened by its route as well as by the floor mode.
        j4_2.a(graph, "floor", null, c_2(66671691, FloorRouteContent(navController), true), 254)
        // The function's contract returns Any?, so Unit is returned after all registrations.
        return Unit
    }
}
