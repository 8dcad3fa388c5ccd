/*
 * Gives every question the content type null; reading items first throws when the index is out of
 * range.
 */
package ru.lorlavel.app.ui.certification

import ru.lorlavel.app.data.model.CertificationQuestion

class CertificationItemTypeLambda(private val items: List<CertificationQuestion>) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        items[(value as Number).toInt()]
        return null
    }
}
