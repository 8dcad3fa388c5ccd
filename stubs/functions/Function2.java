// Stand-in: kotlin.jvm.functions.Function2 under the name functions.Function2 that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
