/*
 * Treats its input as an index into items, truncating numbers with toInt (2.7 picks index 2), then
 * maps the found item through NullMapper, so it returns null. A non-number or out-of-range index
 * throws instead.
 */
package ru.lorlavel.app.ui.auth

internal class IndexedItemMapper(private val items: List<Any>) : (Any?) -> Any? {
    private val itemMapper: (Any?) -> Any? = NullMapper

    override fun invoke(value: Any?): Any? {
        return itemMapper(items[(value as Number).toInt()])
    }
}
