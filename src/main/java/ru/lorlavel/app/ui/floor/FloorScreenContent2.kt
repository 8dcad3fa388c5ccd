/*
 * Packs five untyped slots and a kind code into one callback whose invoke casts the slots back
 * according to kind. Kind 0 takes a cart line and rewrites cart state. Every other kind takes a
 * LazyListScope and appends items: floor chips (1), admin products (2), conversations with search
 * results (3), a messenger user list (4), or a salary summary (5 and any unknown code). Each
 * secondary constructor puts its arguments into a kind-specific slot order and fixes the kind, so
 * a constructor and its branch must agree on that order. Kinds 3 and 4 are reached only through
 * the primary constructor.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.CallbackItemContent
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.ui.certification.CertificationContent4
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import ru.lorlavel.app.ui.certification.StateItemContent
import ru.lorlavel.app.ui.certification.ValueItemContent
import ru.lorlavel.app.ui.dashboard.DashboardLambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction
import ru.lorlavel.app.ui.management.GLAdminState
import ru.lorlavel.app.ui.management.HookahItemKey
import ru.lorlavel.app.ui.management.ItemContentType
import ru.lorlavel.app.ui.management.ProductItemContent2
import ru.lorlavel.app.ui.messenger.ArrayListContentTypeMapper
import ru.lorlavel.app.ui.messenger.ArrayListKeyMapper
import ru.lorlavel.app.ui.messenger.ConversationListItemContent
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import ru.lorlavel.app.ui.messenger.ListContentTypeMapper
import ru.lorlavel.app.ui.messenger.ListKeyMapper
import ru.lorlavel.app.ui.messenger.MessengerBarLambdas
import ru.lorlavel.app.ui.messenger.MessengerSecondaryLambdas
import ru.lorlavel.app.ui.messenger.UserListItemContent
import ru.lorlavel.app.ui.salary.SalaryLambdas
import ru.lorlavel.app.ui.salary.SalaryListItemLambda
import ru.lorlavel.app.ui.salary.SalarySummary
import ru.lorlavel.app.ui.salary.SalarySummaryLambda

/**
 * With the primary constructor the slots mean the following. For kind 3, state is the group list,
 * aux a ConversationsUiState, map the callback given to each conversation item, source the
 * callback given to search results, and extra a no-argument callback. For kind 4, state is the
 * selected tab, aux a string state shared with the user items, map a Boolean state, source a state
 * holding ConversationsUiState, and extra the user id to leave out.
 */
