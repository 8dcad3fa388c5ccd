package ru.lorlavel.app.ui.navigation

import ru.lorlavel.app.data.model.ServerInfo

/**
 * Stateless text functions the screens hand to list helpers; [kind] picks one. 18: a pair of a CSS
 * variable's name and a packed colour as the article page's `name:#RRGGBB` declaration. 23: a
 * venue's name, the last key the venue switch sorts by.
 */
class NavigationCallbacks(val kind: Int) : (Any?) -> String {
    override fun invoke(value: Any?): String = when (kind) {
        18 -> {
            val (name, colour) = value as Pair<*, *>
            "$name:#%06X".format(((colour as Long) ushr 32).toInt() and 0xFFFFFF)
        }
        else -> (value as ServerInfo).name
    }
}
