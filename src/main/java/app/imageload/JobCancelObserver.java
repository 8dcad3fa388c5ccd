package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.e0_2;

/**
 * Only onDestroy is overridden; other lifecycle events keep DefaultLifecycleObserver's empty
 * defaults. The lifecycle field is stored but never read here.
 */
public final class JobCancelObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final e0_2 job;

    public JobCancelObserver(Lifecycle lifecycle, e0_2 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    // Cancels the job once the lifecycle is destroyed.
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.job.f(null);
    }

}
