// Stand-in for Compose's MutableLongState under its minified name.
package androidx.compose.runtime;

public interface k0 extends MutableState<Long> {
}
