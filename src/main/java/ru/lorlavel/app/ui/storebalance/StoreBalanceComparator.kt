/*
 * Orders store balance rows. For kind 0, items rank by amount sign: positive first, then zero,
 * then negative or NaN. Other kinds order Triples case-insensitively by their second element.
 */
package ru.lorlavel.app.ui.storebalance

import ru.lorlavel.app.data.model.StoreBalanceItem
import java.util.Comparator

/**
 * kind 0 orders StoreBalanceItem values; any other kind orders Triple values. A value of the wrong
 * type throws ClassCastException.
 */
internal class StoreBalanceComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            // Example: amounts 5.0, 0.0 and -3.0 rank 0, 1 and 2; two positives both rank 0 and
            // compare equal, so a stable sort keeps their order.
            val leftOrder = (a as StoreBalanceItem).let { item ->
                if (item.amount > MIN_POSITIVE_AMOUNT) 0 else if (item.amount == MIN_POSITIVE_AMOUNT) 1 else 2
            }
            val rightOrder = (b as StoreBalanceItem).let { item ->
                if (item.amount > MIN_POSITIVE_AMOUNT) 0 else if (item.amount == MIN_POSITIVE_AMOUNT) 1 else 2
            }
            compareValues(leftOrder, rightOrder)
        }
        else -> {
            // Lowercasing makes "Beta" and "beta" compare equal; a second element that is not a
            // String throws.
            val left = ((a as Triple<*, *, *>).second as String).lowercase()
            val right = ((b as Triple<*, *, *>).second as String).lowercase()
            compareValues(left, right)
        }
    }

    companion object {
        private const val MIN_POSITIVE_AMOUNT = 0.0
    }
}
