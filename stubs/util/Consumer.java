// Stand-in: kotlin.jvm.functions.Function1 under the name util.Consumer that the sources use (a functions.Consumer).
package util;

public interface Consumer extends functions.Consumer {
}
