/*
 * Builds a lookup from UnavailabilityReason ordinal to a case number from 1 to 6, which is the
 * table a Java switch over that enum reads.
 */
package ru.lorlavel.app.ui.schedule;

import ru.lorlavel.app.data.model.UnavailabilityReason;

public abstract class UnavailabilityReasonSwitchMap {
    public static final int[] $SwitchMap$ru$lorlavel$app$data$model$UnavailabilityReason;

    static {
        int[] iArr = new int[UnavailabilityReason.values().length];
        // Each write is guarded on its own, so a missing constant's NoSuchFieldError leaves only
        // that slot at 0. For example, PERSONAL maps to 1 and OTHER maps to 6, and any unlisted
        // constant stays 0.
        try {
            iArr[UnavailabilityReason.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UnavailabilityReason.STUDY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UnavailabilityReason.SICK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[UnavailabilityReason.VACATION.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[UnavailabilityReason.SECOND_JOB.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[UnavailabilityReason.OTHER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$ru$lorlavel$app$data$model$UnavailabilityReason = iArr;
    }
}
