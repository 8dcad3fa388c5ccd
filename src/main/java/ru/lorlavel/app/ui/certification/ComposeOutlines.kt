package ru.lorlavel.app.ui.certification

import androidx.compose.runtime.r1_2
import androidx.compose.runtime.s_2
import app.theme.ThemeColors

/** The app's R8 outline helpers these screens call: composer steps and string joins. */
object ComposeOutlines {
    /** [a], [b] and [c] joined. */
    @JvmStatic
    fun concat3(a: String?, b: String?, c: String?): String = a + b + c

    /** The primary text colour, read inside its own replace group [key]. */
    @JvmStatic
    fun colorInGroup(composer: s_2, key: Int, colorComposer: s_2, isNode: Boolean): Long {
        composer.W(key)
        val color = ThemeColors.textPrimary(colorComposer)
        composer.q(isNode)
        return color
    }

    /** Closes the current group, opens group [key] and reads [state]. */
    @JvmStatic
    fun readStateAfterGroup(composer: s_2, isNode: Boolean, key: Int, state: r1_2): Any? {
        composer.q(isNode)
        composer.W(key)
        return state.value
    }

    /** Closes the current group, opens group [key] and gives its first remembered slot. */
    @JvmStatic
    fun rememberedAfterGroup(composer: s_2, isNode: Boolean, key: Int): Any? {
        composer.q(isNode)
        composer.W(key)
        return composer.L()
    }
}
