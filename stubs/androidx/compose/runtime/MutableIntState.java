// Stand-in for Compose's MutableIntState (`intValue`), the same object as j0_2 and q0_2.
package androidx.compose.runtime;

public interface MutableIntState extends j0_2 {
    int getIntValue();

    void setIntValue(int value);
}
