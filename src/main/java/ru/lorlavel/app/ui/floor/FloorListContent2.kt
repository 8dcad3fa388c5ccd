/*
 * Builds the rows of a lazy list in one of two modes picked by kind. An instance is passed as the
 * LazyListScope builder, and each call registers one counted block of items with a key, a content
 * type and the content for each row. Kind 0 shows every element as a staff row bound to a view
 * model and a role. Kind 1 first filters shelf items by the query, then shows flavor rows that get
 * the selected set and a callback. The fields selection and extra mean different things in each
 * kind.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.hookah.FlavorItemContent
import ru.lorlavel.app.ui.hookah.ItemKeyFunction
import ru.lorlavel.app.ui.hookah.ShelfContentTypeFunction

@Suppress("UNCHECKED_CAST")
class FloorListContent2(
    private val kind: Int,
    private val items: List<Any?>,
    private val query: MutableState<String>,
    private val selection: Any?,
    private val index: Int,
    private val extra: Any?
) : (Any?) -> Unit {

    /**
     * In the flavor mode, selection holds the set of selected items and extra holds the callback
     * that each row receives.
     */
    constructor(
        index: Int,
        query: MutableState<String>,
        callback: (Any?) -> Unit,
        items: List<Any?>,
        selection: Set<*>
    ) : this(1, items, query, selection, index, callback)

    /**
     * In the staff mode, selection holds the view model and extra holds the role.
     */
    constructor(
        items: ArrayList<Any?>,
        viewModel: FloorViewModel,
        index: Int,
        role: FloorRole,
        query: MutableState<String>
    ) : this(0, items, query, viewModel, index, role)

    override operator fun invoke(p1: Any?) {
        // The argument must be a LazyListScope, or this throws ClassCastException.
        val lazyScope = p1 as LazyListScope
        when (kind) {
            0 -> {
                val keyMapper = FloorItemKeyMapper4(16)
                val list = items as ArrayList<Any?>
                val size = list.size
                // Each key comes from the element at that index, so keys follow the items rather
                // than their positions.
                val keyFactory = { i: Int ->
                    keyMapper(list[i])
                }
                val contentType = LazyItemContentAdapter(list)
                val viewModel = selection as FloorViewModel
                val role = extra as FloorRole
                val itemContent = FloorStaffItemContent(list, viewModel, index, role, query)
                lazyScope.items(size, keyFactory, contentType, androidx.compose.runtime.internal.c_2(-632812321, itemContent, true))
            }
            else -> {
                // The filter runs on every call and reads query.value at that time. It trims the
                // query and matches it, ignoring case, against brand, a space and name joined
                // together. For example, the query "  mint" matches an item named "Mint" under any
                // brand, and a blank query keeps every item.
                val list = items.filter { element ->
                    val item = element as HookahShelfItem
                    CertificationComposeHelpers.concat(item.brand, " ", item.name)
                        .contains(query.value.trim(), ignoreCase = true)
                }
                val keyMapper = FloorItemKeyMapper4(26)
                val size = list.size
                // The key mapper's result is asserted non-null, so a null key throws here.
                val keyFactory = ItemKeyFunction({ keyMapper(it)!! }, list as List<HookahShelfItem>)
                val contentType = ShelfContentTypeFunction(list as List<HookahShelfItem>)
                val i = index
                val callback = extra as (Any?) -> Unit
                val set = selection as Set<*>
                val itemContent: @Composable LazyItemScope.(Int) -> Unit = { at -> FlavorItemContent(at, list as List<HookahShelfItem>, set as Set<Int>, i, callback) }
                lazyScope.items(size, keyFactory, contentType, androidx.compose.runtime.internal.c_2(-632812321, itemContent, true))
            }
        }
    }
}
