// Stand-in: kotlin.jvm.functions.Function1 under the name callbacks.Consumer that the sources use (a functions.Consumer).
package callbacks;

public interface Consumer extends functions.Consumer {
}
