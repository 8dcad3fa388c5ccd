/*
 * Creates eleven shared c_2 values at class load. Each is made from a fixed integer, a lambda
 * member and false. Six wrap ReportButtonLambdas members and five wrap ReportContentLambdas
 * members, and all readers of a field share one instance.
 */
package ru.lorlavel.app.ui.reports;

import androidx.compose.runtime.internal.c_2;

public abstract class ReportsComposableSingletons {
    public static final c_2 ReportsDeleteContent;
    public static final c_2 ReportsDialogContent;
    public static final c_2 ReportsEmptyContent;
    public static final c_2 ReportsErrorContent;
    public static final c_2 ReportsFieldContent;
    public static final c_2 ReportsFooterContent;
    public static final c_2 ReportsFormContent;
    public static final c_2 ReportsHeaderContent;
    public static final c_2 ReportsListContent;
    public static final c_2 ReportsSaveContent;
    public static final c_2 buttonIcon;

    static {
        Object reportButtonLambdas = ReportButtonLambdas.submitWithoutFileButton;
        // Field names do not match the wrapped members. For example, ReportsListContent wraps
        // submitWithoutFileButton and ReportsDeleteContent wraps loadingIcon, so learn a field's
        // content from the member on its line.
        ReportsListContent = new c_2(1246288487, reportButtonLambdas, false);
        Object reportButtonLambdas2 = ReportButtonLambdas.cancelButton;
        ReportsFormContent = new c_2(-1154344923, reportButtonLambdas2, false);
        Object reportContentLambdas = ReportContentLambdas.fileUploadFailedDialog;
        ReportsFieldContent = new c_2(-208161280, reportContentLambdas, false);
        Object reportContentLambdas2 = ReportContentLambdas.submittingContent;
        ReportsSaveContent = new c_2(940902362, reportContentLambdas2, false);
        Object reportContentLambdas3 = ReportContentLambdas.loadingIcon;
        ReportsDeleteContent = new c_2(-743087246, reportContentLambdas3, false);
        Object reportButtonLambdas3 = ReportButtonLambdas.submitButton;
        ReportsEmptyContent = new c_2(-1276647326, reportButtonLambdas3, false);
        Object reportButtonLambdas4 = ReportButtonLambdas.retryIconButton;
        ReportsErrorContent = new c_2(1703197696, reportButtonLambdas4, false);
        Object reportContentLambdas4 = ReportContentLambdas.deleteIconButton;
        ReportsHeaderContent = new c_2(-1141443854, reportContentLambdas4, false);
        Object reportButtonLambdas5 = ReportButtonLambdas.addRowButton;
        ReportsFooterContent = new c_2(-429703982, reportButtonLambdas5, false);
        Object reportContentLambdas5 = ReportContentLambdas.deleteButton;
        ReportsDialogContent = new c_2(-2018486923, reportContentLambdas5, false);
        // buttonIcon is the only field built without a local, from submitIconButton. Its integer,
        // like every other here, differs from the rest.
        buttonIcon = new c_2(-1733209612, ReportButtonLambdas.submitIconButton, false);
    }
}
