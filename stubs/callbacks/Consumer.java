// Stand-in: kotlin.jvm.functions.Function1 under the name callbacks.Consumer that the sources use.
package callbacks;

@SuppressWarnings("rawtypes")
public interface Consumer extends kotlin.jvm.functions.Function1 {
    /** The name Java callers use for invoke. */
    default Object accept(Object p1) {
        return invoke(p1);
    }
}
