package ru.lorlavel.app.ui.storebalance

import ru.lorlavel.app.ui.salary.SalaryValueMapper

// Поставщики ключей и типов контента для LazyScope (без лямбд).
internal class IndexedKeyProvider(
    private val key: SalaryValueMapper,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Lazy lists need a distinct key for each item. An index outside items throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
