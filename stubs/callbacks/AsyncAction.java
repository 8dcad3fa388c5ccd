// Stand-in: kotlin.jvm.functions.Function2 under the name callbacks.AsyncAction that the sources use.
package callbacks;

@SuppressWarnings("rawtypes")
public interface AsyncAction extends kotlin.jvm.functions.Function2 {
}
