/*
 * Restarts a load on a ManagementViewModel2. It cancels the view model's job if one is set, then
 * passes a new ScheduleLoadCoroutine built from the three flags to C_2.u. The result is stored
 * back in vm.job.
 */
package ru.lorlavel.app.ui.management;

import kotlin.Unit;
import functions.ZeroArgAction;

public final class LoadLauncher implements ZeroArgAction {
    public final ManagementViewModel2 $viewModel;
    public final boolean $refresh;
    public final boolean $includeArchived;
    public final boolean $silent;

    public LoadLauncher(ManagementViewModel2 viewModel, boolean z, boolean z2, boolean z3) {
        this.$viewModel = viewModel;
        this.$refresh = z;
        this.$includeArchived = z2;
        this.$silent = z3;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        ManagementViewModel2 vm = this.$viewModel;
        // Cancel a load still running before starting a new one.
        kotlinx.coroutines.Job job = vm.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The new job is stored at once, so the next invoke cancels this one. The coroutine
        // receives includeArchived before refresh, the reverse of this class's constructor order.
        vm.job = kotlinx.coroutines.C_2.u(androidx.lifecycle.U_2.i(vm), null, null, new ScheduleLoadCoroutine(vm, this.$includeArchived, this.$refresh, this.$silent, null), 3);
        return Unit.INSTANCE;
    }
}
