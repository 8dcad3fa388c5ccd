// Stand-in for navigation-runtime's NavController (y_2 holds navigate$default), NavHostController (minified Z_2) and Navigator (p0_2).
package androidx.navigation

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A back stack of [NavBackStackEntry]s over a [NavGraph]: the root graph's entry at the bottom,
 * the current destination on top. [navigate] opens a route with its argument values
 * (`task_detail/42`, `messages/5?topicId=3`), after popping up to a destination when the options
 * say so; launchSingleTop reuses the top entry for the same destination; popping with saveState
 * keeps the popped entries (and their ViewModels) for a later navigate with restoreState to the
 * same destination. Every change is a state write, so the composing NavHost shows it.
 */
open class NavController {
    /** The back stack, bottom first (minified backQueue). */
    @JvmField
    val g = ArrayDeque<NavBackStackEntry>()

    private val changes = mutableIntStateOf(0)
    private var currentGraph: NavGraph? = null
    private val savedStacks = HashMap<String, List<NavBackStackEntry>>()
    private val savedStackOf = HashMap<Int, String>()
    private var lifecycleOwner: LifecycleOwner? = null
    internal var hostState = Lifecycle.State.RESUMED
    internal var viewModelStoreOwner: ViewModelStoreOwner? = null

    private val hostObserver = LifecycleEventObserver { _, event ->
        hostState = event.targetState
        if (event == Lifecycle.Event.ON_DESTROY) clear() else updateLifecycles()
    }

    /**
     * The graph. Setting the same routes again (a NavHost rebuilds its graph each composition)
     * keeps the back stack with the new destinations; another graph starts over at its start.
     */
    var graph: NavGraph
        get() = checkNotNull(currentGraph) { "You must call setGraph() before calling getGraph()" }
        set(graph) {
            val old = currentGraph
            currentGraph = graph
            if (old != null && old.route == graph.route && old.startDestinationRoute == graph.startDestinationRoute &&
                old.nodes.map { it.route } == graph.nodes.map { it.route }
            ) {
                for (entry in g + savedStacks.values.flatten()) entry.N = graph.findNode(entry.N.route) ?: graph
                return
            }
            clear()
            val start = with(NavGraph) { graph.findStartDestination() }
            g += m_2(graph, null, null, this)
            g += m_2(start, start.defaultArguments(), start.route, this)
            changed()
        }

    val currentBackStackEntry: NavBackStackEntry? get() = g.lastOrNull()

    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    /** The entry under the current one, graphs passed over. */
    val previousBackStackEntry: NavBackStackEntry?
        get() = g.reversed().drop(1).firstOrNull { it.destination !is NavGraph }

    internal val destinationCount: Int get() = g.count { it.destination !is NavGraph }

    fun navigate(route: String) = navigate(route, null)

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, NavOptionsBuilder().apply(builder))

    /**
     * Minified navigate(route) { ... } with the block as a function of the options (any Function1:
     * some callers implement kotlin.jvm.functions.Function1 by that name).
     */
    @Suppress("UNCHECKED_CAST")
    fun m(route: String, builder: Any) = navigate(route) { (builder as (NavOptionsBuilder) -> Any?)(this) }

    private fun navigate(route: String, options: NavOptionsBuilder?) {
        val graph = graph
        val (destination, arguments) = graph.matchLink(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        if (options != null) {
            val popUpToRoute = options.e
            when {
                options.d != -1 -> popInternal(options.f, options.g) { it.destination.id == options.d }
                popUpToRoute != null -> popInternal(options.f, options.g) { it.matches(popUpToRoute) }
            }
        }
        if (g.isEmpty()) g += m_2(graph, null, null, this)
        val top = g.last()
        when {
            options?.c == true && restore(destination.id) -> {}
            options?.b == true && top.destination === destination -> {
                top.arguments = arguments
                top.link = route
            }
            else -> g += m_2(destination, arguments, route, this)
        }
        changed()
    }

    /** Pops the current destination; false when there is none. */
    fun popBackStack(): Boolean = currentDestination?.let { popBackStack(it.id, true) } ?: false

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean =
        popped(popInternal(inclusive, saveState) { it.matches(route) })

    fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean = false): Boolean =
        popped(popInternal(inclusive, saveState) { it.destination.id == destinationId })

    /** Minified popBackStack(). */
    fun o(): Boolean = popBackStack()

    private fun popped(done: Boolean): Boolean {
        if (done) {
            while (g.lastOrNull()?.destination is NavGraph) g.removeLast().destroy()
            changed()
        }
        return done
    }

    /** Pops the entries above the topmost one that [target] accepts (and it too when [inclusive]). */
    private fun popInternal(inclusive: Boolean, saveState: Boolean, target: (NavBackStackEntry) -> Boolean): Boolean {
        val index = g.indexOfLast(target)
        val from = if (inclusive) index else index + 1
        if (index < 0 || from >= g.size) return false
        val popped = g.subList(from, g.size).toList()
        repeat(popped.size) { g.removeLast() }
        if (saveState) save(popped) else popped.forEach { it.destroy() }
        return true
    }

    private fun save(popped: List<NavBackStackEntry>) {
        val key = popped.first().id
        savedStacks[key] = popped
        for (entry in popped) {
            val old = savedStackOf.put(entry.destination.id, key)
            if (old != null && old != key && old !in savedStackOf.values) savedStacks.remove(old)?.forEach { it.destroy() }
        }
    }

    private fun restore(destinationId: Int): Boolean {
        val key = savedStackOf.remove(destinationId) ?: return false
        savedStackOf.values.removeAll { it == key }
        g += savedStacks.remove(key) ?: return false
        return true
    }

    private fun clear() {
        (g + savedStacks.values.flatten()).forEach { it.destroy() }
        g.clear()
        savedStacks.clear()
        savedStackOf.clear()
    }

    internal fun setLifecycleOwner(owner: LifecycleOwner) {
        if (owner === lifecycleOwner) return
        lifecycleOwner?.lifecycle?.removeObserver(hostObserver)
        lifecycleOwner = owner
        hostState = owner.lifecycle.currentState
        owner.lifecycle.addObserver(hostObserver)
        updateLifecycles()
    }

    private fun updateLifecycles() {
        for (entry in savedStacks.values.flatten()) entry.maxState = Lifecycle.State.CREATED
        g.forEachIndexed { i, entry -> entry.maxState = if (i == g.size - 1) Lifecycle.State.RESUMED else Lifecycle.State.CREATED }
        (g + savedStacks.values.flatten()).forEach { it.updateState() }
    }

    private fun changed() {
        updateLifecycles()
        changes.intValue += 1
    }
}

/** The controller a NavHost drives (minified Z_2; NavHostController is the same class). */
open class Z_2 : NavController()

typealias NavHostController = Z_2

/** Minified NavController statics: [n] is navigate(route) with default options. */
object y_2 {
    @JvmStatic
    fun n(navController: NavController, route: String, navOptions: Any?, defaults: Int) = navController.navigate(route)
}

/** A navigator kind; the stand-in has one built in (composable destinations), so these are only passed along. */
abstract class Navigator<D : NavDestination>

abstract class p0_2 : Navigator<NavDestination>()
