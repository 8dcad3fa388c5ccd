/*
 * Builds a question row's key by calling the given u_2 with both the Int index and the question at
 * that index.
 */
package ru.lorlavel.app.ui.certification

import functions.AsyncAction
import functions.Consumer

class QuestionItemKey(
    key: kotlinx.coroutines.u_2,
    private val items: List<*>
) : Consumer {
    private val key = key

    override fun invoke(index: Any?): Any? = key.invoke(index as Int, items.get(index))
}
