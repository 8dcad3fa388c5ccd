// Stand-in: kotlin.collections.EmptySet under its R8 name A_2 (c = the shared empty instance).
package kotlin.collections;

public final class A_2 {
    public static final java.util.Set c = SetsKt.emptySet();

    private A_2() {
    }
}
