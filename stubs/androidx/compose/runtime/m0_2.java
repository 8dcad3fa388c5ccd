// Stand-in for Compose's MutableState under its minified name (raw; MutableState extends it).
package androidx.compose.runtime;

public interface m0_2 extends r1_2, t0_2 {
    Object getValue();

    void setValue(Object value);
}
