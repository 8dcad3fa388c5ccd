/*
 * Handles clicks for one EverydayReportField of an EverydayReportViewModel. Variant 0 asks the
 * view model to expand that field by id. Any other variant builds a new row list holding a
 * CustomFieldRow for that field in the customRows map, then writes a new ReportFillState into
 * mutableUiState.
 */
package ru.lorlavel.app.ui.reports;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.Unit;

import functions.ClickCallback;

import ru.lorlavel.app.data.model.EverydayReportField;

public final class ReportFieldClickAction implements ClickCallback {
    public final int variant;
    public final EverydayReportViewModel viewModel;
    public final EverydayReportField field;

    public ReportFieldClickAction(EverydayReportViewModel everydayReportViewModel, EverydayReportField everydayReportField, int i) {
        this.variant = i;
        this.viewModel = everydayReportViewModel;
        this.field = everydayReportField;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int id = this.field.getId();
                this.viewModel.expandField(id);
                return Unit.INSTANCE;
            }
            default: {
                int id = this.field.getId();
                MutableStateFlow stateFlow = this.viewModel.mutableUiState;
                ReportFillState state = (ReportFillState) stateFlow.getValue();
                // customRows is keyed by the boxed field id. A field with no entry yet yields
                // null, and y_2.c is then used as its starting list.
                List currentRows = (List) state.customRows.get(id);
                // Appends an empty row to the field's custom rows.
                ArrayList newRows = kotlin.collections.o_2.K(currentRows == null ? kotlin.collections.y_2.c : currentRows,
                        new CustomFieldRow(null, null, 7));
                // The same boxed id becomes the Pair key, so the new list is stored under the
                // field it was read from. The state read above is the base passed to
                // ReportFillState.copy.
                Integer key = id;
                Pair pair = new Pair(key, newRows);
                stateFlow.setValue(
                        ReportFillState.copy(state, null, kotlin.collections.F_2.g(state.customRows, pair), null, null, null, null, null,
                        null, false, false, false, null, 32759));
                return Unit.INSTANCE;
            }
        }
    }
}
