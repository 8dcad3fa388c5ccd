/*
 * Maps a list index to NullLambda.nullLambda2 applied to that element.
 */
package ru.lorlavel.app.ui.hookah

class HookahContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return NullLambda.nullLambda2(items[index])
    }
}
