package O4

import androidx.compose.runtime.Composer
import app.theme.ThemeColors

/**
 * The app's colours under their R8 names (the same colours as [ThemeColors]): fixed colours as
 * fields, the composition's colour set through the getters that take the composer.
 */
object a_2 {
    @JvmField val a: Long = ThemeColors.accent
    @JvmField val f: Long = ThemeColors.danger
    @JvmField val g: Long = ThemeColors.white
    @JvmField val t: Long = ThemeColors.screenBackground
    @JvmField val z: Long = ThemeColors.onAccent

    /** Bars and cards. */
    @JvmStatic fun b(composer: Composer): Long = ThemeColors.getSurface(composer)
    /** Titles and content on them. */
    @JvmStatic fun f(composer: Composer): Long = ThemeColors.getTextPrimary(composer)
    /** Secondary labels and icons. */
    @JvmStatic fun g(composer: Composer): Long = ThemeColors.getTextSecondary(composer)
    /** Hints, times and unfocused labels. */
    @JvmStatic fun l(composer: Composer): Long = ThemeColors.getTextMuted(composer)
    @JvmStatic fun c(composer: Composer): Long = ThemeColors.getTextMuted(composer)
    /** Dividers. */
    @JvmStatic fun d(composer: Composer): Long = ThemeColors.getBorder(composer)
    /** Focused labels and accent containers. */
    @JvmStatic fun h(composer: Composer): Long = ThemeColors.getAccent(composer)
    /** The screen background. */
    @JvmStatic fun j(composer: Composer): Long = ThemeColors.getBg(composer)
    /** Soft containers (comments, banners). */
    @JvmStatic fun k(composer: Composer): Long = ThemeColors.getSurface2(composer)
}