class FloorScreenContent2(
    val state: Any?,
    val aux: Any?,
    val map: Any?,
    val source: Any?,
    val extra: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 1 layout: the expanded flag goes into state and the table list into aux, which the
     * branch later reads as a list of Chip.
     */
    constructor(
        tables: T3.c_2,
        map: Map<*, *>,
        scope: CoroutineScope,
        listState: LazyListState,
        expanded: MutableState<*>
    ) : this(
        state = expanded,
        aux = tables,
        map = map,
        source = scope,
        extra = listState,
        kind = 1
    )

    /**
     * Kind 0 layout: cart in state, expanded flag in aux, the line being edited in map, the line
     * being replaced in source and the cart holder in extra.
     */
    constructor(
        cart: MutableState<*>,
        original: StaffCartLine,
        cartHolder: f0.a_2,
        expanded: MutableState<*>,
        editingLine: MutableState<*>
    ) : this(
        state = cart,
        aux = expanded,
        map = editingLine,
        source = original,
        extra = cartHolder,
        kind = 0
    )

    /**
     * Kind 5 layout: month filter in state, source filter in aux, period in map, the salary
     * response in source and the computed summary in extra.
     */
    constructor(
        response: MySalaryResponse,
        summary: SalarySummary,
        monthFilter: MutableState<*>,
        sourceFilter: MutableState<*>,
        periodState: MutableState<*>
    ) : this(
        state = monthFilter,
        aux = sourceFilter,
        map = periodState,
        source = response,
        extra = summary,
        kind = 5
    )

    /**
     * Kind 2 layout: header flag in state, form flag in aux, search query in map, admin state in
     * source and item flag in extra.
     */
    constructor(
        adminState: GLAdminState,
        headerState: MutableState<*>,
        formState: MutableState<*>,
        query: MutableState<*>,
        itemState: MutableState<*>
    ) : this(
        state = headerState,
        aux = formState,
        map = query,
        source = adminState,
        extra = itemState,
        kind = 2
    )

    /**
     * Casts p1 and the slots to the types the chosen kind expects, so p1 must be a StaffCartLine
     * for kind 0 and a LazyListScope otherwise, or the first failing cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // p1 is the replacement line, while source holds the original line that it
                // replaces.
                val line = p1 as StaffCartLine
                @Suppress("UNCHECKED_CAST")
                val cart = state as MutableState<List<StaffCartLine>>
                // Drops every line whose cartKey equals the original's, so several lines sharing
                // that key all go; with no match the list keeps the same content.
                val next = cart.value.filterNot { it.cartKey() == (source as StaffCartLine).cartKey() }
                // Written back before the call below, so that call receives cart state that
                // already lacks the original.
                cart.value = next
                @Suppress("UNCHECKED_CAST")
                val expanded = aux as MutableState<Boolean>
                C5.b(extra as f0.a_2, cart, expanded, line)
                // Clears the line under edit only after the replacement has been handed on.
                @Suppress("UNCHECKED_CAST")
                (map as MutableState<StaffCartLine?>).value = null
                return
            }
            1 -> {
                val lazyList = p1 as LazyListScope
                val tables = aux as List<Chip>
                // One item per table: a list of 4 tables gives count 4, with keys from the key
                // mapper and a chip item that also gets the Long-to-String map, the scope, the
                // list state and the expanded flag.
                lazyList.items(
                    count = tables.size,
                    key = FloorItemKeyMapper3(FloorItemKeyMapper4(10), tables),
                    contentType = FloorItemTypeLambda2(tables),
                    itemContent = androidx.compose.runtime.internal.c_2(
                        -632812321,
                        FloorChipItemLambda(
                            tables,
                            tables,
                            map as Map<Long, String>,
                            source as CoroutineScope,
                            extra as LazyListState,
                            state as MutableState<Boolean>
                        ),
                        true
                    )
                )
                return
            }
            2 -> {
                val lazyList = p1 as LazyListScope
                val upsertError = (source as GLAdminState).error
                // The error label is added only when an error is present, so it sits above the
                // form item that is always added next.
                if (upsertError != null) {
                    lazyList.item(
                        content = androidx.compose.runtime.internal.c_2(
                            -1682102009,
                            CertificationLabelRenderer(upsertError, 10),
                            true
                        )
                    )
                }
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        1970222631,
                        StateItemContent(
                            state as MutableState<Boolean>,
                            aux as MutableState<Boolean>,
                            map as State<String>,
                            19
                        ),
                        true
                    )
                )
                // Filtering runs each time this builder runs, using the query value read at that
                // moment, so item count and keys follow the current query; with no matching
                // product no product item is added.
                val selectedProducts = (source as GLAdminState).products.filter {
                    kotlin.text.k_2.p(
                        it.name,
                        (map as State<String?>).value,
                        true
                    )
                }
                lazyList.items(
                    count = selectedProducts.size,
                    key = HookahItemKey(
                        HookahMappingFunction(10),
                        selectedProducts
                    ),
                    contentType = ItemContentType(selectedProducts),
                    itemContent = androidx.compose.runtime.internal.c_2(
                        -632812321,
                        ProductItemContent2(
                            selectedProducts,
                            extra as MutableState<Boolean>
                        ),
                        true
                    )
                )
                return
            }
            3 -> {
                val lazyList = p1 as LazyListScope
                val groups = state as List<*>
                val uiState = aux as ConversationsUiState
                // The action bar and the group list appear together only when there is at least
                // one group; an empty list skips both.
                if (groups.isNotEmpty()) {
                    lazyList.item(content = MessengerBarLambdas.actionBarLambda)
                    lazyList.items(
                        count = groups.size,
                        key = ListKeyMapper(HookahMappingFunction(18), groups),
                        contentType = ListContentTypeMapper(groups),
                        itemContent = androidx.compose.runtime.internal.c_2(
                            -632812321,
                            ConversationListItemContent(
                                groups,
                                uiState,
                                map as (Any?) -> Unit
                            ),
                            true
                        )
                    )
                }
                // Added on every pass, between the groups and the search section.
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -1509004198,
                        ValueItemContent(22, uiState),
                        true
                    )
                )
                val searching = uiState.searchLoading
                val results = uiState.searchResults
                // Checked in order, so the first match wins: loading with no results shows the
                // toolbar item; otherwise a failed search shows the status item; otherwise a
                // finished search with no results shows the nav bar item; otherwise the results
                // list is drawn. Example: searchLoading true with 3 earlier results fails the
                // first test, and with no failure and results present those 3 results stay on
                // screen.
                if (searching && results.isEmpty()) {
                    lazyList.item(content = MessengerBarLambdas.toolbarLambda)
                } else if (uiState.searchFailed) {
                    lazyList.item(content = MessengerBarLambdas.statusBarLambda)
                } else if (uiState.searchHasSearched && results.isEmpty()) {
                    lazyList.item(content = MessengerBarLambdas.navBarLambda)
                } else {
                    // Results carry no contentType; before any search, with empty results and no
                    // failure, this adds zero items.
                    lazyList.items(
                        count = results.size,
                        key = coil.disk.b_2(10, uiState),
                        itemContent = androidx.compose.runtime.internal.c_2(
                            1638519524,
                            CallbackItemContent(uiState, source as (Any?) -> Unit, extra as () -> Unit, 2),
                            true
                        )
                    )
                }
                return
            }
            4 -> {
                val lazyList = p1 as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val selectedTab = state as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val salaryState = aux as MutableState<String>
                // Two dashboard items built from the same tab and salary states, with codes 5 and
                // 6, frame the optional group item.
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        2027271864,
                        DashboardLambda(selectedTab, salaryState, 5),
                        true
                    )
                )
                // Only the exact tab value "group" adds this item between the two dashboard items.
                if (selectedTab.value == "group") {
                    lazyList.item(
                        content = androidx.compose.runtime.internal.c_2(
                            -1148139693,
                            N4.n_2(
                                27,
                                map as MutableState<Boolean>
                            ),
                            true
                        )
                    )
                }
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -1405661649,
                        DashboardLambda(selectedTab, salaryState, 6),
                        true
                    )
                )
                @Suppress("UNCHECKED_CAST")
                val messengerState = source as MutableState<ConversationsUiState>
                // The users section takes one of four outcomes: loading placeholder, error item,
                // empty placeholder or user list, with loading taking precedence over an error.
                if ((messengerState.value as ConversationsUiState).usersLoading) {
                    lazyList.item(content = MessengerSecondaryLambdas.lambda4)
                } else if ((messengerState.value as ConversationsUiState).usersError != null) {
                    lazyList.item(
                        content = androidx.compose.runtime.internal.c_2(
                            1126249433,
                            N4.n_2(
                                28,
                                messengerState
                            ),
                            true
                        )
                    )
                } else {
                    // Drops users whose id equals extra; if extra is null, only users whose id is
                    // null are dropped.
                    val users = (messengerState.value as ConversationsUiState).messengerUsers
                        .filter { it.id != (extra as Int?) }
                    // An empty result, including one where the only user was the excluded one,
                    // shows the empty placeholder.
                    if (users.isEmpty()) {
                        lazyList.item(content = MessengerSecondaryLambdas.lambda5)
                    } else {
                        lazyList.items(
                            count = users.size,
                            key = ArrayListKeyMapper(HookahMappingFunction(25), users),
                            contentType = ArrayListContentTypeMapper(users),
                            itemContent = androidx.compose.runtime.internal.c_2(
                                -632812321,
                                UserListItemContent(users, aux as MutableState<String>, selectedTab),
                                true
                            )
                        )
                    }
                }
                // The create error label is appended after the users section, whichever outcome
                // that section took.
                val createError = (messengerState.value as ConversationsUiState).createError
                if (createError != null) {
                    lazyList.item(
                        content = androidx.compose.runtime.internal.c_2(
                            -61349617,
                            CertificationLabelRenderer(createError, 16),
                            true
                        )
                    )
                }
                return
            }
            else -> {
                // Items come in a fixed order: month filter item, source filter item, period
                // summary, an item using all three filters, a second source item, a source
                // summary, premiums when present, and a closing item.
                val lazyList = p1 as LazyListScope
                val monthFilter = state as MutableState<String>
                val summary = extra as SalarySummary
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        27629301,
                        SalaryListItemLambda(summary, monthFilter, 0),
                        true
                    )
                )
                val sourceFilter = aux as MutableState<String>
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -374301922,
                        SalaryListItemLambda(summary, sourceFilter, 1),
                        true
                    )
                )
                val salaryData = source as MySalaryResponse
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -450140483,
                        SalarySummaryLambda(
                            summary,
                            salaryData,
                            map as MutableState<String>,
                            0
                        ),
                        true
                    )
                )
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -525979044,
                        CertificationContent4(
                            summary,
                            salaryData,
                            monthFilter,
                            map as MutableState<String>,
                            aux as MutableState<String>,
                            13
                        ),
                        true
                    )
                )
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -601817605,
                        SalaryListItemLambda(summary, sourceFilter, 2),
                        true
                    )
                )
                lazyList.item(
                    content = androidx.compose.runtime.internal.c_2(
                        -677656166,
                        SalarySummaryLambda(
                            summary,
                            salaryData,
                            aux as MutableState<String>,
                            1
                        ),
                        true
                    )
                )
                // Premiums get an item only when the response lists at least one; an empty list
                // adds nothing before the closing item.
                if (salaryData.premiums.isNotEmpty()) {
                    lazyList.item(
                        content = androidx.compose.runtime.internal.c_2(
                            1136939898,
                            ValueItemContent(28, salaryData),
                            true
                        )
                    )
                }
                lazyList.item(content = SalaryLambdas.ListLambda)
                return
            }
        }
    }
}
