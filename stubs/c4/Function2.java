// Stand-in: kotlin.jvm.functions.Function2 under the name c4.Function2 that the sources use.
package c4;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
