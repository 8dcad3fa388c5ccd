// Stand-in for Compose's MutableState: Java-declared so Kotlin gets `.value` and Java gets raw
// getValue()/setValue(Object); the setter takes Object so that it is also the raw m0_2.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T>, m0_2 {
    T getValue();

    void setValue(Object value);
}
