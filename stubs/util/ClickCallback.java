// Stand-in: kotlin.jvm.functions.Function0 under the name util.ClickCallback that the sources use (a functions.ClickCallback).
package util;

public interface ClickCallback extends functions.ClickCallback {
}
