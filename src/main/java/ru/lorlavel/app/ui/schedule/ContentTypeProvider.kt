/*
 * Gives each list index a content type through NoContentType's shared instance: null for every
 * valid index.
 */
package ru.lorlavel.app.ui.schedule

class ContentTypeProvider(
    private val items: ArrayList<Any?>,
) : (Int) -> Any? {

    private val noContentType: NoContentType = NoContentType.instance

    // Тип содержимого элемента по индексу
    override fun invoke(index: Int): Any? = noContentType.invoke(items[index])
}
