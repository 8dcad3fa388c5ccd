// Stand-in: kotlin.jvm.functions.Function2 under the name c4.Function2 that the sources use (a functions.AsyncAction).
package c4;

public interface Function2 extends functions.AsyncAction {
}
