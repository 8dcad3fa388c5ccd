/*
 * ScreenLambda is a single `(Any?) -> Any` callback whose behaviour is picked by `caseIndex`,
 * using three untyped captured slots that each case casts to what it needs. Most cases receive a
 * `LazyListScope` and emit the items of one screen's list: checklists, floor zones, guest card or
 * search, hookah shelf, notifications, onboarding articles, report form, schedule, store balance,
 * cart and employees. The other cases handle one-off events: a navigation graph entry, a
 * permission result, scanned text or barcodes, text edits, a picked file, a cart quantity, a
 * lifecycle effect and a swipe end. The constructors only reorder arguments into the private one,
 * so a caller must put each value in the slot its case casts. A mismatch shows up only as a cast
 * failure inside `invoke`.
 */
package ru.lorlavel.app

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.w1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.q0_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Z_2

import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_common.j4_2
import com.google.mlkit.vision.barcode.common.Barcode

import java.time.LocalDate

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.nav.routes.MultiFunction as IndexKeyLambda
import lambdas.CapturingContentLambda

import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.StoreCartItem
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.data.repository.NotificationsState
import ru.lorlavel.app.ui.certification.FolderContentLambda
import ru.lorlavel.app.ui.certification.ObjectContentLambda
import ru.lorlavel.app.ui.certification.TextContentLambda
import ru.lorlavel.app.ui.checklists.ItemKeyMapper
import ru.lorlavel.app.ui.checklists.ItemContentTypeMapper
import ru.lorlavel.app.ui.checklists.ChecklistItemContent2
import ru.lorlavel.app.ui.checklists.ChecklistsUiState
import ru.lorlavel.app.ui.checklists.ChecklistDraft
import ru.lorlavel.app.ui.checklists.ChecklistViewModel
import ru.lorlavel.app.ui.checklists.ChecklistSectionLambdas
import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4 as FloorSelector
import ru.lorlavel.app.ui.guests.GuestComposableSingletons0
import ru.lorlavel.app.ui.guests.GuestIdentityContent
import ru.lorlavel.app.ui.guests.GuestMatchesContent
import ru.lorlavel.app.ui.guests.GuestsUiState as GuestSearchUiState
import ru.lorlavel.app.ui.guests.GuestSearchViewModel
import ru.lorlavel.app.ui.guests.GuestTasteContent
import ru.lorlavel.app.ui.hookah.HookahItemKeyFunction
import ru.lorlavel.app.ui.hookah.HookahItemContentTypeLambda
import ru.lorlavel.app.ui.hookah.HookahShelfItemContent
import ru.lorlavel.app.ui.hookah.HookahShelfState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import ru.lorlavel.app.ui.hookah.ItemContentTypeMapper as HookahItemContentTypeMapper
import ru.lorlavel.app.ui.hookah.PackScanEntry
import ru.lorlavel.app.ui.hookah.ShelfItemSlot
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.navigation.NavArgumentLambda as ItemKeySelector
import ru.lorlavel.app.ui.navigation.ModesLifecycleObserver
import ru.lorlavel.app.ui.news.StateContentLambda
import ru.lorlavel.app.ui.notifications.ContentTypeMapLambda as NotificationContentType
import ru.lorlavel.app.ui.notifications.NotificationItemContent
import ru.lorlavel.app.ui.notifications.KeyMapLambda as NotificationKey
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.onboarding.OnboardingComposables
import ru.lorlavel.app.ui.onboarding.OnboardingUiState
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel
import ru.lorlavel.app.ui.permissions.PermissionsViewModel as PermissionsController
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportFieldItemContent as ReportFieldContent
import ru.lorlavel.app.ui.reports.IndexedContentTypeMapper as ReportFieldContentType
import ru.lorlavel.app.ui.reports.IndexedKeyMapper as ReportFieldKey
import ru.lorlavel.app.ui.reports.EverydayReportFieldOrderComparator as ReportFieldOrder
import ru.lorlavel.app.ui.reports.ReportFillState
import ru.lorlavel.app.ui.reports.UploadReportFileAction
import ru.lorlavel.app.ui.salary.SalaryValueMapper as KeySelector
import ru.lorlavel.app.ui.schedule.ContentTypeProvider as ScheduleContentType
import ru.lorlavel.app.ui.schedule.DayLazyItem as ScheduleDayItem
import ru.lorlavel.app.ui.schedule.ItemKeyProvider as ScheduleKey
import ru.lorlavel.app.ui.schedule.ScheduleUiState
import ru.lorlavel.app.ui.storebalance.IndexedContentTypeProvider as StockContentType
import ru.lorlavel.app.ui.storebalance.StockItemContent
import ru.lorlavel.app.ui.storebalance.IndexedKeyProvider as StockKey
import ru.lorlavel.app.ui.storebalance.StoreBalanceUiState
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel
import ru.lorlavel.app.ui.storebalance.IndexedContentTypeProvider as StoreContentType
import ru.lorlavel.app.ui.storebalance.StoreGroupContent
import ru.lorlavel.app.ui.storebalance.IndexedKeyProvider as StoreKey
import ru.lorlavel.app.ui.storebalance.StoreSectionContent
import ru.lorlavel.app.ui.tasks.ItemContentTypeFunction
import ru.lorlavel.app.ui.tasks.EmployeeItemContent
import ru.lorlavel.app.ui.tasks.ResetSwipeAnimation
import ru.lorlavel.app.ui.tasks.ItemKeyFunction

