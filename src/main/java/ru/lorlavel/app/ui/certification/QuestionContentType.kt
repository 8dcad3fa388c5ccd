/*
 * Gives every question the null content type, after reading the item so an out-of-range index
 * still throws.
 */
package ru.lorlavel.app.ui.certification

import functions.Consumer

class QuestionContentType(
    private val items: List<*>
) : Consumer {
    override fun invoke(index: Any?): Any? {
        items.get(index as Int)
        return null
    }
}
