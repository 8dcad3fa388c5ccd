package ru.lorlavel.app.ui.floor;

/* Disposable effect result that clears the view model's order state when disposed. */
public final class FloorDisposableHandle implements androidx.compose.runtime.O_2 {
    public final int kind;
    public final FloorViewModel owner;

    public FloorDisposableHandle(FloorViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.owner.closeTable();
                return;
            default:
                this.owner.closeTable();
                return;
        }
    }
}
