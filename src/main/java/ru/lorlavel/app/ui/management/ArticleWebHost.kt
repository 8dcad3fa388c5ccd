/*
 * A single callback whose behaviour is picked by the kind code fixed at construction. Each call
 * casts its one argument and either writes into the shared MutableState or returns a value
 * computed from it. Most kinds replace the GLDraft held in the state with a copy that has one
 * field changed, so a new object is assigned and observers of the state see the update. Other
 * kinds store an event, task, category or raw value, build the news list content, create a WebView
 * wired to a JavaScript bridge, or answer filter and sort questions about servers.
 */
package ru.lorlavel.app.ui.management

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.PlanEvent
import ru.lorlavel.app.data.model.PlanTask
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.navigation.NavArgumentLambda
import ru.lorlavel.app.ui.news.NewsContentTypeMapper
import ru.lorlavel.app.ui.news.NewsItemContent
import ru.lorlavel.app.ui.news.NewsKeyMapper
import ru.lorlavel.app.ui.news.NewsUiState
import ru.lorlavel.app.ui.onboarding.ArticleWebBridge
import ru.lorlavel.app.ui.profile.VenueState
import ru.lorlavel.app.ui.salary.SalaryCategory

/**
 * The kind must match the type held in state and the type of the argument, since a mismatch throws
 * ClassCastException only when invoke runs.
 */
class ArticleWebHost(
    val kind: Int,
    val state: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = state
        // Only kinds 0x13, 23 and 24 return a meaningful value (a WebView, a Boolean and an Int);
        // every other branch writes the state and returns Unit.
        return when (kind) {
            0 -> {
                state.value = (state.value as GLDraft).copy(amount = p1 as String)
                Unit
            }
            1 -> {
                state.value = (state.value as GLDraft).copy(comment = p1 as String)
                Unit
            }
            4 -> {
                // Unlike the draft kinds, this replaces the whole state value with the result of
                // s_2.n on the text.
                state.value = kotlin.text.s_2.n(p1 as String)
                Unit
            }
            5 -> {
                state.value = (state.value as GLDraft).copy(title = p1 as String)
                Unit
            }
            6 -> {
                state.value = (state.value as GLDraft).copy(kind = p1 as String)
                Unit
            }
            7 -> {
                // positionId goes through the same s_2.n conversion as kind 4 instead of being
                // stored as the raw string.
                state.value = (state.value as GLDraft).copy(positionId = kotlin.text.s_2.n(p1 as String))
                Unit
            }
            8 -> {
                state.value = (state.value as GLDraft).copy(date = p1 as String)
                Unit
            }
            9 -> {
                state.value = (state.value as GLDraft).copy(startTime = p1 as String)
                Unit
            }
            10 -> {
                state.value = (state.value as GLDraft).copy(endTime = p1 as String)
                Unit
            }
            11 -> {
                state.value = (state.value as GLDraft).copy(breakTime = p1 as String)
                Unit
            }
            15 -> {
                // Stores the argument without a cast, so any type is accepted here.
                state.value = p1
                Unit
            }
            18 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.k_2
                val articles = (state.value as NewsUiState).items
                val keySelector = NavArgumentLambda(15)
                val size = articles.size
                val keyMapper = NewsKeyMapper(keySelector, articles)
                val contentTypeMapper = NewsContentTypeMapper(articles)
                val itemContent = NewsItemContent(articles)
                // Registers size items; key, content type and item content all look entries up by
                // index in the articles list captured above, so all three read the same list even
                // if state is later replaced.
                listScope.p(
                    size,
                    keyMapper,
                    contentTypeMapper,
                    androidx.compose.runtime.internal.c_2(-632812321, itemContent, true)
                )
                Unit
            }
            0x13 -> {
                val context = p1 as Context
                val webView = WebView(context)
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webView.webViewClient = WebViewClient()
                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                // Colour 0 is fully transparent, so whatever sits behind the WebView shows
                // through.
                webView.setBackgroundColor(0)
                // JavaScript interface methods run on a WebView background thread, so the bridge
                // is given a handler bound to the main looper.
                val handler = Handler(Looper.getMainLooper())
                // Page scripts reach the bridge through the global name SMArticleBridge.
                webView.addJavascriptInterface(ArticleWebBridge(handler, state), "SMArticleBridge")
                webView
            }
            20 -> {
                state.value = p1 as PlanEvent
                Unit
            }
            21 -> {
                state.value = p1 as PlanTask
                Unit
            }
            23 -> {
                val serverInfo = p1 as ServerInfo
                // True for every server except the one whose id equals currentId, so it can serve
                // as a filter predicate.
                serverInfo.id != (state.value as VenueState).currentId
            }
            24 -> {
                val serverInfo = p1 as ServerInfo
                // Example: with serverOrder [7, 3], server 3 gives 1, server 7 gives 0 and server
                // 9 gives Int.MAX_VALUE.
                val indexOf = (state.value as VenueState).serverOrder.indexOf(serverInfo.id)
                // Unknown servers sort last
                if (indexOf < 0) Int.MAX_VALUE else indexOf
            }
            27 -> {
                val category = p1 as SalaryCategory
                // Selecting the current category again clears the selection
                state.value = if ((state.value as SalaryCategory?) === category) null else category
                Unit
            }
            else -> {
                // Any kind not matched above, such as 2 or 3, expects a String and stores it as
                // the whole state value.
                state.value = p1 as String
                Unit
            }
        }
    }
}
