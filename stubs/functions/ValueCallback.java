// Stand-in: kotlin.jvm.functions.Function1 under the name functions.ValueCallback that the sources use (a Consumer).
package functions;

public interface ValueCallback extends Consumer {
}
