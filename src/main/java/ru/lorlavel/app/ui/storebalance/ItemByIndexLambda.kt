package ru.lorlavel.app.ui.storebalance

import kotlin.jvm.internal.Lambda
import ru.lorlavel.app.ui.salary.SalaryValueMapper

// Maps a list index to the key of the item at that index.
internal class ItemByIndexLambda(
    key: SalaryValueMapper,
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    /**
     * An index outside items throws IndexOutOfBoundsException rather than returning null.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
