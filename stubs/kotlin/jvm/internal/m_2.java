// Stand-in: kotlin.jvm.internal.Lambda under its R8 name m_2.
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public abstract class m_2 extends Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
