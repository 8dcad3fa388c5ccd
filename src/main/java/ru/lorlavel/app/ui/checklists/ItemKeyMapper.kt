/*
 * Turns a list index into a key by passing the item at that index to key.
 */
package ru.lorlavel.app.ui.checklists

class ItemKeyMapper(
    val key: Function1<Any?, Any>,
    val items: List<Any?>
) : Function1<Int, Any> {
    override operator fun invoke(it: Int): Any {
        return key.invoke(items.get(it))
    }
}
