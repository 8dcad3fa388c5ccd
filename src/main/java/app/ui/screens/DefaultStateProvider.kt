/*
 * Zero-argument lambda whose arity selects an initial value or an action. Most branches return
 * e_2.O applied to a default (false, null, true, an empty string or A_2.c) with d0_2.R. Branch 18
 * returns e_2.M(0), 1 a theme palette, 2 a new y_2, 3 null, and 5 to 8 do nothing.
 */
package app.ui.screens

import androidx.compose.runtime.d0_2
import androidx.compose.runtime.e_2
import kotlin.collections.A_2
import okhttp3.y_2
import app.theme.ThemeColors
import ru.lorlavel.app.ui.common.AppLocale

public class DefaultStateProvider(private val arity: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (arity) {
            0 -> e_2.O(false, d0_2.R)
            1 -> ThemeColors.DarkColors
            2 -> y_2()
            3 -> null
            4 -> {
                // Toggles the language: "en" becomes "ru", and any other current value, including
                // "ru", becomes "en".
                AppLocale.setLanguage(if (AppLocale.getLanguage() == "en") "ru" else "en")
                Unit
            }
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> e_2.O(null, d0_2.R)
            10 -> e_2.O(true, d0_2.R)
            11 -> e_2.O("", d0_2.R)
            12 -> e_2.O("", d0_2.R)
            13 -> e_2.O(null, d0_2.R)
            14 -> e_2.O(false, d0_2.R)
            15 -> e_2.O(null, d0_2.R)
            16 -> e_2.O(false, d0_2.R)
            17 -> e_2.O(null, d0_2.R)
            18 -> e_2.M(0)
            19 -> e_2.O(false, d0_2.R)
            20 -> e_2.O("", d0_2.R)
            21 -> e_2.O(A_2.c, d0_2.R)
            22 -> e_2.O(A_2.c, d0_2.R)
            23 -> e_2.O("", d0_2.R)
            24 -> e_2.O(null, d0_2.R)
            25 -> e_2.O("", d0_2.R)
            26 -> e_2.O(false, d0_2.R)
            27 -> e_2.O(false, d0_2.R)
            28 -> e_2.O(false, d0_2.R)
            else -> e_2.O(false, d0_2.R)
        }
    }
}
