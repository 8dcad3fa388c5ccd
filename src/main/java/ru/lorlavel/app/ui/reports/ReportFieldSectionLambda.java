/*
 * Holds one EverydayReportField, a ReportFillState and an EverydayReportViewModel. On invoke it
 * passes all three, with the composer, to one of four o6 routines chosen by variant: 0 goes to a,
 * 1 to c, 2 to i, and any other value to k. Each call also gets
 * androidx.compose.runtime.e_2.b0(1).
 */
package ru.lorlavel.app.ui.reports;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.o6;

import kotlin.Unit;

import functions.AsyncAction;

import ru.lorlavel.app.data.model.EverydayReportField;

public final class ReportFieldSectionLambda implements AsyncAction {
    public final int variant;
    public final EverydayReportField report;
    /**
     * Fixed at construction: invoke passes this snapshot, not a ReportFillState read at call time,
     * so a newer state needs a new instance.
     */
    public final ReportFillState state;
    public final EverydayReportViewModel viewModel;

    public ReportFieldSectionLambda(EverydayReportField everydayReportField, ReportFillState reportFillState, EverydayReportViewModel everydayReportViewModel, int changed, int i2) {
        this.variant = i2;
        this.report = everydayReportField;
        this.state = reportFillState;
        this.viewModel = everydayReportViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                o6.a(this.report, this.state, this.viewModel, composer, androidx.compose.runtime.e_2.b0(1));
                break;
            case 1:
                o6.c(this.report, this.state, this.viewModel, composer, androidx.compose.runtime.e_2.b0(1));
                break;
            case 2:
                o6.i(this.report, this.state, this.viewModel, composer, androidx.compose.runtime.e_2.b0(1));
                break;
            default:
                o6.k(this.report, this.state, this.viewModel, composer, androidx.compose.runtime.e_2.b0(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
