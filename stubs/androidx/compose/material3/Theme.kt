// Part of the Compose stand-in: MaterialTheme (minified T3_2.a) with its locals, Typography (a9; LocalTypography b9.a) and ColorScheme (V0; lightColorScheme X0_2.e, LocalColorScheme X0_2.a).
@file:JvmName("ThemeKt")

package androidx.compose.material3

import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.Q

/** Real-name Typography; the same class as the minified `a9`. */
typealias Typography = a9

/** Real-name ColorScheme; the same class as the minified `V0`. */
typealias ColorScheme = V0

/**
 * The fifteen text styles of a theme. The minified fields `a`..`o` are displayLarge..labelSmall
 * in Material's order; lowered code reads them by those letters.
 */
class a9(
    @JvmField val a: Q = Q.Default,
    @JvmField val b: Q = Q.Default,
    @JvmField val c: Q = Q.Default,
    @JvmField val d: Q = Q.Default,
    @JvmField val e: Q = Q.Default,
    @JvmField val f: Q = Q.Default,
    @JvmField val g: Q = Q.Default,
    @JvmField val h: Q = Q.Default,
    @JvmField val i: Q = Q.Default,
    @JvmField val j: Q = Q.Default,
    @JvmField val k: Q = Q.Default,
    @JvmField val l: Q = Q.Default,
    @JvmField val m: Q = Q.Default,
    @JvmField val n: Q = Q.Default,
    @JvmField val o: Q = Q.Default,
) {
    /**
     * The R8-trimmed constructor Java calls: headlineLarge..labelSmall, then the default mask of
     * the original fifteen (bits 0-2, the display styles, are always set).
     */
    constructor(d: Q, e: Q, f: Q, g: Q, h: Q, i: Q, j: Q, k: Q, l: Q, m: Q, n: Q, o: Q, default: Int) : this(
        Q.Default, Q.Default, Q.Default,
        default.arg(3, d, Q.Default), default.arg(4, e, Q.Default), default.arg(5, f, Q.Default),
        default.arg(6, g, Q.Default), default.arg(7, h, Q.Default), default.arg(8, i, Q.Default),
        default.arg(9, j, Q.Default), default.arg(10, k, Q.Default), default.arg(11, l, Q.Default),
        default.arg(12, m, Q.Default), default.arg(13, n, Q.Default), default.arg(14, o, Q.Default),
    )

    val displayLarge: Q get() = a
    val displayMedium: Q get() = b
    val displaySmall: Q get() = c
    val headlineLarge: Q get() = d
    val headlineMedium: Q get() = e
    val headlineSmall: Q get() = f
    val titleLarge: Q get() = g
    val titleMedium: Q get() = h
    val titleSmall: Q get() = i
    val bodyLarge: Q get() = j
    val bodyMedium: Q get() = k
    val bodySmall: Q get() = l
    val labelLarge: Q get() = m
    val labelMedium: Q get() = n
    val labelSmall: Q get() = o
}

/** Holder of LocalTypography. */
object b9 {
    @JvmField
    val a: ProvidableCompositionLocal<a9> = staticCompositionLocalOf { a9() }
}

