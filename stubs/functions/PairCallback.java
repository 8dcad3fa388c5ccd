// Stand-in: kotlin.jvm.functions.Function2 under the name functions.PairCallback that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface PairCallback extends kotlin.jvm.functions.Function2 {
}
