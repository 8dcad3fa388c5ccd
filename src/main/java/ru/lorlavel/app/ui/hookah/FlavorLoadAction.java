/*
 * Click handler that raises a loading flag and then starts a SaveFlavorContinuation in the held
 * coroutine scope. It hands that task the view model, flavor, name, result callback and both state
 * holders.
 */
package ru.lorlavel.app.ui.hookah;

import kotlin.Unit;

import ru.lorlavel.app.data.model.HookahShelfFlavor;

// Marks the sheet as loading and launches the save coroutine in the given scope.
public final class FlavorLoadAction implements c4.a_2 {
    /**
     * Set to true on every click and also handed to the save task, so the task and the UI share
     * one loading flag.
     */
    public final androidx.compose.runtime.MutableState loading;
    public final HookahShelfViewModel model;
    public final HookahShelfFlavor flavor;
    public final String flavorName;
    public final c4.a_2 onResult;
    /**
     * Not touched by a(); it is only forwarded to the save task together with onResult.
     */
    public final androidx.compose.runtime.MutableState resultState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public FlavorLoadAction(
        kotlinx.coroutines.CoroutineScope scope,
        androidx.compose.runtime.MutableState loading,
        HookahShelfViewModel model,
        HookahShelfFlavor flavor,
        String flavorName,
        c4.a_2 onResult,
        androidx.compose.runtime.MutableState resultState
    ) {
        this.scope = scope;
        this.loading = loading;
        this.model = model;
        this.flavor = flavor;
        this.flavorName = flavorName;
        this.onResult = onResult;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        // The flag is raised before the task is launched, so loading already shows when the launch
        // call is made.
        this.loading.setValue(Boolean.TRUE);
        androidx.compose.runtime.MutableState loadingState = this.loading;
        HookahShelfViewModel viewModel = this.model;
        HookahShelfFlavor shelfFlavor = this.flavor;
        String name = this.flavorName;
        c4.a_2 onResult = this.onResult;
        androidx.compose.runtime.MutableState resultState = this.resultState;
        // A new task object is built on every call from the current field values; the trailing
        // null is passed as given.
        SaveFlavorContinuation saveTask = new SaveFlavorContinuation(viewModel, shelfFlavor, name, onResult, resultState, loadingState, null);
        kotlinx.coroutines.C_2.u(this.scope, null, null, saveTask, 3);
        return Unit.INSTANCE;
    }
}
