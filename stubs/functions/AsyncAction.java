// Stand-in: kotlin.jvm.functions.Function2 under the name functions.AsyncAction that the sources use.
package functions;

@SuppressWarnings("rawtypes")
public interface AsyncAction extends kotlin.jvm.functions.Function2 {
}
