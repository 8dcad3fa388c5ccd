/*
 * Builds the supplier-order screen in Compose. e collects the order state from
 * HookahShelfViewModel2, filters the catalogue by the search text and lays out a LazyColumn with
 * the cart card (a) on top and category, brand and product rows below. Product rows (d) add to the
 * cart by updating viewModel.state directly. Cart lines (b) change quantities through
 * QuantityStepAction, and the card's button calls submitOrder. The sending flag in the state locks
 * both paths while a send runs. The overloads that take a Composer and changed flags forward to
 * the composable versions and pass neither value on.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.HookahBrand
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.ui.hookah.HookahCartEntry
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2
import ru.lorlavel.app.ui.hookah.HookahSortComparator
import ru.lorlavel.app.ui.hookah.QuantityStepAction

object P5 {
    /**
     * The order being put together: the cart by supplier (one order each), the send button, and
     * what the last send did (the suppliers whose order failed, with why).
     */
    @JvmStatic
    @Composable
    fun a(state: HookahOrdersState, viewModel: HookahShelfViewModel2) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(r5.b("Заказ поставщикам", "Supplier order"), fontWeight = FontWeight.SemiBold)
                // groupBy keeps the order in which suppliers first appear, and the order of the
                // entries under each, so every supplier name heads a block of its own lines.
                state.cart.groupBy { it.supplier.supplier }.forEach { (supplier, entries) ->
                    Text(supplier.name, color = ThemeColors.textSecondary)
                    // While a send is running, the lines lose their −, + and remove buttons, so
                    // the cart cannot change under the request.
                    entries.forEach { b(it, !state.sending, viewModel) }
                }
                // The same error field also drives the load-failure view in e when no categories
                // are loaded, so a failed load shows here too once the catalogue is present.
                state.error?.let { Text(it, color = ThemeColors.danger) }
                // The sent message needs both success and an empty cart; adding a product through
                // d resets success to false, which hides it again.
                if (state.success && state.cart.isEmpty()) Text(r5.b("Заказ отправлен", "Order sent"), color = ThemeColors.success)
                // An empty cart gets no send button. In e the whole card only appears while the
                // cart has lines, success is set or an error exists.
                if (state.cart.isNotEmpty()) {
                    // The button stays visible during a send but is disabled, and its label
                    // switches to the sending text.
                    Button(onClick = viewModel::submitOrder, enabled = !state.sending) {
                        Text(if (state.sending) r5.b("Отправка…", "Sending…") else r5.b("Отправить заказ", "Send order"))
                    }
                }
            }
        }
    }

    /** A cart line: the product, its quantity in the supplier's unit, and (when [adjustable]) − / + / remove. */
    @JvmStatic
    @Composable
    fun b(entry: HookahCartEntry, adjustable: Boolean, viewModel: HookahShelfViewModel2) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The entry's own name comes first; entries made by d carry the brand name, a space
            // and the product name.
            Text(entry.name ?: entry.product.name, Modifier.weight(1f))
            // QuantityStepAction takes the step as its third argument: 1 under the minus, 2 under
            // the plus and 0 under Remove.
            if (adjustable) IconButton(onClick = QuantityStepAction(viewModel, entry, 1)) { Text("−") }
            // The quantity is a Double (d starts new entries at 1.0); it goes through x6.h before
            // the supplier's unit type is appended.
            Text("${x6.h(entry.quantity)} ${entry.supplier.unitType}")
            if (adjustable) {
                IconButton(onClick = QuantityStepAction(viewModel, entry, 2)) { Text("+") }
                TextButton(onClick = QuantityStepAction(viewModel, entry, 0)) { Text(r5.b("Убрать", "Remove")) }
            }
        }
    }

    /**
     * Forwards to the composable b; composer and changed are not passed on.
     */
    @JvmStatic
    fun b(entry: HookahCartEntry, adjustable: Boolean, viewModel: HookahShelfViewModel2, composer: Composer, changed: Int) = b(entry, adjustable, viewModel)

    /**
     * A product of the order catalogue: its stock, and "В заказ" adding one unit from its first
     * supplier (again: one more); a product without a supplier cannot be ordered.
     */
    @JvmStatic
    @Composable
    fun d(product: HookahProduct, brand: HookahBrand, state: HookahOrdersState, viewModel: HookahShelfViewModel2) {
        // firstSupplier may be null; then the button below is disabled and the stock line shows
        // the no-supplier text instead of a name.
        val supplier = product.firstSupplier
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(product.name)
                Text(
                    r5.c("На складе: %d · %s", "In stock: %d · %s", product.quantity, supplier?.supplier?.name ?: r5.b("нет поставщика", "no supplier")),
                    color = if (product.quantity > 0) ThemeColors.textSecondary else ThemeColors.warning,
                )
            }
            // The button is enabled only with a supplier and while no send is running. The sending
            // check inside update also catches a click that lands just as a send begins.
            TextButton(
                enabled = supplier != null && !state.sending,
                onClick = {
                    if (supplier != null) {
                        // A one-unit entry from the first supplier. A brand "B" with a product "P"
                        // gets the name "B P".
                        val added = HookahCartEntry(product, brand.name + " " + product.name, supplier, 1.0)
                        // MutableStateFlow.update retries the lambda whenever another writer
                        // changed the state in between, so the lambda must stay free of side
                        // effects. During a send it returns the state untouched and the click is
                        // dropped.
                        viewModel.state.update { current ->
                            if (current.sending) return@update current
                            // Entries with the same cartKey merge: the existing entry is copied
                            // with one more unit (2.0 becomes 3.0) and keeps its place. A new key
                            // is appended at the end of the cart.
                            val cart = if (current.cart.any { it.cartKey() == added.cartKey() }) {
                                current.cart.map { if (it.cartKey() == added.cartKey()) it.copyWithQuantity(it.quantity + 1) else it }
                            } else current.cart + added
                            // success is cleared so the sent message from the previous order
                            // disappears as soon as the cart changes.
                            current.copy(cart = cart, success = false)
                        }
                    }
                },
            ) { Text(r5.b("В заказ", "To order")) }
        }
    }

    /** A small heading: an icon and [title], both in [tint] (the variant of N5.a that VectorIconContent draws). */
    @JvmStatic
    fun c(title: String, icon: androidx.compose.ui.graphics.vector.f, tint: Long, composer: Composer, changed: Int) {
        // The icon and the text share one tint, 6 dp apart, centred on one line.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.Icon(icon, null, tint = tint)
            Text(title, color = tint, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * Forwards to the composable d; composer and changed are not passed on.
     */
    @JvmStatic
    fun d(product: HookahProduct, brand: HookahBrand, state: HookahOrdersState, viewModel: HookahShelfViewModel2, composer: Composer, changed: Int) =
        d(product, brand, state, viewModel)

    /**
     * Forwards to the composable a; composer and changed are not passed on.
     */
    @JvmStatic
    fun a(state: HookahOrdersState, viewModel: HookahShelfViewModel2, composer: Composer, changed: Int) = a(state, viewModel)

    /**
     * Wraps onBack so its result is dropped and forwards to the composable e.
     */
    @JvmStatic
    fun e(onBack: () -> Any?, viewModel: HookahShelfViewModel2?, composer: Composer, changed: Int) = e({ onBack() }, viewModel)

    /**
     * Supplier orders (route "hookah-orders"): the catalogue by category and brand, searched by
     * product name, with the order being put together above it.
     */
    @JvmStatic
    @Composable
    fun e(onBack: () -> Unit, viewModel: HookahShelfViewModel2? = null) {
        // A passed view model wins. Otherwise Hilt supplies the one held by the current
        // ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel<HookahShelfViewModel2>()
        // Reading value here makes the screen recompose on every new state.
        val state = vm.stateFlow.collectAsState().value
        // remember keeps the query across recompositions but not across a configuration change.
        val query = remember { mutableStateOf("") }
        // Holds the ids of the categories opened by a tap; all start closed.
        val expanded = remember { mutableStateOf(emptySet<Int>()) }
        // Trimmed, so a query of spaces only counts as empty and shows the whole catalogue.
        val text = query.value.trim()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(r5.b("Заказ табака", "Tobacco order")) },
                    navigationIcon = { IconButton(onClick = onBack) { Text(r5.b("Назад", "Back")) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The field gets the raw text; all filtering below uses the trimmed copy.
                s5.d(query.value, { query.value = it }, r5.b("Поиск товаров", "Search products"), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                when {
                    // The loading view replaces the list only while no categories are loaded; a
                    // reload over loaded data keeps the list on screen.
                    state.loading && state.categories.isEmpty() -> s5.c(r5.b("Загрузка склада...", "Loading storage..."))
                    // Errors likewise replace the list only when nothing is loaded. Retry calls
                    // load on the same view model.
                    state.error != null && state.categories.isEmpty() -> Column(Modifier.padding(16.dp)) {
                        Text(state.error, color = ThemeColors.danger)
                        TextButton(onClick = vm::load) { Text(r5.b("Повторить", "Retry")) }
                    }
                    else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The cart card sits under a fixed key, so it keeps its identity as the
                        // rows below change.
                        if (state.cart.isNotEmpty() || state.success || state.error != null) item(key = "cart") { a(state, vm) }
                        // With a query, a brand stays only if a product name contains the query,
                        // ignoring case. Without a query every brand stays, even one with no
                        // products.
                        state.categories.forEach { category ->
                            val brands = category.brands.map { brand -> brand to brand.products.filter { text.isEmpty() || it.name.contains(text, ignoreCase = true) } }
                                .filter { text.isEmpty() || it.second.isNotEmpty() }
                            // Skips only this category; a category left with no brands after the
                            // search gets no header.
                            if (brands.isEmpty()) return@forEach
                            // LazyColumn keys must be unique, so category ids must be distinct;
                            // the "c" prefix keeps them apart from the cart key.
                            item(key = "c" + category.id) {
                                // A search forces every matching category open. A tap during a
                                // search still toggles expanded, but the change only shows once
                                // the query is cleared.
                                val open = text.isNotEmpty() || category.id in expanded.value
                                // Toggling adds the id when it is absent and removes it when
                                // present.
                                O5.b(category.name, open, { expanded.value = expanded.value.let { if (category.id in it) it - category.id else it + category.id } })
                                if (open) brands.forEach { (brand, products) ->
                                    O5.a(brand.name, true, {}, products.size)
                                    // Products are sorted on each recomposition with
                                    // HookahSortComparator given 0.
                                    products.sortedWith(HookahSortComparator(0)).forEach { d(it, brand, state, vm) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
