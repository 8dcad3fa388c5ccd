/*
 * Creates six shared c_2 values at class load, each from a fixed integer, one lambda member and
 * false. Two come from ReportContentLambdas (dailyReportsTitle, placeholderIcon) and four from
 * ReportButtonLambdas. As elsewhere, field names do not describe the wrapped content;
 * ReportsSortContent, for example, wraps okButton.
 */
package ru.lorlavel.app.ui.reports;

import androidx.compose.runtime.internal.c_2;

public abstract class ReportsFieldComposableSingletons {
    public static final c_2 ReportsEmptyStateContent;
    public static final c_2 ReportsExportContent;
    public static final c_2 ReportsFilterContent;
    public static final c_2 ReportsPickerContent;
    public static final c_2 ReportsShareContent;
    public static final c_2 ReportsSortContent;

    static {
        Object reportContentLambdas = ReportContentLambdas.dailyReportsTitle;
        // Reading these static members here means ReportContentLambdas and ReportButtonLambdas are
        // initialized before this class finishes loading.
        ReportsExportContent = new c_2(-18012059, reportContentLambdas, false);
        Object reportContentLambdas2 = ReportContentLambdas.placeholderIcon;
        ReportsShareContent = new c_2(4892740, reportContentLambdas2, false);
        Object reportButtonLambdas = ReportButtonLambdas.retryButton;
        ReportsPickerContent = new c_2(-1783667450, reportButtonLambdas, false);
        Object reportButtonLambdas2 = ReportButtonLambdas.changeButton;
        ReportsFilterContent = new c_2(43485502, reportButtonLambdas2, false);
        Object reportButtonLambdas3 = ReportButtonLambdas.okButton;
        ReportsSortContent = new c_2(-1182365753, reportButtonLambdas3, false);
        Object reportButtonLambdas4 = ReportButtonLambdas.defaultCancelButton;
        ReportsEmptyStateContent = new c_2(-818899255, reportButtonLambdas4, false);
    }
}
