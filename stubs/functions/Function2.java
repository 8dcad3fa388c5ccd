// Stand-in: kotlin.jvm.functions.Function2 under the name functions.Function2 that the sources use (an AsyncAction).
package functions;

public interface Function2 extends AsyncAction {
}
