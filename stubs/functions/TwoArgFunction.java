// Stand-in: kotlin.jvm.functions.Function2 under the name functions.TwoArgFunction that the sources use (an AsyncAction).
package functions;

public interface TwoArgFunction extends AsyncAction {
}
