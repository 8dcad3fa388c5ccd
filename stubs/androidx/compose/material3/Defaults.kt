// Part of the Compose stand-in: the material3 colour holders that callers pass on (ButtonColors via a0_2, CardColors, TextFieldColors N7 via C5.d, TopAppBarColors via Y8.b, NavigationBarItemColors); nothing is drawn, so they only keep what they are given.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = UNSPECIFIED,
    val disabledContentColor: Color = UNSPECIFIED,
)

object ButtonDefaults {
    fun buttonColors(
        containerColor: Color = UNSPECIFIED,
        contentColor: Color = UNSPECIFIED,
        disabledContainerColor: Color = UNSPECIFIED,
        disabledContentColor: Color = UNSPECIFIED,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    fun outlinedButtonColors(containerColor: Color = UNSPECIFIED, contentColor: Color = UNSPECIFIED) =
        ButtonColors(containerColor, contentColor)

    fun filledTonalButtonColors(containerColor: Color = UNSPECIFIED, contentColor: Color = UNSPECIFIED) =
        ButtonColors(containerColor, contentColor)
}

/** Minified ButtonDefaults colour functions. */
object a0_2 {
    /** buttonColors(containerColor, contentColor, disabledContainerColor) with its mask (bit 3, disabledContentColor, always set). */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, default: Int): ButtonColors =
        ButtonDefaults.buttonColors(
            default.arg(0, containerColor, UNSPECIFIED), default.arg(1, contentColor, UNSPECIFIED),
            default.arg(2, disabledContainerColor, UNSPECIFIED),
        )

    /** filledTonalButtonColors(containerColor, contentColor). */
    @JvmStatic
    fun b(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors =
        ButtonDefaults.filledTonalButtonColors(containerColor, contentColor)
}

class CardColors(val containerColor: Color, val contentColor: Color)

object CardDefaults {
    fun cardColors(containerColor: Color = UNSPECIFIED, contentColor: Color = UNSPECIFIED) = CardColors(containerColor, contentColor)
}

/** Real-name TextFieldColors; the same class as the minified `N7`. */
typealias TextFieldColors = N7

class N7(
    val focusedTextColor: Color = UNSPECIFIED,
    val unfocusedTextColor: Color = UNSPECIFIED,
    val focusedContainerColor: Color = UNSPECIFIED,
    val unfocusedContainerColor: Color = UNSPECIFIED,
    val cursorColor: Color = UNSPECIFIED,
    val focusedBorderColor: Color = UNSPECIFIED,
    val unfocusedBorderColor: Color = UNSPECIFIED,
)

object OutlinedTextFieldDefaults {
    fun colors(
        focusedTextColor: Color = UNSPECIFIED,
        unfocusedTextColor: Color = UNSPECIFIED,
        focusedContainerColor: Color = UNSPECIFIED,
        unfocusedContainerColor: Color = UNSPECIFIED,
        cursorColor: Color = UNSPECIFIED,
        focusedBorderColor: Color = UNSPECIFIED,
        unfocusedBorderColor: Color = UNSPECIFIED,
    ) = N7(
        focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor, focusedBorderColor,
        unfocusedBorderColor,
    )
}

/** Minified OutlinedTextFieldDefaults. */
object C5 {
    /**
     * colors(...), R8-trimmed to eleven colours; its one caller sets those at original bits 0, 1
     * (focused/unfocused text), 8 (cursor), 11 and 12 (focused/unfocused border), passed at
     * positions 0, 1, 5, 6 and 7; the other positions are always placeholders.
     */
    @JvmStatic
    fun d(
        focusedTextColor: Long, unfocusedTextColor: Long, c2: Long, c3: Long, c4: Long, cursorColor: Long,
        focusedBorderColor: Long, unfocusedBorderColor: Long, c8: Long, c9: Long, c10: Long, composer: Composer, default: Int,
    ): N7 = OutlinedTextFieldDefaults.colors(
        focusedTextColor = default.arg(0, focusedTextColor, UNSPECIFIED),
        unfocusedTextColor = default.arg(1, unfocusedTextColor, UNSPECIFIED),
        cursorColor = default.arg(8, cursorColor, UNSPECIFIED),
        focusedBorderColor = default.arg(11, focusedBorderColor, UNSPECIFIED),
        unfocusedBorderColor = default.arg(12, unfocusedBorderColor, UNSPECIFIED),
    )
}

class TopAppBarColors(
    val containerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
)

object TopAppBarDefaults {
    /** TopAppBarExpandedHeight. */
    val TopAppBarExpandedHeight: Float get() = Y8.a

    fun topAppBarColors(
        containerColor: Color = UNSPECIFIED,
        navigationIconContentColor: Color = UNSPECIFIED,
        titleContentColor: Color = UNSPECIFIED,
    ) = TopAppBarColors(containerColor, navigationIconContentColor, titleContentColor)
}

/** Minified TopAppBarDefaults. */
object Y8 {
    /** TopAppBarExpandedHeight, in dp. */
    @JvmField
    val a: Float = 64f

    /**
     * topAppBarColors(containerColor, navigationIconContentColor, titleContentColor) with the
     * original mask (bit 1 scrolledContainerColor and bit 4 actionIconContentColor always set).
     */
    @JvmStatic
    fun b(containerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, composer: Composer, default: Int): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            default.arg(0, containerColor, UNSPECIFIED), default.arg(2, navigationIconContentColor, UNSPECIFIED),
            default.arg(3, titleContentColor, UNSPECIFIED),
        )
}

class NavigationBarItemColors(
    val selectedIconColor: Color,
    val selectedTextColor: Color,
    val selectedIndicatorColor: Color,
    val unselectedIconColor: Color,
    val unselectedTextColor: Color,
)
