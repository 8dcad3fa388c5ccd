/*
 * Maps a lazy list index to the key that keyProvider gives for the item there; an index that is
 * not a Number throws.
 */
package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.ui.salary.SalaryValueMapper

internal class ItemKeyFunction(
    private val keyProvider: SalaryValueMapper,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return keyProvider(items[i])
    }
}
