/*
 * Carries a certification result and a callback into one of two k5 calls, chosen by the kind fixed
 * at construction. h takes the composer from its first argument, ignores the second and always
 * returns Unit.
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.o_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k5;

import kotlin.Unit;

import ru.lorlavel.app.data.model.CertificationResult;

public final class CertificationResultLambda implements c4.e_2 {

    public final int kind;

    public final c4.a_2 callback;
    public final CertificationResult certificationResult;

    /**
     * The arity argument is accepted but not stored.
     */
    public CertificationResultLambda(CertificationResult certificationResult,
                                     c4.a_2 callback, int arity, int kind) {
        this.kind = kind;
        this.certificationResult = certificationResult;
        this.callback = callback;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            // Kind 0 calls k5.c with e_2.b0(0b110001). Every other kind calls k5.f with the same
            // result and callback but with e_2.b0(1).
            case 0: {
                o_2 $composer = (o_2) p1;
                k5.c(
                        certificationResult,
                        callback,
                        $composer,
                        androidx.compose.runtime.e_2.b0(0b110001)
                );
                return Unit.INSTANCE;
            }
            default: {
                o_2 $composer = (o_2) p1;
                k5.f(
                        certificationResult,
                        callback,
                        $composer,
                        androidx.compose.runtime.e_2.b0(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
