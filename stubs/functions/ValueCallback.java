// Stand-in: kotlin.jvm.functions.Function1 under the name functions.ValueCallback that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
}
