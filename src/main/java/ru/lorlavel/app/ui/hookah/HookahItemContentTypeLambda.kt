/*
 * Maps a list index to NullLambda.nullLambda7 applied to that element.
 */
package ru.lorlavel.app.ui.hookah

class HookahItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return NullLambda.nullLambda7(items[index])
    }
}
