// Stand-in: kotlin.jvm.internal.ClassReference under its R8 name e_2 (a = jClass, c = Kotlin names of the Java classes that have one).
package kotlin.jvm.internal;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    /**
     * Unlike the standard library's ClassReference table, this map has no entries for the
     * kotlin.jvm.functions FunctionN interfaces, which the library maps to kotlin.FunctionN, so
     * looking one of them up here gives null.
     */
    public static final Map<String, String> c = new HashMap<>();

    static {
        String[][] names = {
            {"boolean", "java.lang.Boolean", "kotlin.Boolean"}, {"char", "java.lang.Character", "kotlin.Char"},
            {"byte", "java.lang.Byte", "kotlin.Byte"}, {"short", "java.lang.Short", "kotlin.Short"},
            {"int", "java.lang.Integer", "kotlin.Int"}, {"float", "java.lang.Float", "kotlin.Float"},
            {"long", "java.lang.Long", "kotlin.Long"}, {"double", "java.lang.Double", "kotlin.Double"},
        };
        for (String[] row : names) {
            c.put(row[0], row[2]);
            c.put(row[1], row[2]);
        }
        c.put("java.lang.Object", "kotlin.Any");
        c.put("java.lang.String", "kotlin.String");
        c.put("java.lang.CharSequence", "kotlin.CharSequence");
        c.put("java.lang.Throwable", "kotlin.Throwable");
        c.put("java.lang.Cloneable", "kotlin.Cloneable");
        c.put("java.lang.Number", "kotlin.Number");
        c.put("java.lang.Comparable", "kotlin.Comparable");
        c.put("java.lang.Enum", "kotlin.Enum");
        c.put("java.lang.annotation.Annotation", "kotlin.Annotation");
        c.put("java.lang.Iterable", "kotlin.collections.Iterable");
        c.put("java.util.Iterator", "kotlin.collections.Iterator");
        c.put("java.util.Collection", "kotlin.collections.Collection");
        c.put("java.util.List", "kotlin.collections.List");
        c.put("java.util.Set", "kotlin.collections.Set");
        c.put("java.util.ListIterator", "kotlin.collections.ListIterator");
        c.put("java.util.Map", "kotlin.collections.Map");
        c.put("java.util.Map$Entry", "kotlin.collections.Map.Entry");
    }

    public final Class<?> a;

    public e_2(Class<?> jClass) {
        this.a = jClass;
    }
}
