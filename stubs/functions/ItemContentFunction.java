// Stand-in: kotlin.jvm.functions.Function4 under the name functions.ItemContentFunction that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface ItemContentFunction extends kotlin.jvm.functions.Function4 {
}
