/*
 * Renders the knowledge base: a search field over a pull-to-refresh list built by materials. That
 * list shows either search hits or the pinned articles, the folder tree and the other articles.
 * Article cards come from a, folders from the recursive c, and section headers and message cards
 * from f and e. Folder open state lives in the model's expandedIds set as "folder-<id>" keys: c
 * reads it, and its toggle callback writes it back through the model's state. The lowered
 * overloads map default masks and untyped callbacks onto the composable forms.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.OnboardingFolderNode
import ru.lorlavel.app.ui.onboarding.BooleanSetterAction
import ru.lorlavel.app.ui.onboarding.LifecycleRefreshEffect
import ru.lorlavel.app.ui.onboarding.OnboardingComposables
import ru.lorlavel.app.ui.onboarding.OnboardingContentLambda
import ru.lorlavel.app.ui.onboarding.OnboardingUiState
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel

/** The onboarding (knowledge base) screen and its pieces: search, pinned articles, the folder tree, the other articles. */
object m6 {
    /** The article cards in a column; a tap hands the article's id to [onOpen]. */
    @JvmStatic
    fun b(articles: List<*>, onOpen: c4.c_2, composer: Composer, changed: Int) {
        // Elements that are not OnboardingArticle are dropped without notice. Each remaining card
        // passes its article id to onOpen's j.
        Column { for (article in articles.filterIsInstance<OnboardingArticle>()) a(article, Modifier, { onOpen.j(article.id) }) }
    }

