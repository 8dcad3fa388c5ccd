// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its R8 name j_2 (constructor parameters reordered by R8).
package kotlin.jvm.internal;

public class j_2 extends i_2 {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
