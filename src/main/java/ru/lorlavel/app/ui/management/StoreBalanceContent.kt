/*
 * Renders one of two composables, chosen by branch, which the public constructor used fixes for
 * the life of the instance. Branch 0 shows a period selector, with three fixed options and the
 * current period name read from the ManagementUiState in periodState, wired to a remembered
 * PeriodSelectHandler. Branch 1 draws a warehouse header row with item count and summed total.
 * When enabled is true, it also lists the warehouse's items in sections grouped by group id and
 * ordered by group name. The private constructor stores both shapes in the same untyped fields, so
 * data, state, mapState, listState and callback hold different types per branch and are cast back
 * inside invoke.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_barcode.x6

import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.StoreBalanceWarehouse

import theme.WarmBarista
import util.Keys
import androidx.compose.ui.graphics.copy

// branch 0: period selector item, branch 1: warehouse card content
class StoreBalanceContent private constructor(private val branch: Int,
                                              private val flag: Boolean,
                                              private val enabled: Boolean,
                                              private val periodState: MutableState<*>,
                                              private val data: Any?,
                                              private val state: Any?,
                                              private val mapState: Any?,
                                              private val listState: Any?,
                                              private val callback: Any?) {

    // period selector
    constructor(owner: ManagementViewModel,
                flag: Boolean,
                enabled: Boolean,
                periodState: MutableState<*>,
                state: MutableState<*>,
                mapState: MutableState<*>,
                listState: MutableState<*>,
                callbackState: MutableState<*>) : this(0, flag, enabled, periodState, owner, state, mapState, listState, callbackState)

    // warehouse card
    constructor(flag: Boolean,
                periodState: MutableState<*>,
                enabled: Boolean,
                list: ArrayList<StoreBalanceItem>,
                warehouse: StoreBalanceWarehouse,
                map: Map<String, Set<Int>>,
                sectionList: List<String>,
                callback: (Any?) -> Unit) : this(1, flag, enabled, periodState, list, warehouse, map, sectionList, callback)

    /**
     * Each cast below matches the types the branch's constructor stored. Reading a field under the
     * other branch's meaning would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The constructors only ever set 0 or 1, so the else arm is the warehouse card.
        when (branch) {
            0 -> {
                val period = r5.b("Период", "Period")
                // In branch 0, periodState must hold a non-null ManagementUiState. The option keys
                // WEEK, MONTH and PREVIOUS_MONTH are plain strings alongside this name.
                val selected = (periodState.value as ManagementUiState).period.name
                val options = listOf(
                    Pair("WEEK", r5.b("Неделя", "Week")),
                    Pair("MONTH", r5.b("Этот месяц", "This month")),
                    Pair("PREVIOUS_MONTH", r5.b("Прошлый месяц", "Previous month")))
                val owner = data as ManagementViewModel
                // The handler is rebuilt only when owner, flag or enabled changes. The four state
                // objects are not keys, so new state objects alone keep the earlier handler.
                val onSelect = remember(owner, flag, enabled) {
                    PeriodSelectHandler(
                        owner,
                        flag, enabled,
                        state as MutableState<*>,
                        mapState as MutableState<*>,
                        listState as MutableState<*>,
                        callback as MutableState<*>)
                }
                Y5.b(onSelect, period, selected, options)
            }
            else -> {
                val warehouse = state as StoreBalanceWarehouse
                val list = data as ArrayList<StoreBalanceItem>
                // Clicks are allowed only when flag is false. This is the same condition that
                // shows the trailing icon.
                val enabledFlag = !flag
                // In this branch, periodState holds a Boolean, and each click flips it, false to
                // true and back.
                val modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabledFlag, onClick = {
                        val expanded = periodState as MutableState<Boolean>
                        expanded.value = !expanded.value
                    })
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(WarmBarista.accent.copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center) {
                        Icon(
                            Icons.Filled.Business,
                            null,
                            Modifier.size(18.dp),
                            WarmBarista.accent)
                    }
                    // The weight gives the name column all leftover width, so the total and icon
                    // keep their natural size and a long name is cut to one line.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            text = warehouse.displayName,
                            color = WarmBarista.textPrimary(),
                            fontSize = V6.b(17),
                            fontWeight = androidx.compose.ui.text.font.n_2.Q,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                        // The count goes in as a one-element vararg array. A list of 5 items
                        // supplies 5 for the %d placeholder.
                        val args = arrayOfNulls<Any>(1)
                        args[0] = list.size
                        Text(
                            text = r5.c("Позиций: %d", "Items: %d", *args),
                            color = WarmBarista.textSecondary(),
                            fontSize = V6.b(12))
                    }
                    // The total is a Double sum of every item's sum, and an empty list gives 0.0.
                    // Items of 120.5 and 79.5 give 200.0.
                    var sum = 0.0
                    for (item in list) {
                        sum += item.sum
                    }
                    Text(
                        text = q5.a(sum),
                        color = WarmBarista.textSecondary(),
                        fontSize = V6.b(15),
                        fontWeight = androidx.compose.ui.text.font.n_2.P)
                    // When flag is true, no icon is drawn, and the row is also not clickable.
                    // Otherwise enabled picks between the two icon sources.
                    if (!flag) {
                        val icon: ImageVector
                        if (enabled) {
                            icon = T5.b()
                        } else {
                            icon = v5.f()
                        }
                        val tint = WarmBarista.textSecondary()
                        Icon(
                            icon,
                            null,
                            Modifier.size(16.dp),
                            tint)
                    }
                }
                // The grouped item sections exist only while enabled is true. The header row is
                // drawn either way.
                if (enabled) {
                    HorizontalDivider(color = WarmBarista.divider())
                    Column(
                        modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        val noCategory = r5.b("Без категории", "No category")
                        // LinkedHashMap keeps groups in the order their first item appears. All
                        // items with a null groupIikoId share the single "__no_group__" bucket.
                        val groups = LinkedHashMap<String, MutableList<StoreBalanceItem>>()
                        for (item in list) {
                            val groupIikoId = item.groupIikoId ?: "__no_group__"
                            val bucket = groups.getOrPut(groupIikoId) { ArrayList() }
                            bucket.add(item)
                        }
                        val sections = ArrayList<Triple<String, String, List<StoreBalanceItem>>>(groups.size)
                        for ((key, value) in groups) {
                            // A bucket is created only when an item is added to it, so first()
                            // never fails. The group's name comes from its first item, and a null
                            // name falls back to the localized "no category" label.
                            val groupName = value.first().groupName ?: noCategory
                            sections.add(Triple(key, groupName, value))
                        }
                        // The sort is by display name only and is stable, so groups with equal
                        // names keep their first-seen order. For example, "Milk" then "Coffee" is
                        // shown as "Coffee", "Milk".
                        for ((groupId, groupName, items) in sections.sortedWith(compareBy { it.second })) {
                            // Each section's key combines the warehouse iikoId with the group id
                            // (or "__no_group__"), so the same group under different warehouses
                            // gets distinct keys.
                            val sectionKey = Keys.groupKey(warehouse.iikoId, groupId)
                            // Every section receives the same flag, map, section list and
                            // callback, recovered from the generic fields set by the
                            // warehouse-card constructor.
                            x6.d(
                                sectionKey,
                                groupName,
                                items,
                                flag,
                                mapState as Map<String, Set<Int>>,
                                listState as List<String>,
                                callback as (Any?) -> Unit)
                        }
                    }
                }
            }
        }
    }
}
