/*
 * Turns list elements into keys: kind chooses which field to read, and each branch casts the
 * element to the one type it expects, so an element of any other type throws ClassCastException.
 * The prefixes keep keys from different kinds apart; for example, a StaffItem with iikoId 5 maps
 * to "q-5" under kind 7 and to "f-5" under kind 9.
 */
package ru.lorlavel.app.ui.floor

import com.google.android.gms.internal.mlkit_vision_barcode.z5
import ru.lorlavel.app.data.model.FloorHistoryItem
import ru.lorlavel.app.data.model.FloorHistoryLine
import ru.lorlavel.app.data.model.FloorMenuModifierGroup
import ru.lorlavel.app.data.model.FloorMenuSize
import ru.lorlavel.app.data.model.FloorStaffMember
import ru.lorlavel.app.data.model.FloorStopItem
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.GoListRow
import ru.lorlavel.app.data.model.HookahCategory
import ru.lorlavel.app.data.model.HookahProductTag
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfLogEntry
import ru.lorlavel.app.data.model.HookahShelfMix
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.data.model.StaffRepeat

class FloorItemKeyMapper4(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FloorStopItem).title
        // Kind 1 returns a Boolean, true only when z5.k gives a non-null result for the string.
        1 -> (value as String).let { z5.k(it) != null }
        2 -> (value as FloorEntry).key
        // The Pair's second element must be a FloorTable; a table with id 7 gives "marks-7".
        3 -> "marks-${((value as Pair<*, *>).second as FloorTable).id}"
        4 -> (value as FloorEntry).key
        5 -> (value as FloorEntry).key
        6 -> (value as FloorMenuSize).name
        7 -> "q-${(value as StaffItem).iikoId}"
        8 -> "r-${(value as StaffRepeat).key}"
        9 -> "f-${(value as StaffItem).iikoId}"
        10 -> (value as Chip).id
        11 -> (value as FloorMenuModifierGroup).name
        12 -> (value as FloorHistoryItem).key
        // A line with qty 2, name Tea and comment hot gives "2× Tea · hot"; with a null comment
        // the suffix is dropped, giving "2× Tea".
        13 -> (value as FloorHistoryLine).let { line ->
            "${line.qty}× ${line.name}" + (" · ${line.comment}".takeIf { line.comment != null }.orEmpty())
        }
        14 -> (value as FloorEntry).key
        15 -> (value as FloorEntry).key
        16 -> (value as FloorStaffMember).id
        // Kinds 17, 19 and 20 ignore the element and give Unit for all of them.
        17 -> Unit
        18 -> (value as GoListRow).name
        19 -> Unit
        20 -> Unit
        // Only the first component of the Pair, cast to HookahCategory, supplies the id.
        21 -> (value as Pair<*, *>).let { (category, _) -> (category as HookahCategory).id }
        22 -> (value as HookahProductTag).id
        23 -> (value as HookahCategory).id
        24 -> (value as HookahShelfMix).id
        25 -> (value as HookahShelfLogEntry).id
        26 -> (value as HookahShelfItem).id
        // Kinds 27 and 28 use a shelf item's brand and name instead of its id, so two items
        // sharing a brand or name get the same value.
        27 -> (value as HookahShelfItem).brand
        28 -> (value as HookahShelfItem).name
        else -> (value as HookahShelfItem).id
    }
}
