/*
 * Lifecycle observer that cancels a coroutine Job when the observed lifecycle reports onDestroy;
 * the other DefaultLifecycleObserver callbacks keep their default no-op behaviour.
 */
package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class JobCancelObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;

    public JobCancelObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    // Cancels the job once the lifecycle is destroyed.
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // A null cause lets the job create its own default CancellationException.
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }

}
