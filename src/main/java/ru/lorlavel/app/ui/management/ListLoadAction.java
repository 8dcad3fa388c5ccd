/*
 * Runs as a no-argument callback that ends a loading state and publishes a result into a second
 * state holder. Mode 0 publishes the list mapped to a GLDraft, and mode 1 publishes that draft
 * passed through GLDraft.b. Any other mode, including the 2 set by the three-argument constructor,
 * publishes a Pair of the list's id and "list".
 */
package ru.lorlavel.app.ui.management;

import kotlin.Unit;

import ru.lorlavel.app.data.model.GLList;

public final class ListLoadAction implements c4.a_2 {
    public final int mode;

    public final androidx.compose.runtime.m0_2 loading;

    public final GLList list;

    /**
     * This holder receives a GLDraft in modes 0 and 1 but a Pair otherwise, so the holder passed
     * in must accept the type its mode writes.
     */
    public final androidx.compose.runtime.m0_2 result;

    public ListLoadAction(ManagementViewModel managementViewModel, GLList list,
                          androidx.compose.runtime.m0_2 loading,
                          androidx.compose.runtime.m0_2 result,
                          int mode) {
        this.mode = mode;
        this.list = list;
        this.loading = loading;
        this.result = result;
    }

    public ListLoadAction(GLList list, androidx.compose.runtime.m0_2 loading, androidx.compose.runtime.m0_2 result) {
        this.mode = 2;
        this.list = list;
        this.loading = loading;
        this.result = result;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // In every branch the loading flag is cleared before the result is written.
                this.loading.setValue(Boolean.FALSE);
                GLDraft draft = ManagementViewModel.mapList(this.list);
                this.result.setValue(draft);
                return Unit.INSTANCE;
            }
            case 1: {
                this.loading.setValue(Boolean.FALSE);
                GLDraft draft2 = ManagementViewModel.mapList(this.list);
                GLDraft result2 = GLDraft.b(draft2, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, 8190);
                this.result.setValue(result2);
                return Unit.INSTANCE;
            }
            default: {
                PositionCalendarContent.setFlag(this.loading, false);
                Integer id = this.list.getId();
                kotlin.Pair value = new kotlin.Pair(id, "list");
                this.result.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
