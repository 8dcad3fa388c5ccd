// Stand-in: kotlin.jvm.functions.Function2 under the name util.AsyncAction that the sources use (a functions.AsyncAction).
package util;

public interface AsyncAction extends functions.AsyncAction {
}
