// Stand-in for navigation-compose on the Compose stand-in: NavHost, composable, rememberNavController, currentBackStackEntryAsState.
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.q_2
import androidx.compose.runtime.Composables
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.nodeProps
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.Z_2
import androidx.navigation.m_2

/** A destination whose content is composable: source-style `(scope, entry)` or lowered `(scope, entry, composer, changed)`. */
class ComposableDestination internal constructor(route: String, arguments: List<NamedNavArgument>, internal val content: Any) :
    NavDestination(route, arguments.associate { it.name to it.argument })

internal fun NavGraphBuilder.addComposable(route: String, arguments: List<NamedNavArgument>, content: Any) =
    addDestination(ComposableDestination(route, arguments, content))

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = addComposable(route, arguments, content)

fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: (q_2, m_2, o_2, Int) -> Unit) =
    addComposable(route, arguments, content)

/** The same, for content that Java writes as a c4.g_2 (e.g. TenantSessionRoute). */
fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: c4.g_2) =
    addComposable(route, arguments, content)

/** The controller of a NavHost, kept for as long as this call stays in the composition. */
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController = remember { Z_2() }

/** The current entry, for content that follows it (e.g. which bottom tab is selected). */
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val controller = this
    return remember(controller) { object : State<NavBackStackEntry?> { override fun getValue() = controller.currentBackStackEntry } }
}

private object NavHostScope : q_2

/** Builds the graph of [builder] with [startDestination] and shows [navController]'s current destination. */
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) = NavHost(navController, NavGraphBuilder(startDestination, route).apply(builder).build(), modifier)

/**
 * Composes the current destination of [navController] inside a `nav_host` node (whose props
 * carry the route and the controller, so tests and the start example can navigate directly).
 * The destination's content runs in a group keyed by its entry, with the entry as lifecycle and
 * ViewModel owner: each entry keeps its own remembered state, and leaving it forgets that state.
 * System back pops the back stack while it holds more than one destination.
 */
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val composer = currentComposer
    navController.viewModelStoreOwner = LocalViewModelStoreOwner.current
    navController.setLifecycleOwner(LocalLifecycleOwner.current)
    navController.graph = graph
    if (LocalOnBackPressedDispatcherOwner.current != null) {
        BackHandler(navController.destinationCount > 1) { navController.popBackStack() }
    }
    val entry = navController.currentBackStackEntry
    val props = modifier.nodeProps() + mapOf("route" to entry?.destination?.route, "navController" to navController)
    composer.emitNode("nav_host", props) {
        val destination = entry?.destination as? ComposableDestination ?: return@emitNode
        key(entry.id) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry, LocalLifecycleOwner provides entry) {
                Composables.invoke(destination.content, composer, NavHostScope, entry)
            }
        }
    }
}
