package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.ui.salary.SalaryValueMapper

// Maps a lazy list index to the key of the item at that index
internal class TaskItemKeyLambda(
    private val key: SalaryValueMapper,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
