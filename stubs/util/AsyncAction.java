// Stand-in: kotlin.jvm.functions.Function2 under the name util.AsyncAction that the sources use.
package util;

@SuppressWarnings("rawtypes")
public interface AsyncAction extends kotlin.jvm.functions.Function2 {
}