/**
 * Shared single-argument callback for several screens; [caseIndex] selects which one runs.
 */
class ScreenLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
) : (Any?) -> Any {

    /**
     * Puts two `MutableState` values in slots 1 and 3 and anything in slot 2. Argument order
     * matches slot order here, unlike the other two overloads.
     */
    constructor(captured1: MutableState<*>, captured2: Any?, captured3: MutableState<*>, caseIndex: Int) :
        this(caseIndex, captured1, captured2, captured3)

    /**
     * The first argument lands in slot 2 and the `MutableState` in slot 1, so argument order
     * differs from slot order. Swapping two arguments still compiles and fails only when the case
     * casts the slot.
     */
    constructor(captured2: Any?, captured1: MutableState<*>, captured3: Any?, caseIndex: Int) :
        this(caseIndex, captured1, captured2, captured3)

    /**
     * Fully untyped overload: arguments go to slots 2, 3 and 1 in that order. Callers that use it
     * for a case that casts slot 1 to `MutableState` get no compile-time check.
     */
    constructor(captured2: Any?, captured3: Any?, captured1: Any?, caseIndex: Int) :
        this(caseIndex, captured1, captured2, captured3)

    /**
     * Generic casts such as `MutableState<Int?>` are not checked at runtime. A wrong element type
     * passes the cast and fails later, where the value is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        // Every case except 11 returns `Unit`. Any index outside 0..21 falls through to the final
        // branch, which builds the employee list, so an unknown index does not throw by itself.
        return when (caseIndex) {
            // Adds a navigation destination with route "tenant-session" to the graph being built.
            // Its content is a composable wrapping `ComposableContentLambda` variant 0, which
            // captures the auth view model, the controller and the tenant-session state.
            0 -> { val it = arg as NavGraphBuilder
                val authViewModel = captured2 as AuthViewModel
                val navController = captured3 as Z_2
                val tenantSession = captured1 as MutableState<*>
                j4_2.a(it, "tenant-session", null,
                    composableLambdaInstance(299217257, true,
                        ComposableContentLambda(authViewModel, navController, tenantSession, 0)), 254)
                Unit
            }
            // Handles a Boolean result by attaching the pending photo URI to the pending checklist
            // item. All three conditions must hold. For example, `granted=true`, item 5 and a URI
            // call `addPhoto(5, uri.toString())`, while `granted=false` or a missing item or URI
            // adds nothing.
            1 -> { val granted = arg as Boolean
                val pendingPhotoItem = captured1 as MutableState<Int?>
                val itemId = pendingPhotoItem.value
                val pendingUri = captured3 as MutableState<Uri?>
                val u = pendingUri.value
                if (granted && itemId != null && u != null) {
                    (captured2 as ChecklistViewModel).addPhoto(itemId, u.toString())
                }
                // Both pending values are cleared whatever the outcome. This stops a denied or
                // empty result from leaving an item id or URI behind that a later result would
                // attach to the wrong item.
                pendingPhotoItem.value = null
                pendingUri.value = null
                Unit
            }
            // Emits one list item per checklist, with keys from `ItemKeyMapper` (backed by
            // `IndexKeyLambda(24)`) and content types from `ItemContentTypeMapper`. Each row is
            // rendered by `ChecklistItemContent2` with the open-callback and the drafts state.
            2 -> { val listState = arg as LazyListScope
                val uiState = captured1 as MutableState<ChecklistsUiState>
                val checklists = uiState.value.checklists
                val keyLambda = IndexKeyLambda(24)
                val template = captured2 as (Int) -> Unit
                val photoItem = captured3 as State<Map<Int, ChecklistDraft?>>
                listState.items(
                    checklists.size,
                    ItemKeyMapper(keyLambda as (Any?) -> Any, checklists),
                    ItemContentTypeMapper(checklists),
                    composableLambdaInstance(-632812321, true, ChecklistItemContent2(checklists, template, photoItem))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // Reads the state again after adding zero rows. The shared empty-state item is
                // appended only when there are no checklists.
                if (uiState.value.checklists.isEmpty()) {
                    listState.item(content = ChecklistSectionLambdas.emptyItem)
                }
                Unit
            }
            // Builds the floor screen: one header item without a key, then one item per zone of
            // the captured `FloorOverview`. Both the header and the zone rows capture the same
            // floor id and the same `w1_2` value.
            3 -> { val textState = arg as LazyListScope
                val textField = captured1 as w1_2
                val floorId = captured3 as Int?
                textState.item(
                    content = composableLambdaInstance(124633283, true, CapturingContentLambda(floorId, 7, textField))
                        as @Composable LazyItemScope.() -> Unit
                )
                // Zones come from the captured overview, not from a state read. The list therefore
                // reflects the overview this lambda was created with, and changes only when a new
                // `ScreenLambda` is built.
                val mode = captured2 as FloorOverview
                val zones = mode.zones
                textState.items(
                    zones.size,
                    coil.disk.b_2(5, mode),
                    itemContent = composableLambdaInstance(-543824308, true,
                        ComposableContentLambda(mode, floorId, textField, 1))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Checks the raw string with the predicate in slot 2. Accepted input goes to the
            // handler in slot 3. Rejected non-blank input triggers `a(0)` on slot 1, and blank or
            // whitespace-only input is dropped without any call.
            4 -> { val raw = arg as String
                if ((captured2 as (String) -> Boolean)(raw)) {
                    (captured3 as (String) -> Any?)(raw)
                } else if (!raw.isBlank()) {
                    (captured1 as f0.a_2).a(0)
                }
                Unit
            }
            // Handles one batch of detected barcodes. It takes the value of the first barcode that
            // has one, and ignores the batch if none do.
            5 -> { val items = arg as List<Barcode>
                var raw: String? = null
                for (item in items) {
                    val v = item.a.o()
                    if (v != null) {
                        raw = v
                        break
                    }
                }
                // Duplicate suppression: `lastScanned` holds the last accepted value, so the same
                // code seen in consecutive frames is handled once. For frames yielding A, A, B,
                // the handler runs for A, skips the second A, then runs for B.
                if (raw != null) {
                    val lastScanned = captured2 as Ref.ObjectRef<String?>
                    // The predicate and handler are read from `MutableState` at call time, so the
                    // latest versions supplied by composition are used rather than those present
                    // when this lambda was built.
                    if (raw != lastScanned.element &&
                        ((captured1 as MutableState<*>).value as (String) -> Boolean)(raw)
                    ) {
                        // `lastScanned` is updated only after the predicate accepts. A rejected
                        // code is not remembered and is checked again on every frame it appears
                        // in.
                        lastScanned.element = raw
                        ((captured3 as MutableState<*>).value as (String) -> Any?)(raw)
                    }
                }
                Unit
            }
            // Writes the incoming string into one of two string states. Slot 1 is used when `d()`
            // on slot 2 returns 1, and slot 3 for any other value.
            6 -> { val stateNumber = arg as String
                if ((captured2 as q0_2).d() == 1) {
                    (captured1 as MutableState<String>).value = stateNumber
                } else {
                    (captured3 as MutableState<String>).value = stateNumber
                }
                Unit
            }
            // Builds the guest screen. With a loaded card it shows the card sections. Without one
            // it shows the how-to, loading, error and match sections. Every item uses a fixed
            // string key, so each section appears at most once.
            7 -> { val lazyListState = arg as LazyListScope
                val uiState = captured1 as MutableState<GuestSearchUiState>
                val card = uiState.value.card
                val vm = captured2 as GuestSearchViewModel
                if (card != null) {
                    // The back row calls `backToResults` on the search view model, returning from
                    // the card to the result list.
                    lazyListState.item(
                        key = "back",
                        content = composableLambdaInstance(-60666768, true, ObjectContentLambda(11, vm::backToResults))
                            as @Composable LazyItemScope.() -> Unit
                    )
                    lazyListState.item(
                        key = "identity",
                        content = composableLambdaInstance(-1978730201, true, GuestIdentityContent(card, 1))
                            as @Composable LazyItemScope.() -> Unit
                    )
                    // Six label/value rows for the stats item. Each label is built by `r5.b` from
                    // a pair of strings. Nullable counters are shown through `toString` or a fixed
                    // placeholder string when null, and the two money amounts go through `N5.g`.
                    val rows = listOf(
                        Pair(r5.b("\u0411\u0430\u043b\u043b\u043e\u0432", "Points"),
                            card.balance?.toString() ?: "\u2014"),
                        Pair(r5.b("\u0412\u0438\u0437\u0438\u0442\u043e\u0432 \u0432\u0441\u0435\u0433\u043e", "Visits total"),
                            card.visitsTotal?.toString() ?: "\u2014"),
                        Pair(r5.b("\u0417\u0430 90 \u0434\u043d\u0435\u0439", "Last 90 days"),
                            card.visits90d?.toString() ?: "\u2014"),
                        Pair(r5.b("\u0421\u0440\u0435\u0434\u043d\u0438\u0439 \u0447\u0435\u043a", "Average check"),
                            N5.g(card.avgCheck)),
                        Pair(r5.b("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u043b \u0432\u0441\u0435\u0433\u043e", "Spent total"),
                            N5.g(card.spendTotal)),
                        Pair(r5.b("\u0414\u043d\u0435\u0439 \u0441 \u0432\u0438\u0437\u0438\u0442\u0430", "Days since visit"),
                            card.daysSinceVisit?.toString() ?: "\u2014"),
                    )
                    lazyListState.item(
                        key = "stats",
                        content = composableLambdaInstance(1796944808, true, ObjectContentLambda(12, rows))
                            as @Composable LazyItemScope.() -> Unit
                    )
                    // Null favourite lists count as empty. The taste section is added when at
                    // least one of the two lists has entries.
                    val taste = card.favoriteCategories ?: emptyList()
                    val tasteProducts = card.favoriteProducts ?: emptyList()
                    if (taste.isNotEmpty() || tasteProducts.isNotEmpty()) {
                        lazyListState.item(
                            key = "taste",
                            content = composableLambdaInstance(-1759945397, true, GuestTasteContent(taste, tasteProducts, 1))
                                as @Composable LazyItemScope.() -> Unit
                        )
                    }
                    // The note item is added only for a non-null note that contains a
                    // non-whitespace character.
                    card.note?.takeIf { !it.isBlank() }?.let { note ->
                        lazyListState.item(
                            key = "note",
                            content = composableLambdaInstance(440516432, true, TextContentLambda(note, 7))
                                as @Composable LazyItemScope.() -> Unit
                        )
                    }
                } else {
                    lazyListState.item(key = "how-to", content = GuestComposableSingletons0.howTo)
                    // Loading and error items can both appear together with the how-to item,
                    // because each is checked on its own.
                    if (uiState.value.isLoading) {
                        lazyListState.item(key = "loading", content = GuestComposableSingletons0.loading)
                    }
                    uiState.value.error?.let { msg ->
                        lazyListState.item(
                            key = "error",
                            content = composableLambdaInstance(-460626122, true, TextContentLambda(msg, 5))
                                as @Composable LazyItemScope.() -> Unit
                        )
                    }
                    // A null `matches` adds nothing. An empty list shows the "nobody" item, and a
                    // non-empty list is shown as one combined item rather than one item per match.
                    uiState.value.matches?.let { m ->
                        if (m.isEmpty()) {
                            lazyListState.item(key = "nobody", content = GuestComposableSingletons0.nobody)
                        } else {
                            // Slot 3 is cast only on this path, so the other branches do not
                            // depend on what it holds.
                            val focusManager = captured3 as androidx.compose.ui.focus.f
                            lazyListState.item(
                                key = "matches",
                                content = composableLambdaInstance(-1254451882, true,
                                    GuestMatchesContent(m, focusManager, vm, 1))
                                    as @Composable LazyItemScope.() -> Unit
                            )
                        }
                    }
                }
                Unit
            }
            // Shows the hookah shelf. It sorts a copy of the captured state's items with a
            // comparator combined from two selectors, leaving `value.items` unchanged. Keys come
            // from a third selector, and each row gets the selection and session sets.
            8 -> { val listState = arg as LazyListScope
                val value = captured2 as HookahShelfState
                val sorted = value.items.sortedWith(
                    com.google.android.gms.internal.mlkit_vision_common.A_2.a(FloorSelector(27), FloorSelector(28))
                )
                val keySelector = FloorSelector(29)
                val selectedMap = captured1 as MutableState<Set<Int>>
                val sessionCounts = captured3 as Set<Int>
                listState.items(
                    sorted.size,
                    HookahItemKeyFunction(keySelector, sorted),
                    HookahItemContentTypeLambda(sorted),
                    composableLambdaInstance(-632812321, true,
                        HookahShelfItemContent(sorted, value, selectedMap, sessionCounts))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Lists the pack scan entries held in slot 1's state. No key function is passed, so
            // `items` keys rows by position and any row state follows the index, not the entry.
            9 -> { val listState = arg as LazyListScope
                val selectedState = captured1 as MutableState<Any?>
                val selected = selectedState.value as List<PackScanEntry>
                val viewModel = captured2 as HookahShelfViewModel
                val selectedMap = captured3 as MutableState<Any?>
                listState.items(
                    selected.size,
                    null,
                    HookahItemContentTypeMapper(selected),
                    composableLambdaInstance(-632812321, true, ShelfItemSlot(selected, viewModel, selectedMap, selectedState))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Text-field change handler. The full `TextFieldValue`, including selection, is always
            // stored, but the callback receives the text only when it differs from the text
            // captured in slot 2. Moving the cursor in "abc" makes no call, while typing to "abcd"
            // calls it with "abcd".
            10 -> { val fieldValue = arg as TextFieldValue
                (captured1 as MutableState<TextFieldValue>).value = fieldValue
                val text = fieldValue.annotatedString.text
                if (text != captured2 as String?) {
                    (captured3 as (String) -> Any?)(text)
                }
                Unit
            }
            // Setup for a disposable effect. It registers a `ModesLifecycleObserver` on the
            // captured lifecycle owner and returns the result of the `Q` call made with the same
            // owner and observer, instead of `Unit`.
            11 -> {
                arg as DisposableEffectScope
                // A fresh flag is created on each effect start and shared only with this observer,
                // so its value does not carry over when the effect restarts.
                val flag = kotlin.jvm.internal.Ref.BooleanRef()
                val observer = ModesLifecycleObserver(
                    captured3 as ModeViewModel,
                    flag,
                    captured1 as PermissionsController
                )
                val lifecycleOwner = captured2 as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                androidx.compose.animation.core.Q(lifecycleOwner, 14, observer)
            }
            // Emits one item per notification from the current state. Keys come from
            // `NotificationKey` over `ItemKeySelector(17)`, and each row gets the view model and
            // the state in slot 3.
            12 -> { val listState = arg as LazyListScope
                val notifications = (captured1 as MutableState<NotificationsState>).value.items
                val keySelector = ItemKeySelector(17)
                listState.items(
                    notifications.size,
                    NotificationKey(keySelector, notifications),
                    NotificationContentType(notifications),
                    composableLambdaInstance(-632812321, true,
                        NotificationItemContent(notifications, captured2 as NotificationsViewModel, captured3 as MutableState<*>))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Builds the onboarding list. A trimmed query of three or more characters switches to
            // search results. Shorter queries show pinned articles, folders and other articles.
            // For example, " ab " trims to length 2 and stays in browse mode, while "abc"
            // searches.
            13 -> { val listState = arg as LazyListScope
                val state = captured1 as MutableState<OnboardingUiState>
                val length = state.value.query.trim().length
                val onOpen = captured2 as (Int) -> Unit
                if (length >= 3) {
                    val current = state.value
                    val query = current.query.trim()
                    // Deduplicating by id before filtering keeps the first copy of an article that
                    // appears in several places, so each hit is listed once. Title or plain text
                    // must contain the query, ignoring case.
                    val hits = current.flattenArticles()
                        .distinctBy { it.id }
                        .filter {
                            it.title.contains(query, ignoreCase = true) ||
                                it.plainText.contains(query, ignoreCase = true)
                        }
                    // An empty result shows only the "nothing" item. Otherwise a title item
                    // capturing the hits is followed by rows added through `m6.g` under the
                    // "results" prefix.
                    if (hits.isEmpty()) {
                        listState.item(key = "nothing", content = OnboardingComposables.nothingFound)
                    } else {
                        listState.item(
                            key = "results-title",
                            content = composableLambdaInstance(-789365969, true, ObjectContentLambda(24, hits))
                                as @Composable LazyItemScope.() -> Unit
                        )
                        m6.g(listState, "results", hits, onOpen)
                    }
                } else {
                    // Browse mode filters pinned articles first and then removes repeated ids, so
                    // an article reached through several folders is pinned once.
                    val pinned = state.value.flattenArticles()
                        .filter { it.isPinned }
                        .distinctBy { it.id }
                    if (pinned.isNotEmpty()) {
                        listState.item(key = "pinned-title", content = OnboardingComposables.pinnedTitle)
                        m6.g(listState, "pinned", pinned, onOpen)
                    }
                    if (state.value.folders.isNotEmpty()) {
                        listState.item(key = "folders-title", content = OnboardingComposables.foldersTitle)
                        // The top-level folder ids are computed once and handed to every folder
                        // row. Each folder's item key includes its id, so folders with distinct
                        // ids get distinct keys.
                        val topLevelFolderIds = state.value.folders.map { it.folder.id }
                        for (node in state.value.folders) {
                            val viewModel = captured3 as OnboardingViewModel
                            listState.item(
                                key = "folder-${node.folder.id}",
                                content = composableLambdaInstance(-43481104, true,
                                    FolderContentLambda(node, topLevelFolderIds, viewModel, onOpen, state))
                                    as @Composable LazyItemScope.() -> Unit
                            )
                        }
                    }
                    // The "other" section, with its title, is added only when `otherArticles()`
                    // returns a non-empty list.
                    if (state.value.otherArticles().isNotEmpty()) {
                        listState.item(key = "other-title", content = OnboardingComposables.otherTitle)
                        m6.g(listState, "other", state.value.otherArticles(), onOpen)
                    }
                }
                Unit
            }
            // Handles a picked document for a report field. A null URI, for example a cancelled
            // pick, does nothing.
            14 -> { val uri = arg as Uri?
                if (uri != null) {
                    val ctx = captured2 as Context
                    // `_display_name` is the standard display-name column of openable content. If
                    // the cursor is null, has no rows, or lacks that column, or the name is null,
                    // the upload keeps the name "file".
                    val cursor = ctx.contentResolver.query(uri, null, null, null, null)
                    var fileName = "file"
                    cursor?.use {
                        val columnIndex = it.getColumnIndex("_display_name")
                        if (columnIndex >= 0 && it.moveToFirst()) {
                            val name = it.getString(columnIndex)
                            if (name != null) {
                                fileName = name
                            }
                        }
                    }
                    // A missing MIME type falls back to the generic binary type.
                    val mimeType = ctx.contentResolver.getType(uri) ?: "application/octet-stream"
                    val viewModel = captured3 as EverydayReportViewModel
                    val field = captured1 as EverydayReportField
                    val state = viewModel.mutableUiState
                    // The field id is added to `uploadingFieldIds` before launching. A second pick
                    // for the same field is ignored while the id stays in the set, and adding a
                    // different field leaves other uploads untouched.
                    if (!state.value.uploadingFieldIds.contains(field.id)) {
                        state.value = state.value.copy(
                            uploadingFieldIds = state.value.uploadingFieldIds + field.id
                        )
                        // The upload runs in `viewModelScope`, so it continues after this screen
                        // leaves composition and is cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            UploadReportFileAction(field, fileName, mimeType, viewModel, uri)(this)
                        }
                    }
                }
                Unit
            }
            // Builds the report form: an optional extra first item, one row per field, then an
            // optional submit-error item.
            15 -> { val reportForm = arg as LazyListScope
                val fillState = captured1 as MutableState<ReportFillState>
                val currentReport = fillState.value.report
                val viewModel = captured3 as EverydayReportViewModel
                // Comparing with `true` treats a null report or null field list as having no "api"
                // fields. This check reads the report in the fill state, while the rows below come
                // from the report in slot 2.
                if (currentReport?.fields?.any { it.fieldType == "api" } == true) {
                    reportForm.item(
                        content = composableLambdaInstance(120354033, true, CapturingContentLambda(viewModel, 21, fillState))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                // Sorting produces a new list, so the order comes from `ReportFieldOrder` and not
                // from the order in the report. Keys use `ItemKeySelector(25)` over that sorted
                // list.
                val fields = (captured2 as EverydayReport).fields.sortedWith(ReportFieldOrder())
                val keySelector = ItemKeySelector(25)
                reportForm.items(
                    fields.size,
                    ReportFieldKey(keySelector, fields),
                    ReportFieldContentType(fields),
                    composableLambdaInstance(-632812321, true, ReportFieldContent(fields, viewModel, fillState))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                fillState.value.submitError?.let { message ->
                    reportForm.item(
                        content = composableLambdaInstance(835429260, true, TextContentLambda(message, 17))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                Unit
            }
            // One schedule item per day returned by `state.days()`. Each row gets the state, the
            // captured date and the navigation callback taking a `LocalDate`.
            16 -> { val listState = arg as LazyListScope
                val state = captured2 as ScheduleUiState
                val dates = state.days()
                val keySelector = KeySelector(4)
                val date = captured3 as LocalDate
                val navigate = captured1 as (LocalDate) -> Unit
                listState.items(
                    dates.size,
                    ScheduleKey(keySelector, dates as ArrayList<Any?>),
                    ScheduleContentType(dates as ArrayList<Any?>),
                    composableLambdaInstance(-632812321, true, ScheduleDayItem(dates, state, date, navigate))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Adds a chosen quantity of a product to the store cart. The product's supplier is
            // looked up by `iikoId`. Without a supplier the cart is left unchanged, but the
            // selection in slot 1 is still cleared below.
            17 -> { val quantity = arg as Int
                val viewModel = captured2 as StoreBalanceViewModel
                val product = captured3 as StoreBalanceItem
                val state = viewModel.state
                val supplier = state.value.suppliers[product.iikoId]
                if (supplier != null) {
                    // `update` may run this lambda more than once when writes race, so it only
                    // computes a new state from `current` and has no side effects.
                    state.update { current ->
                        val currentElement = current.cartItems.firstOrNull { it.itemId == product.iikoId }
                        // A product not yet in the cart becomes a new line built from the
                        // supplier's unit data and the product's price and unit name.
                        val updatedList = if (currentElement == null) {
                            current.cartItems + StoreCartItem(
                                product.iikoId,
                                product.name,
                                quantity,
                                supplier.unitType,
                                supplier.containerVolume,
                                supplier.containerUnit,
                                supplier.supplierId,
                                supplier.supplier.name,
                                product.unitPrice,
                                product.mainUnitName
                            )
                        } else {
                            // An existing line gets the quantity added. For example, 2 plus 3
                            // gives 5. Its unit name is filled from the product only if it was
                            // null.
                            current.cartItems.map { item ->
                                if (item.itemId == product.iikoId) {
                                    item.copy(
                                        quantity = item.quantity + quantity,
                                        mainUnitName = item.mainUnitName ?: product.mainUnitName
                                    )
                                } else {
                                    item
                                }
                            }
                        }
                        current.copy(cartItems = updatedList)
                    }
                }
                (captured1 as MutableState<StoreBalanceItem?>).value = null
                Unit
            }
            // Builds the cart review. An optional submit-error item comes first, then one item per
            // supplier group.
            18 -> { val listState = arg as LazyListScope
                val state = captured2 as StoreBalanceUiState
                val submitError = state.submitError
                if (submitError != null) {
                    listState.item(
                        key = "submit-error",
                        content = composableLambdaInstance(1780756763, true, TextContentLambda(submitError, 20))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                val cart = captured3 as List<StoreCartItem>
                // Lines are grouped by supplier name and sorted by that name. For example, lines
                // from B, A and B give two groups, A with one line and B with two.
                val groups = cart.groupBy { it.supplierName }.toSortedMap().entries.toList()
                val keySelector = KeySelector(6)
                val viewModel = captured1 as StoreBalanceViewModel
                listState.items(
                    groups.size,
                    StoreKey(keySelector, groups),
                    StoreContentType(groups),
                    composableLambdaInstance(-632812321, true, StoreGroupContent(groups, state, viewModel))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Builds the stock screen in a fixed order: sync status, search, optional error,
            // optional empty placeholder, then the visible items.
            19 -> { val lazyListState = arg as LazyListScope
                val screenState = captured1 as MutableState<StoreBalanceUiState>
                lazyListState.item(
                    key = "synced",
                    content = composableLambdaInstance(-1776894251, true, StateContentLambda(3, screenState))
                        as @Composable LazyItemScope.() -> Unit
                )
                val viewModel = captured2 as StoreBalanceViewModel
                lazyListState.item(
                    key = "search",
                    content = composableLambdaInstance(1118730302, true, StoreSectionContent(viewModel, screenState, 1))
                        as @Composable LazyItemScope.() -> Unit
                )
                screenState.value.error?.let { message ->
                    lazyListState.item(
                        key = "error",
                        content = composableLambdaInstance(-1132687371, true, TextContentLambda(message, 22))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                // The empty placeholder and the items are driven by the same `visibleItems()`
                // result, so when it is empty the placeholder is shown and zero rows follow.
                if (screenState.value.visibleItems().isEmpty()) {
                    lazyListState.item(
                        key = "empty",
                        content = composableLambdaInstance(1997314970, true, StoreSectionContent(viewModel, screenState, 2))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                val items = screenState.value.visibleItems()
                val keySelector = KeySelector(7)
                // Each stock row receives the screen state and the `MutableState` in slot 3.
                val selected = captured3 as MutableState<*>
                lazyListState.items(
                    items.size,
                    StockKey(keySelector, items),
                    StockContentType(items),
                    composableLambdaInstance(-632812321, true, StockItemContent(items, screenState, selected))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Replaces the text of the edited checklist entry, matched by id, keeping at most 300
            // characters. A 350-character input keeps its first 300. Other entries stay as they
            // are, and the whole new list goes to the callback.
            20 -> { val textState = arg as String
                val checklist = captured3 as List<TaskChecklistItem>
                val onChecklistChange = captured2 as (List<TaskChecklistItem>) -> Any?
                onChecklistChange(
                    checklist.map {
                        // Every entry whose id equals the edited one is updated, so entries that
                        // share an id change together.
                        if (it.id == (captured1 as TaskChecklistItem).id) it.copy(text = textState.take(300)) else it
                    }
                )
                Unit
            }
            // When the Boolean becomes false, a `ResetSwipeAnimation` is launched in the captured
            // coroutine scope with the offset value and the swipe state. A true value does
            // nothing.
            21 -> { val isSwiping = arg as Boolean
                if (!isSwiping) {
                    val offsetX = captured3 as androidx.compose.animation.core.d_2
                    val swipeState = captured1 as MutableState<Boolean>
                    (captured2 as CoroutineScope).launch(block = ResetSwipeAnimation(offsetX, swipeState))
                }
                Unit
            }
            else -> { val listState = arg as LazyListScope
                // Default branch: one employee row per entry. Keys come from `ItemKeyFunction`
                // over `KeySelector(8)`, and each row gets the pending-deletion id and the
                // selection callback.
                val keySelector = KeySelector(8)
                val itemProvider = captured2 as List<Employee>
                val pendingDeletion = captured3 as Int?
                val onSelected = captured1 as (Int?) -> Unit
                listState.items(
                    itemProvider.size,
                    ItemKeyFunction(keySelector, itemProvider),
                    ItemContentTypeFunction(itemProvider),
                    composableLambdaInstance(-632812321, true, EmployeeItemContent(itemProvider, pendingDeletion, onSelected))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
        }
    }
}
