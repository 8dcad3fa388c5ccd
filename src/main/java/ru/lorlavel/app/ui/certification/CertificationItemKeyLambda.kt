/*
 * Turns a lazy-list index into an item key by calling key with that index and the question at it.
 */
package ru.lorlavel.app.ui.certification

import ru.lorlavel.app.data.model.CertificationQuestion

class CertificationItemKeyLambda(private val key: (Int, CertificationQuestion) -> Any, private val items: List<CertificationQuestion>) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        val p1 = (value as Number).toInt()
        return key.invoke(p1, items[p1])
    }
}
