// Stand-in: kotlin.jvm.functions.Function2 under the name functions.TwoArgFunction that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
