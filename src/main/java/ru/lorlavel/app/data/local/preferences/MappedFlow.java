/*
 * Flow wrapper that, when collected, collects its source through a collector wrapper chosen by
 * type. Type 0 uses UserCollector, type 1 uses CustomizationCollector, and any other value uses
 * ServersCollector. Each wrapper gets the downstream collector and the shared
 * UserPreferencesStore. Every downstream collect starts one fresh collection of the source.
 */
package ru.lorlavel.app.data.local.preferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MappedFlow implements Flow {
    public final int type;
    public final Flow source;
    public final UserPreferencesStore mapper;

    public MappedFlow(Flow source, UserPreferencesStore store, int i) {
        this.type = i;
        this.source = source;
        this.mapper = store;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (type) {
            case 0:
                Object a = this.source.collect(new UserCollector(collector, this.mapper), continuation);
                // If the source suspended, the marker is passed back unchanged so that the caller
                // suspends as well. Any other result means the source finished, and Unit is
                // returned.
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
            case 1:
                Object a2 = this.source.collect(new CustomizationCollector(collector, this.mapper), continuation);
                return a2 == CoroutineSingletons.COROUTINE_SUSPENDED ? a2 : Unit.INSTANCE;
            default:
                Object a3 = this.source.collect(new ServersCollector(collector, this.mapper), continuation);
                return a3 == CoroutineSingletons.COROUTINE_SUSPENDED ? a3 : Unit.INSTANCE;
        }
    }
}
