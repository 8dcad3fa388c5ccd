// Stand-in: kotlin.coroutines.intrinsics under its R8 name a_2 (the COROUTINE_SUSPENDED marker).
package kotlin.coroutines.intrinsics;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
