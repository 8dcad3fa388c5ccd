package ru.lorlavel.app.ui.schedule

import ru.lorlavel.app.ui.salary.SalaryValueMapper

/**
 * Ключ элемента ленивого списка: применяет [key] к элементу [items] с заданным индексом.
 */
internal class ItemKeyProvider(
    private val key: SalaryValueMapper,
    private val items: ArrayList<Any?>,
) : (Int) -> Any? {

    /**
     * index must be within items, or this throws. The keys returned by the mapper must differ
     * between items, because a lazy list rejects duplicate keys.
     */
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
