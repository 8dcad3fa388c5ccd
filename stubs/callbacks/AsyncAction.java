// Stand-in: kotlin.jvm.functions.Function2 under the name callbacks.AsyncAction that the sources use (a functions.AsyncAction).
package callbacks;

public interface AsyncAction extends functions.AsyncAction {
}
