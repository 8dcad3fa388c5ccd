// Stand-in: kotlin.jvm.functions.Function0 under the name c4.Function0 that the sources use (a functions.ClickCallback).
package c4;

public interface Function0 extends functions.ClickCallback {
}
