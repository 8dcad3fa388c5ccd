// Stand-in: an entry of a keyed pair under the name core.KeyValuePair; its callers read only the value (getValue()).
package core;

public final class KeyValuePair {
    private final Object value;

    public KeyValuePair(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
