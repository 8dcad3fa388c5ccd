/*
 * Gathers colour and size names for the screens, in several forms. There are fixed colour fields,
 * Composable getters, getters that take a Composer directly, type aliases of the same object, an
 * object of corner sizes, and top-level colours. Many names lead to the same ThemeColors member,
 * so choosing one name over another changes nothing. A colour is changed in ThemeColors, not here.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color
import app.theme.RadiusTokens
import app.theme.SimpleColors
import app.theme.ThemeColors

/**
 * The app's colours under the names the screens use: every one is a colour of [ThemeColors], so
 * the names agree. A name read as a value is the fixed colour; a name called follows the colour
 * set the composition provides.
 */
object AppColors {
    /**
     * These fields are read once, when AppColors is first initialised. They keep ThemeColors'
     * fixed values and never follow the colour set provided in composition.
     */
    @JvmField val accent: Color = ThemeColors.accent
    @JvmField val Accent: Color = ThemeColors.Accent
    @JvmField val Danger: Color = ThemeColors.Danger
    @JvmField val errorColor: Color = ThemeColors.error
    @JvmField val Warning: Color = ThemeColors.Warning
    /**
     * Warning and WarningColor hold the same colour.
     */
    @JvmField val WarningColor: Color = ThemeColors.Warning
    @JvmField val Success: Color = ThemeColors.Success
    @JvmField val Info: Color = ThemeColors.info
    /**
     * Selected is the surface2 colour.
     */
    @JvmField val Selected: Color = ThemeColors.surface2
    @JvmField val onAccent: Color = ThemeColors.onAccent
    @JvmField val surface: Color = ThemeColors.surface
    @JvmField val textSecondary: Color = ThemeColors.textSecondary
    @JvmField val primary: Color = ThemeColors.Primary

    /** The colour set the composition provides (ThemeColors.LocalColors). */
    @Suppress("UNCHECKED_CAST")
    val LocalPalette: CompositionLocal<SimpleColors> = ThemeColors.LocalColors as CompositionLocal<SimpleColors>

    /**
     * Pairs such as border and divider, surface and cardBackground, or textPrimary, primaryText
     * and textColor call the same ThemeColors getter, so they always agree.
     */
    @Composable fun accent(): Color = ThemeColors.accent()
    @Composable fun accentColor(): Color = ThemeColors.accent()
    @Composable fun border(): Color = ThemeColors.getBorder()
    @Composable fun divider(): Color = ThemeColors.getBorder()
    @Composable fun surface(): Color = ThemeColors.surface()
    @Composable fun cardBackground(): Color = ThemeColors.surface()
    @Composable fun surfaceVariant(): Color = ThemeColors.surface2()
    @Composable fun progressTrack(): Color = ThemeColors.surface2()
    @Composable fun textPrimary(): Color = ThemeColors.textPrimary()
    @Composable fun primaryText(): Color = ThemeColors.textPrimary()
    @Composable fun textColor(): Color = ThemeColors.textPrimary()
    @Composable fun textSecondary(): Color = ThemeColors.textSecondary()
    @Composable fun secondaryText(): Color = ThemeColors.textSecondary()
    @Composable fun textMuted(): Color = ThemeColors.getTextMuted()
    @Composable fun mutedColor(): Color = ThemeColors.getTextMuted()

    /**
     * These overloads take the Composer as a plain argument for callers that pass it themselves,
     * and each hands it straight to the matching ThemeColors function.
     */
    @JvmStatic fun accent(composer: Composer): Color = ThemeColors.accent(composer)
    @JvmStatic fun primary(composer: Composer): Color = ThemeColors.primary(composer)
    @JvmStatic fun selectedBackground(composer: Composer): Color = ThemeColors.accentDim(composer)
    @JvmStatic fun divider(composer: Composer): Color = ThemeColors.divider(composer)
    @JvmStatic fun separator(composer: Composer): Color = ThemeColors.divider(composer)
    @JvmStatic fun content(composer: Composer): Color = ThemeColors.contentColor(composer)
    @JvmStatic fun primaryText(composer: Composer): Color = ThemeColors.primaryText(composer)
    @JvmStatic fun secondaryContent(composer: Composer): Color = ThemeColors.secondaryText(composer)
    @JvmStatic fun mutedText(composer: Composer): Color = ThemeColors.mutedText(composer)
}

/** The same colours under the names the certification and store screens use. */
typealias SmColors = AppColors
/**
 * One more alias of AppColors, so all three type names reach the same object.
 */
typealias WarmBarista = AppColors

/** The colour set the app theme builds its colour scheme from. */
typealias ThemePalette = SimpleColors

/** Sizes: corner radii of inputs, large cards and chips. */
object AppDimens {
    /**
     * inputCorner and radiusLarge both read RadiusTokens.radiusLarge. The values are plain Floats,
     * not Dp.
     */
    val inputCorner: Float = RadiusTokens.radiusLarge
    val radiusLarge: Float = RadiusTokens.radiusLarge
    val chip: Float = RadiusTokens.radiusPill
}

/**
 * Dimens and Radius both alias AppDimens, so they are the same object.
 */
typealias Dimens = AppDimens
typealias Radius = AppDimens

/**
 * These top-level values are also fixed when first read. progressTrack and NeutralColor repeat
 * surface2, while PrimaryColor and MarkerColor repeat accent.
 */
val accent: Color = ThemeColors.accent
val warning: Color = ThemeColors.warning
val darkBg: Color = ThemeColors.darkBg
val surface2: Color = ThemeColors.surface2
val textPrimary: Color = ThemeColors.textPrimary
val textSecondary: Color = ThemeColors.textSecondary
val progressTrack: Color = ThemeColors.surface2
val PrimaryColor: Color = ThemeColors.accent
val OnAccentColor: Color = ThemeColors.onAccent
val ErrorColor: Color = ThemeColors.error
val NeutralColor: Color = ThemeColors.surface2
val MarkerColor: Color = ThemeColors.accent
/**
 * WeekendColor is the one colour here given as a literal and not taken from ThemeColors, so it is
 * the same in every theme.
 */
val WeekendColor: Color = Color(0xFFF87171)

/**
 * Like the Composable getters in AppColors, these follow the colour set the composition provides.
 */
@Composable fun accentColor(): Color = ThemeColors.accent()
@Composable fun backgroundColor(): Color = ThemeColors.getBg()
@Composable fun borderColor(): Color = ThemeColors.getBorder()
@Composable fun chipBackgroundColor(): Color = ThemeColors.surface2()
@Composable fun dayCellColor(): Color = ThemeColors.surface2()
@Composable fun titleColor(): Color = ThemeColors.textPrimary()
@Composable fun primaryTextColor(): Color = ThemeColors.textPrimary()
@Composable fun subtitleColor(): Color = ThemeColors.textSecondary()
@Composable fun secondaryTextColor(): Color = ThemeColors.textSecondary()
@Composable fun iconTintColor(): Color = ThemeColors.textSecondary()
@Composable fun mutedColor(): Color = ThemeColors.getTextMuted()
/**
 * Although it is marked Composable, this returns the fixed ThemeColors.Warning value, not a colour
 * read from the composition.
 */
@Composable fun warningTextColor(): Color = ThemeColors.Warning
