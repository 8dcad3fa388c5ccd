// Stand-in: kotlin.jvm.functions.Function0 under the name functions.ClickCallback that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface ClickCallback extends kotlin.jvm.functions.Function0 {
}
