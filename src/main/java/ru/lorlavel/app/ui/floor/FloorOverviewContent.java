/*
 * Holds the arguments of one D5.f call and replays them when invoke runs. invoke casts its first
 * argument to a Composer and ignores the numeric second one. It passes the overview, floor id,
 * state, timestamp, view model and click callback unchanged, followed by the Composer and a flag
 * word made by e_2.b0 from $$changed with bit 0 set.
 */
package ru.lorlavel.app.ui.floor;

import java.time.Instant;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.D5;

import kotlin.Unit;

import ru.lorlavel.app.data.model.FloorOverview;

import util.AsyncAction;
import util.ClickCallback;

public final class FloorOverviewContent implements AsyncAction {
    public final FloorState $$this$overview;
    public final FloorViewModel $actions;
    public final int $floorId;
    public final ClickCallback $onClick;
    public final Instant $updatedAt;
    public final int $$changed;
    public final FloorOverview $overview;

    public FloorOverviewContent(FloorOverview floorOverview, int i, FloorState floorState, Instant instant, FloorViewModel floorViewModel, ClickCallback clickCallback, int i2) {
        this.$overview = floorOverview;
        this.$floorId = i;
        this.$$this$overview = floorState;
        this.$updatedAt = instant;
        this.$actions = floorViewModel;
        this.$onClick = clickCallback;
        this.$$changed = i2;
    }

    @Override // util.AsyncAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored $$changed of 0 gives 0 | 1 = 1, and one of 6 gives 7.
        int iUpdateChangedFlags = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
        D5.f(this.$overview, this.$floorId, this.$$this$overview, this.$updatedAt, this.$actions, this.$onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
