// Stand-in: kotlin.jvm.functions.Function0 under the name callbacks.ClickCallback that the sources use.
package callbacks;

@SuppressWarnings("rawtypes")
public interface ClickCallback extends kotlin.jvm.functions.Function0 {
}
