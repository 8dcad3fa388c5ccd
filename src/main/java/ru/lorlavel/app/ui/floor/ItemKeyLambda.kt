/*
 * Maps an index to the key the given mapper returns for that element.
 */
package ru.lorlavel.app.ui.floor

internal class ItemKeyLambda(private val f: FloorItemKeyMapper4, private val items: List<*>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return f.invoke(items[index])
    }
}
