/*
 * Builds a bare ComponentActivity on Robolectric with a two-route NavHost and drives it through a
 * ComposeHost. It checks that RouteNavigator opens the task detail with the int id and that the
 * back dispatcher pops back to the list. The plain Application is configured, so the app's
 * container plays no part. The nodes are emitted directly and compared as the dumped tree.
 */
package ru.lorlavel.app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tasks tab opens a task's detail route with its id through the app's RouteNavigator, and back returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskNavigationTest {

    @Test
    fun taskDetailOpensWithItsIdAndBackReturnsToTasks() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val navController = rememberNavController()
            // The two routes as AppNavGraph declares them: taskId is an int path segment.
            NavHost(navController, "tasks") {
                composable("tasks") {
                    // remember keyed on navController keeps one RouteNavigator per controller
                    // across recompositions.
                    val openTask = remember(navController) { RouteNavigator(navController, 3) }
                    currentComposer.emitNode("button", mapOf("text" to "Task 42", "onClick" to { openTask(42) }))
                }
                composable("task_detail/{taskId}", listOf(navArgument("taskId") { type = NavType.IntType })) { entry ->
                    currentComposer.emitNode("text", mapOf("text" to "Task #${entry.arguments?.getInt("taskId")}"))
                }
            }
        }
        val host = ComposeHost.forOwner(activity)!!

        host.click("Task 42")
        // The dump names the route template, not the filled-in path, and the int argument shows up
        // as 42.
        assertEquals("nav_host route=\"task_detail/{taskId}\"\n  text \"Task #42\"\n", host.dump())

        activity.onBackPressedDispatcher.onBackPressed()
        // Lets the pop recompose before the tree is dumped.
        host.awaitIdle()
        assertEquals("nav_host route=\"tasks\"\n  button \"Task 42\" (clickable)\n", host.dump())
        controller.destroy()
    }
}
