// Stand-in: the kotlin.text conversions under their R8 name s_2 (j = replace char, n = toIntOrNull).
package kotlin.text;

public final class s_2 {
    private s_2() {
    }

    public static String j(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static Integer n(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
