// Stand-in: kotlin.jvm.internal.FunctionReference under its R8 name i_2.
package kotlin.jvm.internal;

public class i_2 extends FunctionReference {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
