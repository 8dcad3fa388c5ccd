/*
 * Packs three unrelated callbacks behind one function type, chosen by the kind that the
 * constructor used sets: kind 0 handles a scanned string for a floor table mark, kind 1 forwards
 * to the flavour picker's results list, and any other kind fills a LazyListScope with the editor
 * for a GLAdmin draft. The constructors store their arguments in the shared generic fields in
 * different orders, so invoke casts each field back to the type its kind put there, and a mismatch
 * throws ClassCastException. In the editor body, which items appear depends on the draft's
 * template flag, kind, id and reward type. The catalog part filters groups or products by the
 * query text and the place filter.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import components.StateItemContent
import feedback.ScanFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.FloorTableMark
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLGroupItem
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPlace
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import ru.lorlavel.app.ui.hookah.HookahMappingFunction
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import ru.lorlavel.app.ui.management.GLAdminSectionContent
import ru.lorlavel.app.ui.management.GLAdminState
import ru.lorlavel.app.ui.management.GLAdminViewModel
import ru.lorlavel.app.ui.management.DraftSourceContent
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.LazyItemContent
import ru.lorlavel.app.ui.management.ListItemKeyLambda
import ru.lorlavel.app.ui.management.TierAndUserComposableLambda
import ru.lorlavel.app.ui.management.itemContentType
import ru.lorlavel.app.ui.management.GroupItemContent
import ru.lorlavel.app.ui.management.ManagementComposableSingletons
import ru.lorlavel.app.ui.management.ProductItemContent

@Suppress("UNCHECKED_CAST")
class FloorListContent : (Any?) -> Any? {
    // Selects which of the three list bodies this instance builds.
    val kind: Int
    /**
     * Meaning depends on kind: the busy flag for 0, the flavour list for 1 and the draft for 2;
     * the other generic fields below shift the same way.
     */
    val state: MutableState<*>
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flagState: MutableState<*>
    val textState: MutableState<*>

    constructor(
        items: MutableState<*>,
        query: String,
        scope: CoroutineScope,
        viewModel: HookahShelfViewModel,
        onClose: () -> Unit,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) {
        kind = 1
        state = items
        second = query
        first = scope
        third = viewModel
        fourth = onClose
        flagState = firstState
        textState = secondState
    }

    constructor(
        scope: CoroutineScope,
        busy: MutableState<*>,
        error: MutableState<*>,
        viewModel: FloorViewModel,
        mark: FloorTableMark,
        feedback: ScanFeedback,
        message: MutableState<*>
    ) {
        kind = 0
        first = scope
        state = busy
        flagState = error
        second = viewModel
        third = mark
        fourth = feedback
        textState = message
    }

    constructor(
        data: GLAdminState,
        draft: MutableState<*>,
        viewModel: GLAdminViewModel,
        showCatalog: MutableState<*>,
        query: MutableState<*>,
        catalogTab: MutableState<*>,
        placeFilter: MutableState<*>
    ) {
        kind = 2
        first = data
        state = draft
        second = viewModel
        flagState = showCatalog
        textState = query
        third = catalogTab
        fourth = placeFilter
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val raw = o as String
                // A null result ends the handling with no state change and returns Unit.
                val code = z5.k(raw)
                if (code != null) {
                    val busy = state as MutableState<Boolean>
                    // A scan that arrives while busy is still true is dropped, so only one
                    // TableMarkScanTask is started per busy period; the task is handed busy, the
                    // error state and the message state.
                    if (!busy.value) {
                        busy.value = true
                        val err = flagState as MutableState<Any?>
                        // Any previous error is cleared before the new attempt starts.
                        err.value = null
                        val vm = second as FloorViewModel
                        val feedback = fourth as ScanFeedback
                        val text = textState
                        val mark = third as FloorTableMark
                        val job = TableMarkScanTask(vm, mark, code, feedback, busy, err, text, null)
                        (first as CoroutineScope).launch(block = job)
                    }
                }
                return Unit
            }
            // Each call builds a fresh FlavorResultsListContent from the stored fields and applies
            // it to the argument at once, so nothing is cached between calls.
            1 -> {
                // The flavour picker's results list, built by the class that draws it.
                FlavorResultsListContent(
                    state as MutableState<List<HookahShelfFlavor>>, second as String, first as CoroutineScope,
                    third as HookahShelfViewModel, fourth as () -> Unit, flagState as MutableState<Boolean>,
                    textState as MutableState<String?>,
                )(o)
                return Unit
            }
            else -> {
                // The argument must be a LazyListScope here; items are added in the order below,
                // which is their order in the list.
                val scope = o as LazyListScope
                val data = first as GLAdminState
                val message = data.error
                if (message != null) {
                    val label = CertificationLabelRenderer(message, 9)
                    scope.item(content = composableLambdaInstance(358570432, true, label))
                }
                val draft = state as MutableState<GLDraft>
                // Added for templates and for period drafts.
                if (draft.value.isTemplate || draft.value.kind == "period") {
                    val content = StateItemContent(18, draft)
                    scope.item(content = composableLambdaInstance(449810917, true, content))
                }
                val editingId = draft.value.draftId
                val viewModel = second as GLAdminViewModel
                // Copying from an earlier list is offered only for a new, non-template shift draft
                // with a position; candidates are recent lists for the same position whose first
                // ten date characters sort strictly before the draft's date, so a list on the same
                // day is excluded.
                if (editingId == null && !draft.value.isTemplate && draft.value.kind == "shift" && draft.value.positionId != null) {
                    val list = ArrayList<Any?>()
                    for (item in data.recent) {
                        val glList = item as GLList
                        if (glList.positionId == draft.value.positionId &&
                            glList.date.take(10).compareTo(draft.value.date) < 0
                        ) {
                            list.add(item)
                        }
                    }
                    // Picks the entry with the latest date.
                    var best: Any? = list.firstOrNull()
                    // Only a strictly greater date replaces best, so ties keep the earlier entry;
                    // this compares the full date strings, not the ten-character prefix used by
                    // the filter.
                    if (best != null) {
                        var date = (best as GLList).date
                        for (item in list.drop(1)) {
                            val otherDate = (item as GLList).date
                            if (date.compareTo(otherDate) < 0) {
                                best = item
                                date = otherDate
                            }
                        }
                    }
                    val latest = best as GLList?
                    if (latest != null) {
                        val content = DraftSourceContent(draft, viewModel, latest, 17)
                        scope.item(content = composableLambdaInstance(-1569063341, true, content))
                    }
                }
                // Any new non-template draft also gets a source item built from the whole admin
                // state rather than from one list.
                if (draft.value.draftId == null && !draft.value.isTemplate) {
                    val content = DraftSourceContent(draft, viewModel, data, 18)
                    scope.item(content = composableLambdaInstance(-86777235, true, content))
                }
                if (draft.value.draftId == null) {
                    val content = StateItemContent(19, draft)
                    scope.item(content = composableLambdaInstance(-328474548, true, content))
                }
                // This section is added for every draft, whatever its state.
                val section = GLAdminSectionContent(data, draft, 1)
                scope.item(content = composableLambdaInstance(-1939556192, true, section))
                if (!draft.value.isTemplate) {
                    val content = StateItemContent(20, draft)
                    scope.item(content = composableLambdaInstance(-570171861, true, content))
                }
                if (draft.value.kind == "period") {
                    val content = StateItemContent(21, draft)
                    scope.item(content = composableLambdaInstance(-811869174, true, content))
                    val content1 = StateItemContent(22, draft)
                    scope.item(content = composableLambdaInstance(1069274739, true, content1))
                    val content2 = StateItemContent(11, draft)
                    scope.item(content = composableLambdaInstance(-933036590, true, content2))
                    if (draft.value.rewardType == "percent") {
                        val content3 = StateItemContent(12, draft)
                        scope.item(content = composableLambdaInstance(1759114703, true, content3))
                    }
                    // Period rules show a header and then one row per tier, so an empty tiers list
                    // gives the header with no rows.
                    scope.item(content = ManagementComposableSingletons.rulesHeader)
                    val size = draft.value.tiers.size
                    val row = TierAndUserComposableLambda(0, draft)
                    scope.items(size, itemContent = composableLambdaInstance(-252456415, true, row))
                    val content4 = StateItemContent(13, draft)
                    scope.item(content = composableLambdaInstance(-642691952, true, content4))
                }
                val entries = draft.value.rows
                val keyLambda = HookahMappingFunction(6)
                val size = entries.size
                // Key, content type and content are all built over the same rows list, so they
                // index identical data.
                val key = ListItemKeyLambda(keyLambda, entries)
                val contentType = itemContentType(entries)
                val entryContent = LazyItemContent(entries, draft)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, entryContent))
                val showCatalog = flagState
                val toggle = StateItemContent(14, showCatalog)
                scope.item(content = composableLambdaInstance(1780631689, true, toggle))
                // The catalog part appears only while the flag is true; the stored value must be a
                // Boolean or the cast throws.
                if (showCatalog.value as Boolean) {
                    val query = textState
                    val search = StateItemContent(15, query)
                    scope.item(content = composableLambdaInstance(-1053566487, true, search))
                    val catalogTab = third as MutableState<String>
                    val tabs = StateItemContent(16, catalogTab)
                    scope.item(content = composableLambdaInstance(827577426, true, tabs))
                    // A tab value other than products or groups shows the search and tab rows but
                    // no catalog list.
                    val isProducts = catalogTab.value == "products"
                    val placeFilter = fourth as MutableState<Int?>
                    if (isProducts) {
                        val places = GLAdminSectionContent(data, placeFilter, 0)
                        scope.item(content = composableLambdaInstance(1517417390, true, places))
                    }
                    val isGroups = catalogTab.value == "groups"
                    val empty = emptyList<Nothing>()
                    if (isGroups) {
                        val list = ArrayList<Any?>()
                        groups@ for (item in data.groups) {
                            val group = item as GLGroup
                            // A group is kept if its name contains the query, ignoring case, so
                            // the query tea matches a group named Green Tea; otherwise it is kept
                            // only if one of its items has a product whose non-null name contains
                            // the query, and a null or empty item list drops it.
                            if (!group.name.contains((query.value as String), true)) {
                                var groupListItems: List<Any?>? = group.groupListItems
                                if (groupListItems == null) {
                                    groupListItems = empty
                                }
                                if (groupListItems.isEmpty()) {
                                    continue@groups
                                }
                                var matched = false
                                for (groupItem in groupListItems) {
                                    val product = (groupItem as GLGroupItem).product
                                    if (product != null) {
                                        val name = product.name
                                        if (name != null && name.contains((query.value as String), true)) {
                                            matched = true
                                            break
                                        }
                                    }
                                }
                                if (!matched) {
                                    continue@groups
                                }
                            }
                            list.add(item)
                        }
                        val groupKeyLambda = HookahMappingFunction(7)
                        val groupCount = list.size
                        val groupKey = ListItemKeyLambda(groupKeyLambda, list)
                        val groupContentType = itemContentType(list)
                        // Every element was cast to GLGroup while filtering, so the list holds
                        // only groups.
                        val groupContent = GroupItemContent(list as ArrayList<GLGroup>, draft)
                        scope.items(groupCount, groupKey, groupContentType, composableLambdaInstance(-632812321, true, groupContent))
                    }
                    if (catalogTab.value == "products") {
                        val list = ArrayList<Any?>()
                        for (item in data.products) {
                            val product = item as GLProduct
                            // While a place filter is set, a product is kept only if one of its
                            // salesCookingPlaces has that id; a null or empty places list excludes
                            // it.
                            if (placeFilter.value != null) {
                                var places: List<Any?>? = product.salesCookingPlaces
                                if (places == null) {
                                    places = empty
                                }
                                if (places.isEmpty()) {
                                    continue
                                }
                                var found = false
                                for (place in places) {
                                    val id = (place as GLPlace).id
                                    val value = placeFilter.value
                                    if (value != null && id == value) {
                                        found = true
                                        break
                                    }
                                }
                                if (!found) {
                                    continue
                                }
                            }
                            val name = product.name
                            var dishType = product.dishType
                            if (dishType == null) {
                                dishType = ""
                            }
                            val cookingPlaces = product.salesCookingPlaces
                            // The query is matched case-insensitively against the name, the dish
                            // type (null becomes blank) and the mapped cooking places, joined with
                            // spaces, so a match can fall in any of the parts or run across a
                            // separator.
                            val joined = name + " " + dishType + " " +
                                (cookingPlaces ?: empty).joinToString(
                                    " ",
                                    transform = HookahMappingFunction(8) as (Any?) -> CharSequence
                                )
                            if (joined.contains((query.value as String), true)) {
                                list.add(item)
                            }
                        }
                        val productKeyLambda = HookahMappingFunction(9)
                        val productCount = list.size
                        val productKey = ListItemKeyLambda(productKeyLambda, list)
                        val productContentType = itemContentType(list)
                        val productContent = ProductItemContent(list as List<GLProduct>, draft as MutableState<Any?>)
                        scope.items(productCount, productKey, productContentType, composableLambdaInstance(-632812321, true, productContent))
                    }
                }
                // The closing item is added only for non-template drafts.
                if (!draft.value.isTemplate) {
                    val content = StateItemContent(17, draft)
                    scope.item(content = composableLambdaInstance(-1295263800, true, content))
                }
                return Unit
            }
        }
    }
}
