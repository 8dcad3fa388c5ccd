// Stand-in: kotlin.jvm.functions.Function2 under the name actions.AsyncAction that the sources use (a functions.AsyncAction).
package actions;

public interface AsyncAction extends functions.AsyncAction {
}
