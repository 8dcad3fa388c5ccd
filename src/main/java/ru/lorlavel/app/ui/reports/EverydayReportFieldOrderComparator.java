/*
 * Orders EverydayReportField objects by passing both getOrder values to A_2.b. Elements of any
 * other type fail the casts with ClassCastException.
 */
package ru.lorlavel.app.ui.reports;

import java.util.Comparator;

import com.google.android.gms.internal.mlkit_vision_common.A_2;

import ru.lorlavel.app.data.model.EverydayReportField;

public final class EverydayReportFieldOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return A_2.b(((EverydayReportField) obj).getOrder(), ((EverydayReportField) obj2).getOrder());
    }
}
