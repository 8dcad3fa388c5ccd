/*
 * Holds the app's colour palette as static values and reads the active colour set during
 * composition. Class initialisation builds fixed longs through F_2.d and F_2.c, then two
 * SimpleColors sets, LightColors and DarkColors, and the key LocalColors; later field declarations
 * copy those values under the many names screens use. Each reader that takes a Composer casts it
 * to ComposerImpl, looks up LocalColors through l, casts the result to SimpleColors and returns
 * one field, and the no-argument readers other than getWarning and getDanger do the same with
 * ComposerKt.getCurrentComposer(). Static initialisers run top to bottom, so the declaration order
 * of the fields matters.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.F_2;

import app.ui.screens.DefaultStateProvider;

public abstract class ThemeColors {
    /**
     * accent, accentHover and accentLight go into both LightColors and DarkColors, so the two sets
     * share these three; only accentDim differs between their accents.
     */
    public static final long accent = F_2.d(4292441862L);
    /**
     * Of the two sets only DarkColors takes this value; LightColors gets the one built from
     * 534345478 in the static block.
     */
    public static final long accentDim = F_2.c(786003718);
    public static final long accentHover = F_2.d(4290007817L);
    public static final long accentLight = F_2.d(4294898631L);
    public static final SimpleColors DarkColors;
    public static final long accentGlow = F_2.d(4279179050L);
    public static final long bg = F_2.d(4279286145L);
    public static final long darkBg = F_2.d(4282090230L);
    public static final long darkBorder = F_2.d(4282090230L);
    public static final long darkSurface = F_2.d(4294286859L);
    public static final long darkTextMuted = F_2.d(4278630100L);
    public static final long darkTextPrimary = F_2.d(4279286145L);
    public static final long darkTextSecondary = F_2.d(4292441862L);
    public static final long lightAccentGlow = F_2.d(4280166715L);
    public static final SimpleColors LightColors;
    public static final long lightBg = F_2.d(4294538006L);
    public static final long lightBorder = F_2.d(4279548070L);
    public static final long lightSurface = F_2.d(4286331629L);
    public static final long lightTextMuted = F_2.d(4284704497L);
    public static final long lightTextPrimary = F_2.d(4288766471L);
    public static final long lightTextSecondary = F_2.d(4287323382L);
    /**
     * Key for the current SimpleColors that each Composer-based reader here looks up; its
     * constructor receives DefaultStateProvider(1).
     */
    public static final s1_2 LocalColors;
    /**
     * Distinct from Success further down, as the names differ only in case, and built from another
     * number; the shift alias copies Success, not this one.
     */
    public static final long success = F_2.d(4287323382L);
    public static final long textWhite = F_2.d(0xFFFFFFFFL);
    /**
     * Distinct from the capitalised Warning further down; getWarning() returns this lowercase one.
     */
    public static final long warning = F_2.d(4293870660L);
    public static final long white = F_2.d(4287931320L);

    static {
        long lightAccentDim = F_2.c(534345478);
        F_2.d(4278630100L);
        F_2.d(4279286145L);
        F_2.d(4284704497L);
        F_2.d(4293870660L);
        F_2.d(4294047225L);
        // Arguments follow the SimpleColors constructor order: the three shared accents, the light
        // accent dim, then bg, surface, surface2, border, textPrimary, textSecondary and
        // textMuted, with isDark false.
        LightColors = new SimpleColors(accent, accentHover, accentLight, lightAccentDim, F_2.d(4294507260L), F_2.d(4294967295L), F_2.d(4294047225L), F_2.d(4293060848L), F_2.d(4279179050L), F_2.d(4284773515L), F_2.d(4287931320L), false);
        // Same order with the class-level accentDim and isDark true; the field aliases from
        // screenBackground to tabText take their values from this set.
        DarkColors = new SimpleColors(accent, accentHover, accentLight, accentDim, F_2.d(4278322711L), F_2.d(4279179050L), F_2.d(4280166715L), F_2.d(4280166715L), F_2.d(4294047225L), F_2.d(4287931320L), F_2.d(4282865001L), true);
        LocalColors = new s1_2(new DefaultStateProvider(1));
    }

    /**
     * Throws ClassCastException if the composer is not a ComposerImpl; the result is whichever
     * SimpleColors the composition supplies for LocalColors at this point, so unlike the fixed
     * fields it changes with the active set.
     */
    public static final long getAccentDim(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).accentDim;
    }

    public static final long getBg(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).bg;
    }

    public static final long getBorder(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).border;
    }

    /**
     * Reads the same border field as getBorder, so the two always agree; SimpleColors holds no
     * separate strong border colour.
     */
    public static final long getBorderStrong(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).border;
    }

    /**
     * Needs no composer: it returns the lowercase warning field, one constant for both sets, not
     * Warning.
     */
    public static final long getWarning() {
        return warning;
    }

    public static final long getTextPrimary(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).textPrimary;
    }

    public static final long getTextSecondary(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).textSecondary;
    }

    public static final long getAccent(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).accent;
    }

    public static final long getAccentHover(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).accentHover;
    }

    public static final long getSurface(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).surface;
    }

    public static final long getSurface2(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).surface2;
    }

    public static final long getTextMuted(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).textMuted;
    }

    // Source-style forms (no Compose compiler here): read the running composition's colours.
    public static final long getBg() {
        return getBg(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getBorder() {
        return getBorder(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getBorderStrong() {
        return getBorderStrong(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getTextPrimary() {
        return getTextPrimary(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getTextSecondary() {
        return getTextSecondary(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getTextMuted() {
        return getTextMuted(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getAccent() {
        return getAccent(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getSurface() {
        return getSurface(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    public static final long getSurface2() {
        return getSurface2(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    // The names the screens read these colours by. A name read as a field gives the default (dark)
    // set's colour; a name called gives the running composition's set, as the getters above do.
    // Status colours that no field above holds are the app's red, amber, green and blue.
    public static final long Danger = F_2.d(0xFFEF4444L);
    /**
     * Danger, Warning and Success must stay above the aliases that copy them, since Java rejects
     * reading a static field by simple name in an initialiser written before its declaration.
     */
    public static final long Warning = F_2.d(0xFFF59E0BL);
    public static final long Success = F_2.d(0xFF10B981L);
    public static final long info = F_2.d(0xFF3B82F6L);
    /**
     * Copies the capitalised Success, so shift matches Success and not the lowercase success
     * field.
     */
    public static final long shift = Success;
    public static final long managementAccent = F_2.d(0xFF6366F1L);
    /**
     * Plain long copies made once at class load; the accent-based ones hold for both sets because
     * the three accents are shared, but AccentDim, accentSoft and chipSelected copy the dark set's
     * accentDim.
     */
    public static final long Accent = accent;
    public static final long AccentDim = accentDim;
    public static final long accentSoft = accentDim;
    public static final long chipSelected = accentDim;
    public static final long Primary = accent;
    public static final long indicator = accent;
    public static final long tabSelectedText = accent;
    public static final long danger = Danger;
    public static final long error = Danger;
    public static final long deleteTint = Danger;
    public static final long destructiveColor = Danger;
    public static final long LateBadge = Danger;
    public static final long Attention = Warning;
    public static final long warningText = Warning;
    public static final long badge = Warning;
    public static final long onAccent = textWhite;
    public static final long onPrimary = textWhite;
    public static final long darkTextOnPrimary = textWhite;
    public static final long buttonContentColor = textWhite;
    public static final long darkAccentGlow = accentGlow;
    /**
     * Every initialiser from here reads DarkColors, which the static block above assigns; moved
     * above that block, these would read null and class initialisation would fail.
     */
    public static final long screenBackground = DarkColors.bg;
    public static final long surface = DarkColors.surface;
    public static final long Surface = surface;
    public static final long card = surface;
    public static final long surface2 = DarkColors.surface2;
    public static final long inputBackground = surface2;
    public static final long border = DarkColors.border;
    public static final long borderStrong = border;
    public static final long BorderStrong = border;
    public static final long lineColor = border;
    public static final long textPrimary = DarkColors.textPrimary;
    public static final long TextPrimary = textPrimary;
    public static final long textSecondary = DarkColors.textSecondary;
    public static final long TextSecondary = textSecondary;
    public static final long secondaryText = textSecondary;
    public static final long iconTint = textSecondary;
    public static final long iconColor = textSecondary;
    public static final long actionIconTint = textSecondary;
    public static final long textMuted = DarkColors.textMuted;
    public static final long TextMuted = textMuted;
    public static final long muted = textMuted;
    public static final long Muted = textMuted;
    public static final long inactive = textMuted;
    public static final long tabText = textMuted;

    /**
     * Private lookup used by the one-line readers below; it repeats the same cast and LocalColors
     * lookup as the getters above.
     */
    private static SimpleColors colors(Composer composer) {
        return (SimpleColors) ((ComposerImpl) composer).l(LocalColors);
    }

    private static SimpleColors colors() {
        return colors(androidx.compose.runtime.ComposerKt.getCurrentComposer());
    }

    /**
     * Readers grouped by the SimpleColors field they return: accent, accentDim, surface, surface2,
     * border, then textPrimary, textSecondary and textMuted. A name with and without a Composer
     * argument returns the same field.
     */
    public static long accent() { return colors().accent; }
    public static long accent(Composer composer) { return colors(composer).accent; }
    public static long accentColor(Composer composer) { return colors(composer).accent; }
    public static long buttonColor(Composer composer) { return colors(composer).accent; }
    public static long primary(Composer composer) { return colors(composer).accent; }
    public static long getPrimary() { return colors().accent; }
    public static long accentDim(Composer composer) { return colors(composer).accentDim; }
    /**
     * The only reader in this group that ignores the composition: Danger is one constant for both
     * sets.
     */
    public static long getDanger() { return Danger; }
    public static long surface() { return colors().surface; }
    public static long surface(Composer composer) { return colors(composer).surface; }
    public static long surfaceColor(Composer composer) { return colors(composer).surface; }
    public static long card() { return colors().surface; }
    public static long cardBackground(Composer composer) { return colors(composer).surface; }
    public static long cardBackgroundColor(Composer composer) { return colors(composer).surface; }
    public static long containerColor() { return colors().surface; }
    /**
     * Despite the Bg in its name this reads surface, not bg; getBgSoft below likewise reads
     * surface2.
     */
    public static long getBgCard() { return colors().surface; }
    public static long surface2() { return colors().surface2; }
    public static long surfaceVariant(Composer composer) { return colors(composer).surface2; }
    public static long getSurfaceVariant() { return colors().surface2; }
    public static long getSurfaceVariant(Composer composer) { return colors(composer).surface2; }
    public static long getBgSoft() { return colors().surface2; }
    /**
     * divider and getBorderDefault return border, the same value getBorder gives.
     */
    public static long divider(Composer composer) { return colors(composer).border; }
    public static long getBorderDefault() { return colors().border; }
    public static long textPrimary() { return colors().textPrimary; }
    public static long textPrimary(Composer composer) { return colors(composer).textPrimary; }
    public static long primaryText(Composer composer) { return colors(composer).textPrimary; }
    public static long primaryTextColor(Composer composer) { return colors(composer).textPrimary; }
    public static long contentColor(Composer composer) { return colors(composer).textPrimary; }
    public static long textColor() { return colors().textPrimary; }
    public static long textColor(Composer composer) { return colors(composer).textPrimary; }
    public static long textSecondary() { return colors().textSecondary; }
    public static long textSecondary(Composer composer) { return colors(composer).textSecondary; }
    public static long secondaryText(Composer composer) { return colors(composer).textSecondary; }
    /**
     * iconTint, iconColor and actionIconTint read textSecondary, matching the fields of the same
     * names above, which hold the dark set's value.
     */
    public static long iconTint(Composer composer) { return colors(composer).textSecondary; }
    public static long iconColor(Composer composer) { return colors(composer).textSecondary; }
    public static long actionIconTint(Composer composer) { return colors(composer).textSecondary; }
    /**
     * Eight names, from textMuted to getIconInactive, all return textMuted.
     */
    public static long textMuted(Composer composer) { return colors(composer).textMuted; }
    public static long mutedColor(Composer composer) { return colors(composer).textMuted; }
    public static long mutedText(Composer composer) { return colors(composer).textMuted; }
    public static long mutedTextColor(Composer composer) { return colors(composer).textMuted; }
    public static long hintColor(Composer composer) { return colors(composer).textMuted; }
    public static long textHint(Composer composer) { return colors(composer).textMuted; }
    public static long getTextSubtle(Composer composer) { return colors(composer).textMuted; }
    public static long getIconInactive(Composer composer) { return colors(composer).textMuted; }
}
