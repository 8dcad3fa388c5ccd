/*
 * Builds the shift go-list screen and the pieces it and the home card draw. The screen takes a
 * passed or Hilt-supplied GoListViewModel, refreshes it when composed, and reads its state to
 * choose among loading, a retry panel and a lazy list. The list starts with either a "none" item
 * or the header, summary, rows and groups. Bonus periods come last in every case. The entries that
 * take a Composer and change flags ignore both and run the composable forms. progressOf is shared
 * with F5's summary and with g, so both cards show the same ratio.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.GoListCurrent
import ru.lorlavel.app.data.model.GoListRow
import ru.lorlavel.app.ui.golist.GoListComposables
import ru.lorlavel.app.ui.golist.GoListCurrentCard
import ru.lorlavel.app.ui.golist.GoListCurrentContent
import ru.lorlavel.app.ui.golist.GoListIconContent
import ru.lorlavel.app.ui.golist.GoListPeriodContent
import ru.lorlavel.app.ui.golist.GoListRowCard
import ru.lorlavel.app.ui.golist.GoListVectorContent
import ru.lorlavel.app.ui.golist.GoListViewModel

/** The shift's go-list (route "golist"): what to sell this shift, its progress and the bonus periods. */
object H5 {
    /** An icon beside two lines: a heading and a note. */
    @JvmStatic
    fun a(icon: f, firstText: String, secondText: String, composer: Composer, changed: Int) {
        // The icon has a null content description, so only the two texts give the row its meaning
        // for accessibility.
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = ThemeColors.textMuted)
            Column {
                Text(firstText, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
                Text(secondText, color = ThemeColors.textSecondary)
            }
        }
    }

    /** A card with an icon, a title and a text. */
    @JvmStatic
    @Composable
    fun b(icon: f, title: String, text: String) {
        // This wraps a in a Card and passes the current composer with zero change flags.
        Card(Modifier.fillMaxWidth()) { a(icon, title, text, currentComposer, 0) }
    }

    /**
     * This entry exists for callers that pass a composer and change flags; it ignores both and
     * runs the composable overload.
     */
    @JvmStatic
    fun b(icon: f, title: String, text: String, composer: Composer, changed: Int) = b(icon, title, text)

    /** One row of the list: done mark, name, what is left, and the "sold / target" chip; [compact] for previews. */
    @JvmStatic
    fun c(row: GoListRow, compact: Boolean, composer: Composer, changed: Int, default: Int) {
        // Order matters: completion is checked first, so a completed row shows Done even if it is
        // also unknown, and the remaining count shows only when neither flag is set.
        val subtitle = when {
            row.isCompleted -> r5.b("Выполнено", "Done")
            row.isUnknown -> r5.b("Продаж ещё нет", "No sales yet")
            else -> r5.c("Осталось %d", "%d left", row.remaining)
        }
        Column(Modifier.fillMaxWidth()) {
            // compact is dropped when bit 2 of default is set. A completed row gets the dark
            // background with white text; the others get surface2 with the primary text colour.
            GoListRowCard(row, compact && (default and 2) == 0, if (row.isCompleted) ThemeColors.darkBg else ThemeColors.surface2,
                if (row.isCompleted) Color.White else ThemeColors.textPrimary, subtitle)
        }
    }

    /** The go-list screen: loads on opening (at most once a minute) and shows the shift's list, or why there is none. */
    @JvmStatic
    @Composable
    fun d(onBack: () -> Unit, viewModel: GoListViewModel? = null) {
        // A passed view model wins; otherwise hiltViewModel supplies the one held by the current
        // view model store owner.
        val vm = viewModel ?: hiltViewModel<GoListViewModel>()
        val state by vm.state.collectAsState()
        // Keyed on vm, so refresh runs on entering composition and runs again only if the view
        // model instance changes.
        LaunchedEffect(vm) { vm.refresh() }
        Scaffold(
            topBar = {
                TopAppBar(title = GoListComposables.TITLE, navigationIcon = { IconButton(onClick = onBack, content = GoListComposables.BACK_ICON) })
            },
        ) {
            // Copied to a local because state is a delegated property, and only a local lets the
            // branches below smart-cast current to non-null.
            val current = state.current
            when {
                // Loading shows only while there is no list. It also shows before the first load
                // finishes even if isLoading is false. A reload with a list already held keeps the
                // list on screen.
                current == null && (state.isLoading || !state.loadedOnce) -> s5.c(r5.b("Загрузка…", "Loading…"))
                // Reached only when a load has finished with no list. Retry calls refresh again.
                current == null -> Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    b(Icons.Filled.EventBusy, r5.b("Не удалось загрузить гоу-лист", "Could not load the go-list"), r5.b("Проверьте связь и повторите.", "Check the connection and retry."))
                    TextButton(onClick = vm::refresh) { Text(r5.b("Повторить", "Retry")) }
                }
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A shift without a list gets a single "none" item that names the position, or
                    // notes that none is set.
                    if (!current.hasList) {
                        item(key = "none") {
                            GoListVectorContent(Icons.Filled.EventBusy, r5.b("На эту смену гоу-листа нет", "No go-list for this shift"),
                                current.position?.name ?: r5.b("Должность не указана", "No position set"), 0, 1).h(currentComposer, 0)
                        }
                    } else {
                        // The fixed keys "header", "summary", "none" and "groups" must stay
                        // different from the row, group and period keys, because LazyColumn
                        // rejects duplicate keys.
                        item(key = "header") { GoListPeriodContent(current, false, 0, 2, 1).h(currentComposer, 0) }
                        item(key = "summary") { GoListCurrentContent(current, 0, 0).h(currentComposer, 0) }
                        // Rows are keyed by rowKey, so their item state follows each row when the
                        // server reorders the list.
                        items(current.items.size, key = { current.items[it].rowKey }) { GoListPeriodContent(current.items[it], false, 0, 2, 2).h(currentComposer, 0) }
                        // The groups heading and the group rows are added only when the list has
                        // groups; the heading shows their count.
                        if (current.groups.isNotEmpty()) {
                            item(key = "groups") {
                                GoListIconContent(current.groups.size, 0, ThemeColors.accent, Icons.Filled.Group, r5.b("Группы товаров", "Product groups")).h(currentComposer, 0)
                            }
                            items(current.groups.size, key = { current.groups[it].rowKey }) { GoListPeriodContent(current.groups[it], false, 0, 2, 2).h(currentComposer, 0) }
                        }
                    }
                    // Periods are added after either branch, keyed "period-" plus id, so a shift
                    // without a go-list still shows its bonus periods.
                    items(current.activePeriods.size, key = { "period-" + current.activePeriods[it].id }) {
                        GoListPeriodContent(current.activePeriods[it], false, 0, 0, 0).h(currentComposer, 0)
                    }
                }
            }
        }
    }

    /**
     * This entry exists for callers that pass a composer and change flags; it ignores both and
     * runs the composable d.
     */
    @JvmStatic
    fun d(onBack: () -> Unit, viewModel: GoListViewModel?, composer: Composer, changed: Int) = d(onBack, viewModel)

    /** An icon, a label and a count chip (e.g. the product groups of the list). */
    @JvmStatic
    fun e(icon: f, color: Long, text: String, count: Int, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = color)
            // The weight makes the label take the leftover width, which pushes the count chip to
            // the row's end.
            Text(text, Modifier.weight(1f), color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
            // The chip shows the count as text in the same colour as the icon; for example, 4
            // groups shows "4".
            s5.a(count.toString(), color)
        }
    }

    /** The heading of the shift's list: the position and the shift date; [wide] enlarges it. */
    @JvmStatic
    fun f(current: GoListCurrent, wide: Boolean, composer: Composer, changed: Int, default: Int) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // Without a position the heading falls back to the generic shift go-list title.
            Text(current.position?.name ?: r5.b("Гоу-лист смены", "Shift go-list"), color = ThemeColors.textPrimary, fontWeight = FontWeight.Bold)
            // The date line appears only when shiftDate is set, formatted by k5.g with the pattern
            // "d MMMM".
            current.shiftDate?.let { Text(r5.c("Смена %s", "Shift of %s", k5.g(it, "d MMMM")), color = ThemeColors.textSecondary) }
        }
    }

    /** The wide summary card of the shift's list. */
    @JvmStatic
    fun g(current: GoListCurrent, composer: Composer, changed: Int) {
        // g passes true where F5's summary passes false, and both draw GoListCurrentCard with the
        // progressOf ratio.
        Card(Modifier.fillMaxWidth()) { GoListCurrentCard(true, current, progressOf(current), r5.b("Гоу-лист смены", "Shift go-list")) }
    }

    /** Completed rows against all rows. */
    internal fun progressOf(current: GoListCurrent): Float = if (current.total <= 0) 0f else current.completed.toFloat() / current.total
}
