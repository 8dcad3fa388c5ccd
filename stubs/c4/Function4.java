// Stand-in: kotlin.jvm.functions.Function4 under the name c4.Function4 that the sources use.
package c4;

@SuppressWarnings("rawtypes")
public interface Function4 extends kotlin.jvm.functions.Function4 {
}
