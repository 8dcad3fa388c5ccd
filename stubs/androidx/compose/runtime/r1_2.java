// Stand-in for Compose's State under its minified name (read-only state, raw).
package androidx.compose.runtime;

public interface r1_2 {
    Object getValue();
}
