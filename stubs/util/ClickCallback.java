// Stand-in: kotlin.jvm.functions.Function0 under the name util.ClickCallback that the sources use (Java hands these on as functions.ClickCallback).
package util;

@SuppressWarnings("rawtypes")
public interface ClickCallback extends functions.ClickCallback {
}
