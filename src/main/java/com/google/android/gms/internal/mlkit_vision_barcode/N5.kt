/*
 * Builds the guest search screen and its parts. b takes a passed or Hilt-supplied
 * GuestSearchViewModel and reads its uiState. If no card is open, it shows the search field and
 * then the hint, loading, error and match items. If a card is open, it shows a back link, the
 * header, a stats block, the taste lists and the note. The match row d, the taste list e and the
 * heading a are the reusable parts, while g formats card money with a dash for missing values.
 * Each overload that takes a Composer and change flags ignores both.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.GuestMatch
import ru.lorlavel.app.data.model.TasteRow
import ru.lorlavel.app.ui.guests.GuestCardHeader
import ru.lorlavel.app.ui.guests.GuestHistoryCard
import ru.lorlavel.app.ui.guests.GuestMatchListLambda
import ru.lorlavel.app.ui.guests.GuestSearchViewModel
import ru.lorlavel.app.ui.guests.GuestComposableSingletons
import ru.lorlavel.app.ui.guests.InfoCardBody

/** The guests screen (route "guests"): the loyalty program's search and a guest's card. */
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector
object N5 {
    /** A card's heading: a tinted icon and [title]. */
    @JvmStatic
    @Composable
    fun a(title: String, icon: f, tint: Color) {
        // The 8 dp gap separates the tinted icon from the title, and both are centred vertically.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = tint)
            Text(title, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * This entry exists for callers that pass a composer and change flags; it ignores both and
     * runs the composable a.
     */
    @JvmStatic
    fun a(title: String, icon: f, tint: Color, composer: Composer, changed: Int) = a(title, icon, tint)

    /**
     * The screen: a search by a name or the phone's digits, the guests found, and a found guest's
     * card (points, visits, checks, what they usually order, the note).
     */
    @JvmStatic
    @Composable
    fun b(onBack: () -> Unit, viewModel: GuestSearchViewModel? = null) {
        // A passed view model wins; otherwise hiltViewModel supplies the one held by the current
        // view model store owner.
        val vm = viewModel ?: hiltViewModel<GuestSearchViewModel>()
        val state by vm.uiState.collectAsState()
        // The focus manager is read here, in composition, and handed to the match list so its
        // items can use it.
        val focus = LocalFocusManager.current
        Scaffold(
            topBar = {
                TopAppBar(
                    title = GuestComposableSingletons.contentA,
                    navigationIcon = { IconButton(onClick = onBack, content = GuestComposableSingletons.contentB) },
                )
            },
        ) {
            Column(Modifier.fillMaxSize()) {
                val card = state.card
                if (card == null) {
                    // The search field is composed only while no card is open, so it drops out of
                    // the screen as soon as a card shows. vm::search is the field's search action.
                    s5.d(state.query, vm::setQuery, r5.b("Цифры номера или имя", "Digits or name"), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), 0, vm::search)
                }
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    if (card != null) {
                        // The back link calls backToResults on the view model.
                        item(key = "back") { TextButton(onClick = vm::backToResults, content = GuestComposableSingletons.contentH) }
                        item(key = "identity") { GuestCardHeader(card) }
                        // Pairs of label and value are built once per list build. Missing counts
                        // become a dash, and money goes through g.
                        val rows = listOf(
                            r5.b("Баллов", "Points") to (card.balance?.toString() ?: "—"),
                            r5.b("Визитов всего", "Visits total") to (card.visitsTotal?.toString() ?: "—"),
                            r5.b("За 90 дней", "Last 90 days") to (card.visits90d?.toString() ?: "—"),
                            r5.b("Средний чек", "Average check") to g(card.avgCheck),
                            r5.b("Потратил всего", "Spent total") to g(card.spendTotal),
                            r5.b("Дней с визита", "Days since visit") to (card.daysSinceVisit?.toString() ?: "—"),
                        )
                        // All stats share one item and one s5.b block, so they scroll as a single
                        // unit.
                        item(key = "stats") {
                            s5.b {
                                rows.forEach { (label, value) ->
                                    Row(Modifier.fillMaxWidth()) {
                                        // The label takes the leftover width, which pushes each
                                        // value to the right edge.
                                        Text(label, Modifier.weight(1f), color = ThemeColors.textSecondary)
                                        Text(value, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
                                    }
                                }
                            }
                        }
                        // A null favourites list counts as empty, so a guest with no taste data
                        // gets no taste item.
                        val categories = card.favoriteCategories ?: emptyList()
                        val products = card.favoriteProducts ?: emptyList()
                        // The taste card appears when at least one of the two lists has entries.
                        if (categories.isNotEmpty() || products.isNotEmpty()) item(key = "taste") { GuestHistoryCard(categories, products) }
                        // A null or blank note adds no item.
                        card.note?.takeIf { it.isNotBlank() }?.let { note -> item(key = "note") { s5.b { InfoCardBody(r5.b("Заметка", "Note"), note) } } }
                    } else {
                        // The how-to item always comes first in search mode.
                        item(key = "how-to", content = GuestComposableSingletons.contentC)
                        // The loading item sits beside any error or earlier matches rather than
                        // replacing them.
                        if (state.isLoading) item(key = "loading", content = GuestComposableSingletons.contentD)
                        state.error?.let { error -> item(key = "error") { Text(error, color = ThemeColors.warning) } }
                        // Null matches, meaning no search yet, add nothing. An empty list adds the
                        // "nobody" item, and any matches share a single item.
                        state.matches?.let { matches ->
                            if (matches.isEmpty()) item(key = "nobody", content = GuestComposableSingletons.contentE)
                            else item(key = "matches", content = GuestMatchListLambda(matches, focus, vm).item)
                        }
                    }
                }
            }
        }
    }

    /**
     * This entry exists for callers that pass a composer and change flags; it ignores both and
     * runs the composable b.
     */
    @JvmStatic
    fun b(onBack: () -> Unit, viewModel: GuestSearchViewModel?, composer: Composer, changed: Int) = b(onBack, viewModel)

    /** The first item before a search: how to search. */
    @JvmStatic
    @Composable
    fun c() = SmCard(content = GuestComposableSingletons.contentG)

    /** A guest found: the name, the masked phone and the loyalty tier; tapping opens the card. */
    @JvmStatic
    @Composable
    fun d(match: GuestMatch, onClick: () -> Unit) {
        // clickable comes before padding, so the 10 dp vertical padding is part of the touch area.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A null or blank name shows the generic "Guest" label.
                Text(match.name?.takeIf { it.isNotBlank() } ?: r5.b("Гость", "Guest"), color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
                // The phone line is drawn only when a masked phone is present.
                match.phoneMasked?.let { Text(it, color = ThemeColors.textSecondary) }
            }
            // The tier chip appears only for a non-blank tier name.
            match.tierName?.takeIf { it.isNotBlank() }?.let { s5.a(it, ThemeColors.accent) }
        }
    }

