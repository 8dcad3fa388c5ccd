/*
 * Replays a call to one of seven composables selected by classId, each taking at most two saved
 * objects and one saved int. h() casts changedArg to Integer once, before the switch, and then
 * each branch casts objA and objB to its target's types. Cases 4 and 5 turn intArg | 1 into the
 * flags through e_2.b0. The other cases send e_2.b0(1) and use intArg as a data argument: first in
 * cases 0, 1 and the default, and last in cases 2 and 3.
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;
import com.google.android.gms.internal.mlkit_vision_barcode.D5;
import com.google.android.gms.internal.mlkit_vision_barcode.k5;
import com.google.android.gms.internal.mlkit_vision_barcode.l5;
import com.google.android.gms.internal.mlkit_vision_barcode.m6;
import com.google.android.gms.internal.mlkit_vision_barcode.s5;
import com.google.android.gms.internal.mlkit_vision_barcode.z6;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.CertificationAnswerDetail;
import ru.lorlavel.app.data.model.CertificationQuestion;
import ru.lorlavel.app.data.model.FloorTable;
import ru.lorlavel.app.data.model.FloorZone;
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel;

/**
 * Restart lambda shared by several composables; {@link #classId} selects the composable to invoke.
 */
public final class CertificationItemLambda implements c4.e_2 {

    public final int classId;

    /**
     * The argument order (value first) matches cases 0, 1 and the default, which pass intArg as
     * the leading argument. The changed parameter is not stored.
     */
    public CertificationItemLambda(int value, Object first, Object second, int changed, int classId) {
        this.classId = classId;
        this.intArg = value;
        this.objA = first;
        this.objB = second;
    }
    public final int intArg;
    public final Object objA;
    public final Object objB;

    /**
     * This constructor has no changed parameter, and value is stored as intArg. This suits cases 4
     * and 5, which use intArg as flag bits.
     */
    public CertificationItemLambda(Object first, Object second, int value, int classId) {
        this.classId = classId;
        this.objA = first;
        this.objB = second;
        this.intArg = value;
    }

    /**
     * text is stored in objA. This fits cases 2 and 3, which cast objA to String and pass intArg
     * after the flags. The changed parameter is not stored.
     */
    public CertificationItemLambda(String text, Object second, int changed, int value, int classId) {
        this.classId = classId;
        this.objA = text;
        this.objB = second;
        this.intArg = value;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.classId;
        Composer composer = (Composer) composerArg;
        // The cast runs for every id before the switch. A non-Integer changedArg therefore throws
        // ClassCastException even in branches that only re-cast it later.
        Integer it = (Integer) changedArg;
        switch (variant) {
            case 0: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                k5.a(this.intArg, (CertificationQuestion) this.objA, (CertificationAnswerDetail) this.objB, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                l5.a(this.intArg, (c4.a_2) this.objA, (CertificationViewModel) this.objB, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                s5.c((String) this.objA, (s_2) this.objB, composer, flags, this.intArg);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                C5.i((String) this.objA, (f) this.objB, composer, flags, this.intArg);
                return Unit.INSTANCE;
            }
            case 4: {
                it.intValue();
                // For example, an intArg of 6 becomes 7 before e_2.b0, and an intArg of 0 becomes
                // 1.
                int flags = e_2.b0(this.intArg | 1);
                D5.d((FloorZone) this.objA, (FloorTable) this.objB, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                it.intValue();
                int flags = e_2.b0(this.intArg | 1);
                m6.b((List) this.objA, (c4.c_2) this.objB, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).getClass();
                int flags = e_2.b0(1);
                z6.g(this.intArg, (c4.a_2) this.objA, (TaskDetailViewModel) this.objB, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
