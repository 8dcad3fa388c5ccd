// Stand-in: kotlin.jvm.functions.Function0 under the name callbacks.ClickCallback that the sources use (a functions.ClickCallback).
package callbacks;

public interface ClickCallback extends functions.ClickCallback {
}
