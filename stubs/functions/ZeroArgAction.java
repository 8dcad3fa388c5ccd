// Stand-in: kotlin.jvm.functions.Function0 under the name functions.ZeroArgAction that the sources use (a ClickCallback, as Java hands these on).
package functions;

public interface ZeroArgAction extends ClickCallback {
}
