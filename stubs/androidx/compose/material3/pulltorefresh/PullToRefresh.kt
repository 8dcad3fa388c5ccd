// Part of the Compose stand-in: material3 PullToRefreshBox (minified pulltorefresh.n_2.a): a "pull_to_refresh" node around its content.
@file:JvmName("PullToRefreshKt")

package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.arg
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2

/** The node property holding what a pull runs. */
const val ON_REFRESH = "onRefresh"

/**
 * A "pull_to_refresh" node holding [onRefresh] (what pulling runs) and `refreshing`, the content
 * inside; while [isRefreshing], the indicator (by default a "circular_progress" node) after it.
 */
fun PullToRefreshBox(isRefreshing: Boolean, onRefresh: () -> Any?, modifier: Modifier = Modifier, content: BoxScope.() -> Any?) =
    emitPullToRefresh(currentComposer, isRefreshing, onRefresh, modifier, null, content)

internal fun emitPullToRefresh(composer: Composer, isRefreshing: Boolean, onRefresh: Any?, modifier: Modifier, indicator: Any?, content: Any?) {
    composer.emitNode("pull_to_refresh", modifier, mapOf("refreshing" to isRefreshing, ON_REFRESH to onRefresh)) {
        Composables.invoke(content, composer, BoxScopeInstance)
        when {
            indicator != null -> Composables.invoke(indicator, composer, BoxScopeInstance)
            isRefreshing -> composer.emitNode("circular_progress")
        }
    }
}

/** Minified PullToRefreshBox. */
object n_2 {
    /** (isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, default). */
    @JvmStatic
    fun a(
        isRefreshing: Boolean, onRefresh: Any?, modifier: s_2?, state: Any?, contentAlignment: Any?, indicator: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = emitPullToRefresh(composer, isRefreshing, onRefresh, default.arg(2, modifier, null) ?: Modifier, default.arg(5, indicator, null), content)
}
