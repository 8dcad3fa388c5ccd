package ru.lorlavel.app.ui.salary;

/** {@code { value / 100f }}: turns a percentage into a fraction. */
public final class PercentToFloatAction implements c4.a_2 {

    public final double value;

    public PercentToFloatAction(double value) {
        this.value = value;
    }

    @Override
    public Object a() {
        // Divides in double before narrowing, e.g. 12.5 gives 0.125f.
        return Float.valueOf((float) (value / 100f));
    }
}
