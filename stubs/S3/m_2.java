// Stand-in: the boxed kotlin.Result under its R8 name S3.m_2 (holds the unboxed value or failure).
package S3;

public final class m_2 {
    public final Object a;

    public m_2(Object value) {
        this.a = value;
    }
}
