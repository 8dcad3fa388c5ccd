// Stand-in for Compose's MutableFloatState (`floatValue`), the same object as p0_2.
package androidx.compose.runtime;

public interface MutableFloatState extends MutableState<Float> {
    float getFloatValue();

    void setFloatValue(float value);
}
