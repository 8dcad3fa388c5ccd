/*
 * Draws a news feed screen from the state flow of a NewsViewModel, which is either passed in or
 * provided by Hilt. b collects uiState and picks one of three bodies: a spinner while loading, the
 * error with a button, or a pull-to-refresh list whose rows are drawn by a. The button and the
 * pull both give the view model to NavigationCommands, the button with 1 and the pull with 2. The
 * overloads that take a Composer and an int ignore both and forward to the composable versions.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import coil.compose.AsyncImage
import ru.lorlavel.app.data.model.NewsPost
import ru.lorlavel.app.ui.news.NewsComposableSingletons
import ru.lorlavel.app.ui.news.NewsViewModel
import ru.lorlavel.app.ui.navigation.NavigationCommands

/** The news screen (route "news") and its post card. */
object j6 {
    /** One post: its picture, title, text, author and date. */
    @JvmStatic
    @Composable
    fun a(post: NewsPost) {
        // The card fills the width, and the image sits above the padded text column, so it runs
        // from edge to edge.
        Card(Modifier.fillMaxWidth()) {
            // A null or blank imageUrl draws no image and leaves no empty slot; the image has no
            // content description.
            post.imageUrl?.takeIf { it.isNotBlank() }?.let { AsyncImage(it, null, Modifier.fillMaxWidth()) }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(post.title, color = ThemeColors.textPrimary, fontWeight = FontWeight.Bold)
                // Content follows the same rule: null or blank text adds no line, so a post may
                // show only its title and the meta line.
                post.content?.takeIf { it.isNotBlank() }?.let { Text(it, color = ThemeColors.textSecondary) }
                // listOfNotNull drops a missing author, and take(10) keeps the date part of an ISO
                // time. With author name N, "2025-03-01T12:30:00" gives "N · 2025-03-01", and
                // without an author it gives just "2025-03-01".
                Text(listOfNotNull(post.author?.name, post.createdAt.take(10)).joinToString(" · "), color = ThemeColors.textMuted)
            }
        }
    }

    /**
     * The composer and changed arguments are not used; the call goes straight to the composable a.
     */
    @JvmStatic
    fun a(post: NewsPost, composer: Composer, changed: Int) = a(post)

    /** The news feed for the user's position: a pull reloads it, a failed load offers a retry. */
    @JvmStatic
    @Composable
    fun b(onBack: () -> Unit, viewModel: NewsViewModel? = null) {
        // A view model passed by the caller is used first; otherwise one is obtained from Hilt.
        val vm = viewModel ?: hiltViewModel<NewsViewModel>()
        // Reading .value here makes the screen recompose on each new state.
        val state = vm.uiState.collectAsState().value
        Scaffold(topBar = {
            TopAppBar(
                title = NewsComposableSingletons.newsTitleLambda,
                navigationIcon = { IconButton(onClick = onBack, content = NewsComposableSingletons.backLambda) },
            )
        }) { padding ->
            when {
                // Loading is checked first, so a reload hides any earlier error and list; this
                // spinner box does not apply the scaffold padding.
                state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                // This branch is reached only when the state is not loading and error is non-null.
                state.error != null -> Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(r5.b("Не удалось загрузить новости", "Could not load the news"), color = ThemeColors.textPrimary)
                    Text(state.error, color = ThemeColors.textSecondary)
                    // The button passes the view model to NavigationCommands with 1.
                    Button(onClick = NavigationCommands(1, vm)::invoke, content = NewsComposableSingletons.contentLambda)
                }
                else -> PullToRefreshBox(isRefreshing = false, onRefresh = NavigationCommands(2, vm)::invoke, modifier = Modifier.padding(padding)) {
                    // Once loading and error are ruled out, an empty list shows a single message
                    // in place of the list.
                    if (state.newsList.isEmpty()) Text(r5.b("Новостей пока нет", "No news yet"), Modifier.padding(16.dp), color = ThemeColors.textSecondary)
                    else LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Rows are keyed by post id, so ids must be unique within newsList,
                        // because LazyColumn rejects duplicate keys; the key also keeps a row's
                        // state when the list reloads.
                        items(state.newsList, key = { it.id }) { a(it) }
                    }
                }
            }
        }
    }

    /** [b] as the lowered navigation content calls it. */
    @JvmStatic
    fun b(onBack: () -> Unit, viewModel: NewsViewModel?, composer: Composer, changed: Int) = b(onBack, viewModel)

}
