package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m0_2;

import app.theme.ThemeColors;

/**
 * Small helpers shared by the composables of this package.
 */
public abstract class CertificationComposeHelpers {

    /**
     * The color is read from themeComposer, which need not be composerImpl. W(key) runs before the
     * read and q(flag) after it, the same order as in loadLongG and loadLongH.
     */
    public static long loadLongF(ComposerImpl composerImpl, int key, ComposerImpl themeComposer, boolean flag) {
        composerImpl.W(key);
        long textPrimary = ThemeColors.getTextPrimary(themeComposer);
        composerImpl.q(flag);
        return textPrimary;
    }

    /**
     * Runs q before W, the reverse of the loadLong helpers, then returns what L() yields.
     */
    public static Object readValueAfterSet(ComposerImpl composerImpl, boolean flag, int key) {
        composerImpl.q(flag);
        composerImpl.W(key);
        return composerImpl.L();
    }

    public static Object readStateValue(ComposerImpl composerImpl, boolean flag, int key, m0_2 state) {
        composerImpl.q(flag);
        composerImpl.W(key);
        return state.getValue();
    }

    /** The three values as one string (a colour's name, ":" and its hex code). */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so sb changes and the result keeps its earlier content: "Q"
     * with 3 and "/10" gives "Q3/10".
     */
    public static String appendIntAndText(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    /**
     * Returns normally only for null; any other value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static long loadLongG(ComposerImpl composerImpl, int key, ComposerImpl themeComposer, boolean flag) {
        composerImpl.W(key);
        long textSecondary = ThemeColors.getTextSecondary(themeComposer);
        composerImpl.q(flag);
        return textSecondary;
    }

    public static long loadLongH(ComposerImpl composerImpl, int key, ComposerImpl themeComposer, boolean flag) {
        composerImpl.W(key);
        long accent = ThemeColors.getAccent(themeComposer);
        composerImpl.q(flag);
        return accent;
    }

    /** The accent colour read inside the group [key]: loadLongH under the name its callers use (the schedule's cells, an active or highlighted icon). */
    public static long accentInGroup(ComposerImpl composerImpl, int key, ComposerImpl themeComposer, boolean flag) {
        return loadLongH(composerImpl, key, themeComposer, flag);
    }

    /** The primary text colour read inside the group [key]: loadLongF under the name its callers use (the schedule's cells, an inactive icon). */
    public static long textPrimaryInGroup(ComposerImpl composerImpl, int key, ComposerImpl themeComposer, boolean flag) {
        return loadLongF(composerImpl, key, themeComposer, flag);
    }

    /** The muted colour (secondary text) read inside the group [key]: a read notification's text, an idle icon. */
    public static long mutedColor(ComposerImpl composerImpl, int key, ComposerImpl themeComposer, boolean flag) {
        return loadLongG(composerImpl, key, themeComposer, flag);
    }
}
