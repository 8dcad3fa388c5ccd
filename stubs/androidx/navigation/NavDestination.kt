// Stand-in for navigation-common's NavDestination (minified S_2, route as S), NavGraph with findStartDestination, and NavGraphBuilder (W_2).
package androidx.navigation

import android.net.Uri
import android.os.Bundle

/**
 * A destination with a route pattern such as `task_detail/{taskId}` or
 * `notifications?focus={focus}`: path segments in braces are required arguments, query
 * parameters are optional ones (they need a default or a nullable type when absent).
 */
open class NavDestination(val route: String?, val arguments: Map<String, NavArgument> = emptyMap()) {
    /** The id navigation options refer to; the root graph, which has no route, is 0. */
    val id: Int get() = route?.hashCode() ?: 0

    /** Minified route. */
    val S: String? get() = route

    private val pattern: String = route?.substringBefore('?').orEmpty()
    private val pathArguments = ARG.findAll(pattern).map { it.groupValues[1] }.toList()
    private val pathRegex = Regex(
        pattern.split(ARG).joinToString("([^/]+?)") { Regex.escape(it) } + "/?",
    )
    private val queryArguments: Map<String, String> = route?.substringAfter('?', "").orEmpty()
        .split('&').mapNotNull { pair ->
            ARG.find(pair.substringAfter('='))?.let { pair.substringBefore('=') to it.groupValues[1] }
        }.toMap()

    /** The arguments only defaults give (a destination opened without a route string, e.g. the start). */
    fun defaultArguments(): Bundle = Bundle().also { bundle ->
        for ((name, argument) in arguments) if (argument.isDefaultValuePresent) argument.putIn(bundle, name, argument.defaultValue)
    }

    /** This destination's arguments for the concrete [link] (a route with values), or null when it does not match. */
    internal fun match(link: String): Bundle? {
        if (route == null) return null
        val uri = Uri.parse("android-app://androidx.navigation/$link")
        val path = link.substringBefore('?').substringBefore('#')
        val values = pathRegex.matchEntire(path) ?: return null
        val bundle = Bundle()
        try {
            pathArguments.forEachIndexed { i, name -> put(bundle, name, Uri.decode(values.groupValues[i + 1])) }
            for ((parameter, name) in queryArguments) {
                val value = uri.getQueryParameter(parameter)
                val argument = arguments[name]
                when {
                    value != null -> put(bundle, name, value)
                    argument?.isDefaultValuePresent == true -> argument.putIn(bundle, name, argument.defaultValue)
                    argument == null || !argument.isNullable -> return null
                }
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
        for ((name, argument) in arguments) {
            if (!bundle.containsKey(name) && argument.isDefaultValuePresent) argument.putIn(bundle, name, argument.defaultValue)
        }
        return bundle
    }

    private fun put(bundle: Bundle, name: String, text: String) {
        val argument = arguments[name] ?: NavArgument(NavType.StringType, false, null, false)
        argument.putIn(bundle, name, argument.type.parseValue(text))
    }

    /** How specific a match is: fewer path arguments win over a literal route of the same shape. */
    internal val pathArgumentCount: Int get() = pathArguments.size

    override fun toString() = "Destination(route=$route)"

    private companion object {
        val ARG = Regex("\\{([^}]+)\\}")
    }
}

typealias S_2 = NavDestination

/** A set of destinations with a start; the root graph of a NavHost has no route (id 0). */
class NavGraph(route: String?, val startDestinationRoute: String, val nodes: List<NavDestination>) : NavDestination(route) {
    fun findNode(route: String?): NavDestination? = nodes.firstOrNull { it.route == route }

    /** The destination [link] opens and its arguments: the matching route with the fewest path arguments. */
    internal fun matchLink(link: String): Pair<NavDestination, Bundle>? =
        nodes.sortedBy { it.pathArgumentCount }.firstNotNullOfOrNull { node -> node.match(link)?.let { node to it } }

    override fun toString() = "NavGraph(route=$route, startDestination=$startDestinationRoute, nodes=${nodes.map { it.route }})"

    companion object {
        /** The destination the graph opens first. */
        @JvmStatic
        fun NavGraph.findStartDestination(): NavDestination =
            findNode(startDestinationRoute) ?: throw IllegalStateException("start destination $startDestinationRoute is not in $this")
    }
}

/** Collects the destinations that a NavHost's builder block declares. */
open class NavGraphBuilder(val startDestination: String, val route: String?) {
    private val nodes = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        nodes += destination
    }

    fun build(): NavGraph = NavGraph(route, startDestination, nodes.toList())
}

typealias W_2 = NavGraphBuilder
