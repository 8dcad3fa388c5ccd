// Stand-in: the kotlin.text string functions under their R8 name k_2 (A = isBlank, H = removeSuffix, M = startsWith char, S = take, T = trim, p = contains).
package kotlin.text;

public final class k_2 {
    private k_2() {
    }

    public static boolean A(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String H(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static boolean M(CharSequence text, char first) {
        return StringsKt.startsWith(text, first, false);
    }

    public static String S(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence T(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean p(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
