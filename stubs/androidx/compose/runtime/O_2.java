// Stand-in for Compose's DisposableEffectResult under its minified name: a() disposes.
package androidx.compose.runtime;

public interface O_2 {
    void a();
}
