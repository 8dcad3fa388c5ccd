// Stand-in: an entry of a keyed pair under the name core.ValuePair; its callers read only the value (getValue()).
package core;

public final class ValuePair {
    private final Object value;

    public ValuePair(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
