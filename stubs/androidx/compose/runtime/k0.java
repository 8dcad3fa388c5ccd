// Stand-in for Compose's MutableLongState under its minified name; Kotlin's MutableLongState is an alias
// of it (Java names only k0, and values pass both ways), so it carries `longValue` itself.
package androidx.compose.runtime;

public interface k0 extends MutableState<Long> {
    long getLongValue();

    void setLongValue(long value);
}
