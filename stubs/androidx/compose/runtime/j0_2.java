// Stand-in for Compose's MutableIntState under its minified name.
package androidx.compose.runtime;

public interface j0_2 extends MutableState<Integer> {
}