    /**
     * This entry exists for callers that pass a composer and change flags; it ignores both and
     * runs the composable d.
     */
    @JvmStatic
    fun d(match: GuestMatch, onClick: () -> Unit, composer: Composer, changed: Int) = d(match, onClick)

    /** A titled list of what a guest orders, each with its share of the guest's orders. */
    @JvmStatic
    @Composable
    fun e(title: String, items: List<TasteRow>) {
        Text(title, color = ThemeColors.textSecondary)
        // Each line joins the name and the share with a middle dot and adds a percent sign; for
        // example, name "Tea" with share 40 gives "Tea · 40%".
        items.forEach { Text("${it.name} · ${it.share}%", color = ThemeColors.textPrimary) }
    }

    /**
     * This entry exists for callers that pass a composer and change flags; it ignores both and
     * runs the composable e.
     */
    @JvmStatic
    fun e(title: String, items: List<TasteRow>, composer: Composer, changed: Int) = e(title, items)

    /** A guest card's money figure (average check, total spent), or a dash when the server has none. */
    @JvmStatic
    fun g(amount: Int?): String = if (amount == null) "—" else q5.a(amount.toDouble())

    /** The pencil: edit, a new chat. */
    @JvmStatic
    fun f(): ImageVector = materialIcon("Filled.Edit")
}
