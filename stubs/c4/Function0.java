// Stand-in: kotlin.jvm.functions.Function0 under the name c4.Function0 that the sources use (Java hands these on as functions.ClickCallback).
package c4;

@SuppressWarnings("rawtypes")
public interface Function0 extends functions.ClickCallback {
}
