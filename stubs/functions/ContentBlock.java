// Stand-in: kotlin.jvm.functions.Function1 under the name functions.ContentBlock that the sources use (a Consumer).
package functions;

public interface ContentBlock extends Consumer {
}
