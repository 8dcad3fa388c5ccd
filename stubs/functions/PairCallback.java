// Stand-in: kotlin.jvm.functions.Function2 under the name functions.PairCallback that the sources use (an AsyncAction).
package functions;

public interface PairCallback extends AsyncAction {
}
