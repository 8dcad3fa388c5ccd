package ru.lorlavel.app.ui.floor;

public final class FloorStepRContinuation extends V3.c_2 {

    // === Fields ===
    Object L$0;
    int label;
    Object result;
    final FloorViewModel this$0;

    // === Method: s ===
    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the sign bit but keeps the low bits: label 1 becomes 0x80000001. Then re-enters
        // fetchRequest with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this$0.fetchRequest(0, this);
    }

    // === Method: <init> ===
    public FloorStepRContinuation(FloorViewModel floorViewModel, V3.c_2 continuation) {
        super(continuation);
        this$0 = floorViewModel;
    }
}
