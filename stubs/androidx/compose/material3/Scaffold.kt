// Part of the Compose stand-in: material3 Scaffold, TopAppBar (minified M_2.b), NavigationBar with its items (minified y5) and Badge / BadgedBox (minified U_2).
@file:JvmName("ScaffoldKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.P0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Q0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2

/**
 * A screen frame: a "scaffold" node with the top bar, the content (given no inner padding, as
 * nothing is measured), the bottom bar, the floating action button and the snackbar host, in that order.
 */
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Any? = {},
    bottomBar: () -> Any? = {},
    snackbarHost: () -> Any? = {},
    floatingActionButton: () -> Any? = {},
    containerColor: Color = UNSPECIFIED,
    content: (PaddingValues) -> Any?,
) {
    val composer = currentComposer
    composer.emitNode("scaffold", modifier) {
        composer.slot(topBar)
        composer.slot(content, PaddingValues(0f))
        composer.slot(bottomBar)
        composer.slot(floatingActionButton)
        composer.slot(snackbarHost)
    }
}

/** A "top_app_bar" node with the navigation icon, the title and the actions. */
fun TopAppBar(
    title: () -> Any?,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Any? = {},
    actions: RowScope.() -> Any? = {},
    colors: TopAppBarColors? = null,
) = emitTopAppBar(currentComposer, title, modifier, navigationIcon, actions)

internal fun emitTopAppBar(composer: Composer, title: Any?, modifier: Modifier, navigationIcon: Any?, actions: Any?) {
    composer.emitNode("top_app_bar", modifier) {
        composer.slot(navigationIcon)
        composer.slot(title)
        composer.slot(actions, Q0_2.a)
    }
}

/** Minified TopAppBar. */
object M_2 {
    /**
     * (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer,
     * changed, default); the mask keeps the original's eight bits (bit 7, scrollBehavior, always set).
     */
    @JvmStatic
    fun b(
        title: Any?, modifier: s_2?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = emitTopAppBar(
        composer, title, default.arg(1, modifier, null) ?: Modifier, default.arg(2, navigationIcon, null), default.arg(3, actions, null),
    )
}

/** Minified NavigationBar and RowScope.NavigationBarItem. */
object y5 {
    /**
     * NavigationBar: (modifier, containerColor, contentColor, tonalElevation, windowInsets,
     * content, composer, changed, default); a "navigation_bar" node around its items.
     */
    @JvmStatic
    fun a(
        modifier: s_2?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.emitNode("navigation_bar", default.arg(0, modifier, null) ?: Modifier) { composer.slot(content, Q0_2.a) }
    }

    /** The same, called from Kotlin with a whole number of dp. */
    @JvmStatic
    fun a(
        modifier: s_2?, containerColor: Long, contentColor: Long, tonalElevation: Int, windowInsets: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = a(modifier, containerColor, contentColor, tonalElevation.toFloat(), windowInsets, content, composer, changed, default)

    /**
     * NavigationBarItem: (rowScope, selected, onClick, icon, modifier, enabled, label,
     * alwaysShowLabel, colors, interactionSource, composer, changed, default), the mask counting
     * from selected. A clickable "navigation_item" node with `checked` = selected, its icon and label inside.
     */
    @JvmStatic
    fun b(
        rowScope: P0_2, selected: Boolean, onClick: Any?, icon: Any?, modifier: s_2?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: NavigationBarItemColors?, interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val props = mapOf(ScreenNode.ON_CLICK to onClick, ScreenNode.ENABLED to default.arg(4, enabled, true), ScreenNode.CHECKED to selected)
        composer.emitNode("navigation_item", default.arg(3, modifier, null) ?: Modifier, props) {
            composer.slot(icon)
            if (selected || default.arg(6, alwaysShowLabel, true)) composer.slot(default.arg(5, label, null))
        }
    }
}

/** Minified Badge and BadgedBox. */
object U_2 {
    /** Badge: (modifier, containerColor, contentColor, content, composer, changed, default); a "badge" node around its content. */
    @JvmStatic
    fun a(modifier: s_2?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, default: Int) {
        composer.emitNode("badge", default.arg(0, modifier, null) ?: Modifier) { composer.slot(default.arg(3, content, null), Q0_2.a) }
    }

    /** BadgedBox: (badge, modifier, content, composer, changed, default); a "badged_box" node with the content, then the badge. */
    @JvmStatic
    fun b(badge: Any?, modifier: s_2?, content: Any?, composer: Composer, changed: Int, default: Int) {
        composer.emitNode("badged_box", default.arg(1, modifier, null) ?: Modifier) {
            composer.slot(content, BoxScopeInstance)
            composer.slot(badge, BoxScopeInstance)
        }
    }
}
