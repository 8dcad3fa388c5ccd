/*
 * Flow wrapper that, when collected, collects its source through one of six collector wrappers
 * chosen by type. Type 0 uses ValueCollector, 1 ServerIdCollector, 2 PreferenceMapCollector, 3
 * BaseUrlCollector and 4 TimestampCollector. Any other value uses IdListCollector. Each wrapper
 * receives only the downstream collector; MappedFlow's wrappers also take the preferences store.
 */
package ru.lorlavel.app.data.local.preferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PreferenceFlows implements Flow {
    public final int type;
    public final Flow source;

    public PreferenceFlows(Flow source, int i) {
        this.type = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // type is final, so an instance always routes through the same wrapper. For example, type
        // 7 or -1 falls to default and uses IdListCollector.
        switch (type) {
            case 0:
                Object a = this.source.collect(new ValueCollector(collector), continuation);
                // COROUTINE_SUSPENDED is returned as is so that the caller's coroutine suspends
                // along with the source. Any other value means the source completed, and the
                // result becomes Unit.
                return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
            case 1:
                Object a2 = this.source.collect(new ServerIdCollector(collector), continuation);
                return a2 == CoroutineSingletons.COROUTINE_SUSPENDED ? a2 : Unit.INSTANCE;
            case 2:
                Object a3 = this.source.collect(new PreferenceMapCollector(collector), continuation);
                return a3 == CoroutineSingletons.COROUTINE_SUSPENDED ? a3 : Unit.INSTANCE;
            case 3:
                Object a4 = this.source.collect(new BaseUrlCollector(collector), continuation);
                return a4 == CoroutineSingletons.COROUTINE_SUSPENDED ? a4 : Unit.INSTANCE;
            case 4:
                Object a5 = this.source.collect(new TimestampCollector(collector), continuation);
                return a5 == CoroutineSingletons.COROUTINE_SUSPENDED ? a5 : Unit.INSTANCE;
            default:
                Object a6 = this.source.collect(new IdListCollector(collector), continuation);
                return a6 == CoroutineSingletons.COROUTINE_SUSPENDED ? a6 : Unit.INSTANCE;
        }
    }
}
