/*
 * Immutable set of eleven colour values plus a dark flag, compared, hashed and printed field by
 * field. ThemeColors builds its light and dark sets from it and reads single fields back, and the
 * getters at the end return existing fields under other names. equals, hashCode and toString each
 * list the fields by hand, so a new field needs adding to all three.
 */
package app.theme;

import androidx.compose.ui.graphics.x_2;
import androidx.room.n_2;

import app.text.StringBuilders;
import app.util.HashUtils;

public final class SimpleColors {
    public final long accent;
    public final long accentDim;
    public final long accentHover;
    public final long accentLight;
    public final long bg;
    public final long border;
    public final boolean isDark;
    public final long surface;
    public final long surface2;
    public final long textMuted;
    public final long textPrimary;
    public final long textSecondary;

    /**
     * All eleven colour parameters are longs, so passing them in the wrong order still compiles;
     * this order (accent, accentHover, accentLight, accentDim, bg, surface, surface2, border, the
     * three text colours, isDark) differs from the field declarations and is the one ThemeColors
     * follows.
     */
    public SimpleColors(long accent, long accentHover, long accentLight, long accentDim, long bg, long surface, long surface2, long border, long textPrimary, long textSecondary, long textMuted, boolean isDark) {
        this.accent = accent;
        this.accentHover = accentHover;
        this.accentLight = accentLight;
        this.accentDim = accentDim;
        this.bg = bg;
        this.surface = surface;
        this.surface2 = surface2;
        this.border = border;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.isDark = isDark;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleColors)) {
            return false;
        }
        SimpleColors simpleColors = (SimpleColors) obj;
        // Colours are compared pairwise with x_2.c in constructor order; the first mismatch stops
        // the chain and leaves same false, and isDark is checked only when all eleven match.
        if (x_2.c(this.accent, simpleColors.accent) && x_2.c(this.accentHover, simpleColors.accentHover) && x_2.c(this.accentLight, simpleColors.accentLight) && x_2.c(this.accentDim, simpleColors.accentDim) && x_2.c(this.bg, simpleColors.bg) && x_2.c(this.surface, simpleColors.surface) && x_2.c(this.surface2, simpleColors.surface2) && x_2.c(this.border, simpleColors.border) && x_2.c(this.textPrimary, simpleColors.textPrimary) && x_2.c(this.textSecondary, simpleColors.textSecondary) && x_2.c(this.textMuted, simpleColors.textMuted)) {
            same = this.isDark == simpleColors.isDark;
        }
        if (same) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = x_2.h;
        // Starts from Long.hashCode(accent) * 31, folds in the other ten colours one by one
        // through HashUtils.addLongHash with 31, then adds Boolean.hashCode(isDark) without a
        // further multiply. The same twelve fields feed equals, so equal sets give equal hashes.
        return Boolean.hashCode(this.isDark) + HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(HashUtils.addLongHash(Long.hashCode(this.accent) * 31, 31, this.accentHover), 31, this.accentLight), 31, this.accentDim), 31, this.bg), 31, this.surface), 31, this.surface2), 31, this.border), 31, this.textPrimary), 31, this.textSecondary), 31, this.textMuted);
    }

    @Override
    public final String toString() {
        String accentText = x_2.i(this.accent);
        String accentHoverText = x_2.i(this.accentHover);
        String accentLightText = x_2.i(this.accentLight);
        String accentDimText = x_2.i(this.accentDim);
        String bgText = x_2.i(this.bg);
        String surfaceText = x_2.i(this.surface);
        String surface2Text = x_2.i(this.surface2);
        String borderText = x_2.i(this.border);
        String textPrimaryText = x_2.i(this.textPrimary);
        String textSecondaryText = x_2.i(this.textSecondary);
        String textMutedText = x_2.i(this.textMuted);
        // Produces SimpleColors(accent=..., accentHover=..., ..., isDark=...) with each colour
        // first turned into text by x_2.i; the label strings set the field order of the output.
        StringBuilder builder = StringBuilders.concat("SimpleColors(accent=", accentText, ", accentHover=", accentHoverText, ", accentLight=");
        n_2.s(builder, accentLightText, ", accentDim=", accentDimText, ", bg=");
        n_2.s(builder, bgText, ", surface=", surfaceText, ", surface2=");
        n_2.s(builder, surface2Text, ", border=", borderText, ", textPrimary=");
        n_2.s(builder, textPrimaryText, ", textSecondary=", textSecondaryText, ", textMuted=");
        return n_2.l(builder.append(textMutedText).append(", isDark="), this.isDark, ")");
    }

    // The names the colour scheme and the article page read these colours by.
    public final long getBackground() {
        return this.bg;
    }

    public final long getSurfaceVariant() {
        return this.surface2;
    }

    public final long getAccentContainer() {
        return this.accentDim;
    }

    public final long getText() {
        return this.textPrimary;
    }

    public final long getOutline() {
        return this.border;
    }
}
