// Stand-in: kotlin.jvm.functions.Function1 under the name functions.ContentBlock that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface ContentBlock extends kotlin.jvm.functions.Function1 {
}
