// Stand-in: kotlin.jvm.functions.Function1 under the name core.Callback that the sources use.
package core;

@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function1 {
}
