// Stand-in for Compose's MutableLongState (`longValue`), the same object as k0 and r0_2.
package androidx.compose.runtime;

public interface MutableLongState extends k0 {
    long getLongValue();

    void setLongValue(long value);
}
