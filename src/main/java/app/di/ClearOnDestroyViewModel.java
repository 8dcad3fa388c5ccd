/*
 * When the ViewModel is cleared, onCleared resolves a RetainedLifecycleEntryPoint from entryPoint
 * through m0_2.a and tells the RetainedLifecycle it provides that clearing happened.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode.m0_2;

import retained.RetainedLifecycle;
import ru.lorlavel.app.SingletonComponent;
import savedstate.SavedStateHolder;

public final class ClearOnDestroyViewModel extends ViewModel {
    public final SingletonComponent entryPoint;
    public final SavedStateHolder cleanupProvider;

    public ClearOnDestroyViewModel(SingletonComponent entryPoint, SavedStateHolder cleanupProvider) {
        this.entryPoint = entryPoint;
        this.cleanupProvider = cleanupProvider;
    }

    /**
     * The casts are applied in turn: the m0_2.a result must be a SingletonComponent, and its
     * dependencyProvider must yield a RetainedLifecycle, or a ClassCastException is thrown here.
     */
    @Override
    protected final void onCleared() {
        ((RetainedLifecycle) ((SingletonComponent) (RetainedLifecycleEntryPoint) m0_2.a(RetainedLifecycleEntryPoint.class,
                entryPoint)).dependencyProvider.get()).notifyCleared();
    }
}
