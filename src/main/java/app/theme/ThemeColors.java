package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.F_2;

import app.ui.screens.DefaultStateProvider;

/**
 * Holds the fixed palette and two SimpleColors sets. The Composer getters read whichever set
 * LocalColors currently supplies, so they follow the active theme, while the static fields stay
 * the same in both.
 */
public abstract class ThemeColors {
    public static final long accent = F_2.d(4292441862L);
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
    public static final s1_2 LocalColors;
    public static final long success = F_2.d(4287323382L);
    public static final long textWhite = F_2.d(0xFFFFFFFFL);
    public static final long warning = F_2.d(4293870660L);
    public static final long white = F_2.d(4287931320L);

    static {
        // Kept local because only LightColors uses it; DarkColors takes the public accentDim
        // instead.
        long lightAccentDim = F_2.c(534345478);
        F_2.d(4278630100L);
        F_2.d(4279286145L);
        F_2.d(4284704497L);
        F_2.d(4293870660L);
        F_2.d(4294047225L);
        // Both sets share accent, accentHover and accentLight. Arguments are positional in the
        // SimpleColors constructor order, and the last one is isDark.
        LightColors = new SimpleColors(accent, accentHover, accentLight, lightAccentDim, F_2.d(4294507260L), F_2.d(4294967295L), F_2.d(4294047225L), F_2.d(4293060848L), F_2.d(4279179050L), F_2.d(4284773515L), F_2.d(4287931320L), false);
        DarkColors = new SimpleColors(accent, accentHover, accentLight, accentDim, F_2.d(4278322711L), F_2.d(4279179050L), F_2.d(4280166715L), F_2.d(4280166715L), F_2.d(4294047225L), F_2.d(4287931320L), F_2.d(4282865001L), true);
        // Created after both colour sets exist; its default comes from DefaultStateProvider(1).
        LocalColors = new s1_2(new DefaultStateProvider(1));
    }

    /**
     * Every getter casts composer to ComposerImpl, so any other Composer implementation throws
     * ClassCastException. Whatever LocalColors provides must be a SimpleColors or the second cast
     * throws.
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

    public static final long getBorderStrong(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((SimpleColors) composerImpl.l(LocalColors)).border;
    }

    /**
     * Takes no Composer: warning is a single static colour, identical in light and dark mode.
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
}
