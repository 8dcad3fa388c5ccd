/*
 * Maps a list index to a key by passing that item to the given NavArgumentLambda.
 */
package ru.lorlavel.app.ui.profile

import ru.lorlavel.app.ui.navigation.NavArgumentLambda

class ItemKeyLambda(private val key: NavArgumentLambda, private val items: List<Any?>) :
    Function1<Int, Any?> {
    @Override
    override fun invoke(p1: Int): Any? {
        return key(this.items[p1])
    }
}
