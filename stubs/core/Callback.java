// Stand-in: kotlin.jvm.functions.Function1 under the name core.Callback that the sources use (a functions.ValueCallback, as Java casts these).
package core;

public interface Callback extends functions.ValueCallback {
}
