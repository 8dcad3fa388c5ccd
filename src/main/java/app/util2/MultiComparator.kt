/*
 * A single Comparator class whose integer kind picks one of twelve orderings. These include ratio
 * closeness to a target ratio, a key lookup through a map target, and role-set membership. Most
 * kinds are chains: a comparator held in target decides first, and a field of the elements breaks
 * ties. Because several kinds wrap another MultiComparator, instances stack into multi-level sort
 * keys.
 */
package app.util2

import android.util.Rational

import androidx.collection.x_2
import androidx.compose.ui.node.J_2
import androidx.compose.ui.semantics.q_2

import com.google.android.gms.internal.mlkit_vision_common.A_2

import java.util.Comparator
import java.util.Locale

import common.KeyValuePair

import sorting.DeadlineDateComparator

import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.ui.floor.FloorItemComparator
import ru.lorlavel.app.ui.hookah.HookahSortComparator
import ru.lorlavel.app.ui.messenger.MessageComparator
import ru.lorlavel.app.ui.salary.SalaryComparator
import ru.lorlavel.app.ui.salary.SalarySalesRow
import ru.lorlavel.app.ui.storebalance.StoreBalanceComparator

// The kind selects which ordering compare() applies; target holds the data that ordering needs.
class MultiComparator : Comparator<Any?> {
    /**
     * Values 0 to 11 select a specific branch. Anything else, including negatives, falls to the
     * task-priority branch.
     */
    @JvmField val kind: Int
    /**
     * Its required type depends on kind. A mismatch throws ClassCastException at the first compare
     * call, not at construction.
     */
    @JvmField val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wrapping a bare comparator always means kind 2, so the node comparison becomes its
     * tie-break.
     */
    constructor(comparator: Comparator<*>) {
        kind = 2
        target = comparator
    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> {
            // Ratios closer to the target ratio sort first
            val rational = o1 as Rational
            val rational1 = o2 as Rational
            val targetRatio = target as Rational
            val floatValue = rational.toFloat()
            val floatValue1 = targetRatio.toFloat()
            // Closeness is the smaller value divided by the larger, so it lies in (0, 1]. For
            // example, with a target of 16/9 ≈ 1.778, 4/3 ≈ 1.333 gives 0.75 and 16/9 itself gives
            // 1.0.
            val closeness = if (floatValue > floatValue1) floatValue1 / floatValue else floatValue / floatValue1
            // The result compares o2's closeness against o1's, so the argument order is reversed
            // and the higher closeness wins.
            val floatValue2 = rational1.toFloat()
            val floatValue3 = targetRatio.toFloat()
            (if (floatValue2 > floatValue3) floatValue3 / floatValue2 else floatValue2 / floatValue3).compareTo(closeness)
        }
        1 -> {
            // Each element is turned into a long key and passed through target's b. The two
            // results are compared, not the elements.
            val longValue = (o1 as Number).toLong()
            val map = target as x_2
            A_2.b(map.b(longValue), map.b((o2 as Number).toLong()))
        }
        2 -> {
            // The q_2 casts happen only on a tie. Elements of another type work as long as the
            // wrapped comparator never returns 0.
            var compare = (target as Comparator<Any?>).compare(o1, o2)
            if (compare == 0) {
                val node = (o1 as q_2).c
                val node1 = (o2 as q_2).c
                compare = J_2.x0.compare(node, node1)
            }
            compare
        }
        3 -> {
            // The nested MultiComparator decides first, and the elements' g fields break ties.
            val compare = (target as MultiComparator).compare(o1, o2)
            if (compare == 0) A_2.b((o1 as q_2).g, (o2 as q_2).g) else compare
        }
        4 -> {
            // The elements are KeyValuePair entries holding StaffItem values. A tie is broken on
            // the negated available flags.
            val compare = (target as FloorItemComparator).compare(o1, o2)
            if (compare == 0) {
                A_2.b(
                    !((o1 as KeyValuePair<*, *>).value() as StaffItem).available,
                    !((o2 as KeyValuePair<*, *>).value() as StaffItem).available
                )
            } else {
                compare
            }
        }
        5 -> {
            // Kinds can stack. For example, kind 5 wrapping kind 4 orders by the floor comparator,
            // then by availability, then by title.
            val compare = (target as MultiComparator).compare(o1, o2)
            if (compare == 0) {
                A_2.b(
                    ((o1 as KeyValuePair<*, *>).value() as StaffItem).title,
                    ((o2 as KeyValuePair<*, *>).value() as StaffItem).title
                )
            } else {
                compare
            }
        }
        6 -> {
            // Roles contained in the set sort first
            val roleId = (o1 as FloorRole).id
            // The target must be a Set of role ids. Membership is negated before comparison, as in
            // kind 4.
            val roleIds = target as Set<Any?>
            A_2.b(!roleIds.contains(roleId), !roleIds.contains((o2 as FloorRole).id))
        }
        7 -> {
            // The !! operators throw NullPointerException on a null element before the hookah
            // comparator runs.
            var compare = (target as HookahSortComparator).compare(o1!!, o2!!)
            if (compare == 0) {
                val name = (o1 as HookahProduct).name
                // Locale.ROOT keeps lowercasing independent of the device locale. The Turkish
                // dotted and dotless i, for instance, would otherwise change how names compare.
                val locale = Locale.ROOT
                val lowerName = name.lowercase(locale)
                val lowerName1 = (o2 as HookahProduct).name.lowercase(locale)
                compare = A_2.b(lowerName, lowerName1)
            }
            compare
        }
        8 -> {
            val compare = (target as MessageComparator).compare(o1, o2)
            // The id gives messages ranked equal by MessageComparator a fixed relative order.
            if (compare == 0) A_2.b((o1 as ScheduledMessage).id, (o2 as ScheduledMessage).id) else compare
        }
        9 -> {
            val compare = (target as SalaryComparator).compare(o1, o2)
            // o2's sales are passed first, reversing the argument order that the other tie-breaks
            // use.
            if (compare == 0) A_2.b((o2 as SalarySalesRow).sales, (o1 as SalarySalesRow).sales) else compare
        }
        10 -> {
            var compare = (target as StoreBalanceComparator).compare(o1, o2)
            if (compare == 0) {
                // This mirrors kind 7: a case-insensitive name comparison under Locale.ROOT breaks
                // ties.
                val name = (o1 as StoreBalanceItem).name
                val locale = Locale.ROOT
                val lowerName = name.lowercase(locale)
                val lowerName1 = (o2 as StoreBalanceItem).name.lowercase(locale)
                compare = A_2.b(lowerName, lowerName1)
            }
            compare
        }
        11 -> {
            // Only deadlines are compared. Tasks with equal deadlines stay equal unless a wrapping
            // kind, such as the priority branch, orders them further.
            val deadlineDate = (o1 as Task).deadlineDate
            val deadlineDate1 = (o2 as Task).deadlineDate
            (target as DeadlineDateComparator).compare(deadlineDate, deadlineDate1)
        }
        else -> {
            // Higher priority order sorts first
            val compare = (target as MultiComparator).compare(o1, o2)
            // As in kind 9, o2 comes first, so the priority order is compared in reverse.
            if (compare == 0) A_2.b((o2 as Task).priority.order, (o1 as Task).priority.order) else compare
        }
    }
}
