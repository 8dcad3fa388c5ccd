// Stand-in for a Compose state supertype under its minified name; every MutableState is one.
package androidx.compose.runtime;

public interface t0_2 {
}