    /** An article card; tapping it opens the article. */
    @JvmStatic
    @Composable
    fun a(article: OnboardingArticle, modifier: Modifier, onClick: () -> Unit) {
        // The card takes the caller's modifier first, so indentation from the folder tree comes
        // before full width and the click.
        Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Pinned articles get J6.a() tinted accent, and others F5.d() tinted secondary, so
                // pinning changes both icon and colour.
                Icon(if (article.isPinned) J6.a() else F5.d(), null, tint = if (article.isPinned) ThemeColors.accent else ThemeColors.textSecondary)
                // Weight 1 lets a long title take the rest of the row and wrap there.
                Text(article.title, Modifier.weight(1f), color = ThemeColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun a(article: OnboardingArticle, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) = a(article, modifier, onClick)

    /**
     * A folder of the tree: its name and article count; open (its key "folder-<id>" in [openIds])
     * it shows its articles and subfolders one level deeper. [onToggle] gets the key and whether
     * the folder is to open, [onOpen] an article's id.
     */
    @JvmStatic
    @Composable
    fun c(folder: OnboardingFolderNode, path: ArrayList<Int>, openIds: Set<String>, onToggle: (String, Boolean) -> Unit, onOpen: (Int) -> Unit, depth: Int) {
        // The key has the same form as the lazy list key materials gives a top-level folder, for
        // example id 7 gives "folder-7".
        val key = "folder-${folder.folder.id}"
        // A folder is open only while its key is in the set, so the open state comes entirely from
        // the caller.
        val open = key in openIds
        // Each level indents 16 dp more: depth 0 has none, and depth 2 is 32 dp.
        Column(Modifier.fillMaxWidth().padding(start = (depth * 16).dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A tap sends the opposite of the current state. A closed folder 7 calls
            // onToggle("folder-7", true), and the caller must add the key for it to open.
            Card(Modifier.fillMaxWidth().clickable { onToggle(key, !open) }) {
                Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(b6.f(), null, tint = ThemeColors.accent)
                    Column(Modifier.weight(1f)) {
                        Text(folder.folder.name, color = ThemeColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        // A description that is null or blank draws no line at all.
                        folder.folder.description?.takeIf { it.isNotBlank() }?.let { Text(it, color = ThemeColors.textSecondary, fontSize = 13.sp) }
                    }
                    // The count shown is the node's totalArticleCount as given; it is not counted
                    // from the articles listed here.
                    Text(folder.totalArticleCount.toString(), color = ThemeColors.textSecondary, fontSize = 13.sp)
                }
            }
            // Articles and subfolders are composed only while the folder is open, so a closed
            // subtree costs nothing.
            if (open) {
                // A folder already on the path is not opened again inside itself.
                val inner = ArrayList(path).apply { add(folder.folder.id) }
                // The folder's own articles come before its subfolders, indented one step more
                // than the folder card.
                folder.articles.forEach { article -> a(article, Modifier.padding(start = 16.dp), { onOpen(article.id) }) }
                // inner is the path plus this folder, and any child whose id is in it is skipped.
                // Example: materials opens top-level folder 1 of [1, 2] with path [2], so inner is
                // [2, 1], and a child 2 or a child 1 below folder 1 is not drawn. A folder that
                // points back up therefore cannot recurse forever.
                folder.children.filter { it.folder.id !in inner }.forEach { c(it, inner, openIds, onToggle, onOpen, depth + 1) }
            }
        }
    }

    /** The lowered form the tree's recomposition replays. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(folder: OnboardingFolderNode, path: ArrayList<*>, openIds: Set<*>, onToggle: Any?, onOpen: Any?, depth: Int, composer: Composer, changed: Int, default: Int) =
        c(folder, path as ArrayList<Int>, openIds as Set<String>, { k, o -> (onToggle as Function2<Any?, Any?, Any?>)(k, o) }, { id -> (onOpen as Function1<Any?, Any?>)(id) }, depth)

    /** The knowledge base: [onOpen] opens an article by its id. */
    @JvmStatic
    @Composable
    fun d(onBack: () -> Unit, onOpen: (Int) -> Unit, viewModel: OnboardingViewModel? = null) {
        // A passed model is used as given; without one, Hilt supplies it.
        val vm = viewModel ?: hiltViewModel<OnboardingViewModel>()
        val uiState = vm.uiState.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Coming back to the screen reloads it quietly.
        LaunchedEffect(lifecycleOwner, vm) { LifecycleRefreshEffect(lifecycleOwner, vm) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = OnboardingComposables.knowledgeBaseLambda,
                    navigationIcon = { IconButton(onClick = onBack, content = OnboardingComposables.backLambda) },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                // Reading the state inside the column means a new emission recomposes the search
                // field and the list together.
                val state = uiState.value
                // The field shows state.searchQuery and passes every edit to setSearch.
                s5.d(state.searchQuery, vm::setSearch, r5.b("Поиск по материалам...", "Search materials..."), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                // Loading and the error take over only while nothing is shown; a reload keeps the list.
                val empty = state.folders.isEmpty() && state.looseArticles.isEmpty()
                // With articles already listed, a later load keeps them on screen instead of the
                // caption.
                if (state.isLoading && empty) {
                    s5.c(r5.b("Загрузка материалов...", "Loading materials..."))
                } else if (state.error != null && empty) {
                    // The error card takes over only when there is no data, and shows the model's
                    // error text as its description.
                    e(x7.a(), ThemeColors.Warning, r5.b("Не удалось загрузить", "Failed to load"), state.error) {
                        // remember keyed on the model keeps one action object across
                        // recompositions; the retry uses kind 1.
                        Button(onClick = remember(vm) { BooleanSetterAction(vm, 1) }, content = OnboardingComposables.actionButtonContent)
                    }
                } else {
                    // isRefreshing is fixed at false, so the indicator is not tied to the model's
                    // loading flag; a pull runs the kind 0 action.
                    PullToRefreshBox(isRefreshing = false, onRefresh = remember(vm) { BooleanSetterAction(vm, 0) }) {
                        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            materials(state, vm, onOpen)
                        }
                    }
                }
            }
        }
    }

    /**
     * Default-mask form: bit 4 marks the third argument as omitted. Default 4 passes null, so Hilt
     * supplies the model.
     */
    @JvmStatic
    fun d(onBack: () -> Unit, onOpen: (Int) -> Unit, viewModel: OnboardingViewModel?, composer: Composer, changed: Int, default: Int) =
        d(onBack, onOpen, if ((default and 4) != 0) null else viewModel)

    /** The lowered form without a default mask, as ComposeLambdaDispatcher runs it again. */
    @JvmStatic
    fun d(onBack: () -> Any?, onOpen: (Int) -> Any?, viewModel: OnboardingViewModel?, composer: Composer, changed: Int) =
        d({ onBack() }, { onOpen(it) }, viewModel)

    /**
     * The list: with a query of three letters or more the matching articles (title or text),
     * otherwise the pinned articles, the folders and the articles outside folders not pinned.
     */
    private fun LazyListScope.materials(state: OnboardingUiState, vm: OnboardingViewModel, onOpen: (Int) -> Unit) {
        // Surrounding spaces do not count: "  ab " trims to "ab", which is only 2 letters, so the
        // normal sections show.
        val query = state.query.trim()
        // Three letters are the threshold: "abc" searches, "ab" does not.
        if (query.length >= 3) {
            // The same article can appear more than once in the flattened list, so only the first
            // of each id is kept; this also keeps the "results-<id>" keys unique. Title and plain
            // text are matched without regard to case.
            val hits = ArrayList(state.flattenArticles().distinctBy { it.id }
                .filter { it.title.contains(query, ignoreCase = true) || it.plainText.contains(query, ignoreCase = true) })
            if (hits.isEmpty()) {
                item(key = "nothing") { Composables.invoke(OnboardingComposables.nothingFound, currentComposer, this) }
            } else {
                // The hit count fills %d, so 4 hits give a header ending "(4)".
                item(key = "results-title") { f(r5.c("Результаты поиска (%d)", "Search results (%d)", hits.size), a7.b(), ThemeColors.surface2) }
                g(this, "results", hits, onOpen)
            }
            // Returning here keeps pinned, folders and other articles out of the list while a
            // search is active.
            return
        }
        // The same dedup by id keeps the "pinned-<id>" keys unique.
        val pinned = state.flattenArticles().filter { it.isPinned }.distinctBy { it.id }
        if (pinned.isNotEmpty()) {
            item(key = "pinned-title") { Composables.invoke(OnboardingComposables.pinnedTitle, currentComposer, this) }
            g(this, "pinned", pinned, onOpen)
        }
        if (state.folders.isNotEmpty()) {
            item(key = "folders-title") { Composables.invoke(OnboardingComposables.foldersTitle, currentComposer, this) }
            // These are the ids of all top-level folders, used to build each folder's starting
            // path.
            val topLevel = ArrayList(state.folders.map { it.folder.id })
            for (node in state.folders) {
                // This key equals the folder's own key in c.
                item(key = "folder-${node.folder.id}") {
                    // Each tree starts with every other top-level id in its path, so a top-level
                    // folder is never drawn again inside a sibling.
                    c(node, ArrayList(topLevel - node.folder.id), state.expandedIds, { key, open ->
                        val current = vm.state.value
                        // The update reads the model's latest state rather than the composed
                        // snapshot, so two quick toggles do not overwrite each other. Adding a key
                        // already in the set, or removing one not in it, changes nothing.
                        vm.state.value = current.copy(expandedIds = if (open) current.expandedIds + key else current.expandedIds - key)
                    }, onOpen, 0)
                }
            }
        }
        // otherArticles() is called again for the items, so both calls work on the same state
        // snapshot.
        if (state.otherArticles().isNotEmpty()) {
            item(key = "other-title") { Composables.invoke(OnboardingComposables.otherTitle, currentComposer, this) }
            // The "other-" prefix lets an article that is also pinned keep a separate key.
            g(this, "other", state.otherArticles(), onOpen)
        }
    }

    /** A message card: icon, title, description and an optional action below (e.g. a load error with "Retry"). */
    @JvmStatic
    @Composable
    fun e(icon: ImageVector, iconTint: Long, title: String, description: String, content: (@Composable () -> Unit)? = null) {
        // Everything is centred in a full-width column with 24 dp around it.
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Icon(icon, null, tint = iconTint)
            Text(title, color = ThemeColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(description, color = ThemeColors.textSecondary, fontSize = 14.sp)
            // With no action, the card ends after its description.
            content?.invoke()
        }
    }

    /**
     * Bit 16 marks the fifth argument as omitted. With that bit set, or with null content, the
     * card gets no action; otherwise the untyped content is invoked in the current composition.
     */
    @JvmStatic
    fun e(icon: ImageVector, iconTint: Long, title: String, description: String, content: Any?, composer: Composer, changed: Int, default: Int) =
        e(icon, iconTint, title, description, if ((default and 16) != 0 || content == null) null else ({ Composables.invoke(content, currentComposer) }))

    /** A section header: icon and title. */
    @JvmStatic
    @Composable
    fun f(title: String, icon: androidx.compose.ui.graphics.vector.f, color: Long) {
        // The header spans the full width with 6 dp above and below.
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = color)
            Text(title, color = ThemeColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun f(title: String, icon: androidx.compose.ui.graphics.vector.f, color: Long, composer: Composer, changed: Int) = f(title, icon, color)

    /** The article cards, keyed by [keyPrefix] and the article's id. */
    @JvmStatic
    fun g(scope: LazyListScope, keyPrefix: String, articles: List<OnboardingArticle>, onOpen: (Int) -> Unit) {
        // Keys have the form "$keyPrefix-id", for example "pinned-12" and "other-12". The same
        // article can therefore sit in two sections, but each list passed in must hold each id
        // only once.
        for (article in articles) scope.item(key = "$keyPrefix-${article.id}") { a(article, Modifier, { onOpen(article.id) }) }
    }

    /** An attached image file. */
    @JvmStatic
    fun h(): ImageVector = androidx.compose.material.icons.materialIcon("Filled.Image")
}