/** The colours of a theme, as packed Longs, in Material's order; unset ones are Unspecified. */
class V0(
    val primary: Long = UNSPECIFIED, val onPrimary: Long = UNSPECIFIED, val primaryContainer: Long = UNSPECIFIED,
    val onPrimaryContainer: Long = UNSPECIFIED, val inversePrimary: Long = UNSPECIFIED, val secondary: Long = UNSPECIFIED,
    val onSecondary: Long = UNSPECIFIED, val secondaryContainer: Long = UNSPECIFIED, val onSecondaryContainer: Long = UNSPECIFIED,
    val tertiary: Long = UNSPECIFIED, val onTertiary: Long = UNSPECIFIED, val tertiaryContainer: Long = UNSPECIFIED,
    val onTertiaryContainer: Long = UNSPECIFIED, val background: Long = UNSPECIFIED, val onBackground: Long = UNSPECIFIED,
    val surface: Long = UNSPECIFIED, val onSurface: Long = UNSPECIFIED, val surfaceVariant: Long = UNSPECIFIED,
    val onSurfaceVariant: Long = UNSPECIFIED, val surfaceTint: Long = UNSPECIFIED, val inverseSurface: Long = UNSPECIFIED,
    val inverseOnSurface: Long = UNSPECIFIED, val error: Long = UNSPECIFIED, val onError: Long = UNSPECIFIED,
    val errorContainer: Long = UNSPECIFIED, val onErrorContainer: Long = UNSPECIFIED, val outline: Long = UNSPECIFIED,
    val outlineVariant: Long = UNSPECIFIED, val scrim: Long = UNSPECIFIED, val surfaceBright: Long = UNSPECIFIED,
    val surfaceContainer: Long = UNSPECIFIED, val surfaceContainerHigh: Long = UNSPECIFIED, val surfaceContainerHighest: Long = UNSPECIFIED,
    val surfaceContainerLow: Long = UNSPECIFIED, val surfaceContainerLowest: Long = UNSPECIFIED, val surfaceDim: Long = UNSPECIFIED,
)

/** Holder of LocalColorScheme and lightColorScheme. */
object X0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<V0> = staticCompositionLocalOf { V0() }

    /**
     * lightColorScheme, R8-trimmed to the fifteen colours the app sets: primary, onPrimary,
     * primaryContainer, onPrimaryContainer, secondary, background, onBackground, surface,
     * onSurface, surfaceVariant, onSurfaceVariant, error, onError, outline, outlineVariant
     * (bits 0-3, 5, 13-18, 22, 23, 26, 27 of the original mask).
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, secondary: Long, background: Long,
        onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long,
        onError: Long, outline: Long, outlineVariant: Long, default: Int,
    ): V0 = V0(
        primary = default.arg(0, primary, UNSPECIFIED), onPrimary = default.arg(1, onPrimary, UNSPECIFIED),
        primaryContainer = default.arg(2, primaryContainer, UNSPECIFIED), onPrimaryContainer = default.arg(3, onPrimaryContainer, UNSPECIFIED),
        secondary = default.arg(5, secondary, UNSPECIFIED), background = default.arg(13, background, UNSPECIFIED),
        onBackground = default.arg(14, onBackground, UNSPECIFIED), surface = default.arg(15, surface, UNSPECIFIED),
        onSurface = default.arg(16, onSurface, UNSPECIFIED), surfaceVariant = default.arg(17, surfaceVariant, UNSPECIFIED),
        onSurfaceVariant = default.arg(18, onSurfaceVariant, UNSPECIFIED), error = default.arg(22, error, UNSPECIFIED),
        onError = default.arg(23, onError, UNSPECIFIED), outline = default.arg(26, outline, UNSPECIFIED),
        outlineVariant = default.arg(27, outlineVariant, UNSPECIFIED),
    )
}

/** The theme values of the running composition. */
object MaterialTheme {
    val colorScheme: V0 get() = X0_2.a.current
    val typography: a9 get() = b9.a.current
}

/** Minified MaterialTheme. */
object T3_2 {
    /**
     * MaterialTheme(colorScheme, shapes, typography, content): provides the given colour scheme
     * and typography to [content] (a defaulted one keeps the enclosing theme's). Shapes are not
     * drawn, so not kept.
     */
    @JvmStatic
    fun a(colorScheme: V0?, shapes: Any?, typography: a9?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val scheme = default.arg(0, colorScheme, null) ?: X0_2.a.current
        val styles = default.arg(2, typography, null) ?: b9.a.current
        CompositionLocalProvider(X0_2.a provides scheme, b9.a provides styles) {
            Composables.invoke(content, composer)
        }
    }
}
