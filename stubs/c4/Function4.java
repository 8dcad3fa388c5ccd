// Stand-in: kotlin.jvm.functions.Function4 under the name c4.Function4 that the sources use (a functions.ItemContentFunction).
package c4;

public interface Function4 extends functions.ItemContentFunction {
}
