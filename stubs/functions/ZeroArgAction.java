// Stand-in: kotlin.jvm.functions.Function0 under the name functions.ZeroArgAction that the sources use (Java hands these on as functions.ClickCallback).
package functions;

@SuppressWarnings("rawtypes")
public interface ZeroArgAction extends ClickCallback {
}
