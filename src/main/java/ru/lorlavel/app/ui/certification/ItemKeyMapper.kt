/*
 * Maps a list index to its KeySelector key; an out-of-range index throws.
 */
package ru.lorlavel.app.ui.certification

import functions.Consumer
import selection.KeySelector

class ItemKeyMapper(
    key: KeySelector,
    private val items: List<*>
) : Consumer {
    private val key: Consumer = key

    override fun invoke(index: Any?): Any? = key(items.get(index as Int))
}
