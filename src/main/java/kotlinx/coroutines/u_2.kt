package kotlinx.coroutines

import ru.lorlavel.app.data.model.CertificationQuestion

/**
 * R8 group of lazy-list key functions (index, item) -> key. Both kinds built, 7 (result screen)
 * and 8 (form), key a certification question by its id.
 */
class u_2(val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(index: Any?, item: Any?): Any = (item as CertificationQuestion).id
}
