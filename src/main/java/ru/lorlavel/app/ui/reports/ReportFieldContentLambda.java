/*
 * Calls one of two o6 routines for a stored EverydayReportField, chosen by variant: 0 calls o6.g
 * and any other value calls o6.e. Both receive the field, the composer passed as the first
 * argument, and androidx.compose.runtime.e_2.b0(1). invoke then returns Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.reports;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.o6;

import kotlin.Unit;

import functions.AsyncAction;

import ru.lorlavel.app.data.model.EverydayReportField;

public final class ReportFieldContentLambda implements AsyncAction {
    public final int variant;
    public final EverydayReportField field;

    public ReportFieldContentLambda(EverydayReportField everydayReportField, int changed, int i2) {
        this.variant = i2;
        this.field = everydayReportField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                o6.g(this.field, composer, androidx.compose.runtime.e_2.b0(1));
                break;
            default:
                o6.e(this.field, composer, androidx.compose.runtime.e_2.b0(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
