// Stand-in: kotlin.jvm.functions.Function2 under the name actions.AsyncAction that the sources use.
package actions;

@SuppressWarnings("rawtypes")
public interface AsyncAction extends kotlin.jvm.functions.Function2 {
}
