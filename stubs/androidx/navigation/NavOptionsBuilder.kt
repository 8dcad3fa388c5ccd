// Stand-in for navigation-common's NavOptionsBuilder (minified d0_2, with its backing fields b..g) and PopUpToBuilder (r0_2).
package androidx.navigation

/**
 * What a navigate block sets. The app writes the backing fields directly: [b] launchSingleTop,
 * [c] restoreState, [d] popUpToId, [e] popUpToRoute, [f] inclusive, [g] saveState.
 */
class NavOptionsBuilder {
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false
    @JvmField var g = false

    var launchSingleTop: Boolean
        get() = b
        set(value) { b = value }

    var restoreState: Boolean
        get() = c
        set(value) { c = value }

    val popUpToId: Int get() = d
    val popUpToRoute: String? get() = e

    /** Pops up to the destination with [id] (0 is the root graph) before navigating. */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        d = id
        e = null
        applyPopUpTo(PopUpToBuilder().apply(popUpToBuilder))
    }

    /** Pops up to the destination whose route is [route] before navigating. */
    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        require(route.isNotBlank()) { "Cannot pop up to an empty route" }
        e = route
        d = -1
        applyPopUpTo(PopUpToBuilder().apply(popUpToBuilder))
    }

    /** Minified popUpTo(id) { ... } with the block as a function of the PopUpToBuilder. */
    fun a(id: Int, popUpToBuilder: (PopUpToBuilder) -> Any?) = popUpTo(id) { popUpToBuilder(this) }

    private fun applyPopUpTo(builder: PopUpToBuilder) {
        f = builder.a
        g = builder.b
    }
}

typealias d0_2 = NavOptionsBuilder

/** The popUpTo block's receiver: [a] inclusive, [b] saveState. */
class PopUpToBuilder {
    @JvmField var a = false
    @JvmField var b = false

    var inclusive: Boolean
        get() = a
        set(value) { a = value }

    var saveState: Boolean
        get() = b
        set(value) { b = value }
}

typealias r0_2 = PopUpToBuilder
