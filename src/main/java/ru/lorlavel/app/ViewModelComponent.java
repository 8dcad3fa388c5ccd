/*
 * Holds 35 FactoryProviders, one per view model id. Each provider is given the shared AppComponent
 * and a reference back to this component, so ids 15 and 31 can later pass the SavedStateHandle
 * stored in lifecycleOwner into the view model they build. The providers do nothing until their
 * get() is called, and each call builds a new instance.
 */
package ru.lorlavel.app;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponent implements M3.e_2, P3.a_2 {

    public final FactoryProvider authCodeProvider;
    public final FactoryProvider authProvider;
    /**
     * Despite its name this is a SavedStateHandle; every provider can reach it through its owner
     * reference, but only ids 15 and 31 read it.
     */
    public final SavedStateHandle lifecycleOwner;
    public final FactoryProvider authSessionProvider;
    public final FactoryProvider certificationProvider;
    public final FactoryProvider checklistsProvider;
    public final FactoryProvider dashboardProvider;
    public final FactoryProvider floorProvider;
    public final FactoryProvider golistProvider;
    public final FactoryProvider guestsDetailProvider;
    public final FactoryProvider guestsListProvider;
    public final FactoryProvider guestsProvider;
    public final FactoryProvider hookahMenuProvider;
    public final FactoryProvider hookahProvider;
    public final FactoryProvider hookahSettingsProvider;
    public final FactoryProvider homeProvider;
    public final FactoryProvider managementEntryProvider;
    public final FactoryProvider managementSettingsProvider;
    public final FactoryProvider managementStaffProvider;
    public final FactoryProvider messengerChatProvider;
    public final FactoryProvider messengerProvider;
    public final FactoryProvider messengerThreadProvider;
    public final FactoryProvider newsProvider;
    public final FactoryProvider notificationsProvider;
    public final FactoryProvider onboardingProvider;
    public final FactoryProvider permissionsProvider;
    public final FactoryProvider planProvider;
    public final FactoryProvider profileEditProvider;
    public final FactoryProvider profileProvider;
    public final FactoryProvider reportsProvider;
    public final FactoryProvider salaryProvider;
    public final FactoryProvider scheduleDetailProvider;
    public final FactoryProvider scheduleProvider;
    public final FactoryProvider storeBalanceProvider;
    public final FactoryProvider tasksDetailProvider;
    public final FactoryProvider tasksProvider;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent, SavedStateHandle lifecycleOwner) {
        // Assigned first, although providers only read it during get(), never in their
        // constructors.
        this.lifecycleOwner = lifecycleOwner;
        // The ids run 0 to 34 in the same order as the keys in ApplicationComponent.a(). The field
        // names are only labels, and the id alone decides what is built. For example, authProvider
        // uses id 6, which builds DevicePendingViewModel.
        this.managementEntryProvider = new FactoryProvider(appComponent, this, 0);
        // Id 1 builds the root-package AuthViewModel.
        this.homeProvider = new FactoryProvider(appComponent, this, 1);
        this.certificationProvider = new FactoryProvider(appComponent, this, 2);
        this.checklistsProvider = new FactoryProvider(appComponent, this, 3);
        this.messengerProvider = new FactoryProvider(appComponent, this, 4);
        this.dashboardProvider = new FactoryProvider(appComponent, this, 5);
        this.authProvider = new FactoryProvider(appComponent, this, 6);
        this.floorProvider = new FactoryProvider(appComponent, this, 7);
        this.managementSettingsProvider = new FactoryProvider(appComponent, this, 8);
        this.golistProvider = new FactoryProvider(appComponent, this, 9);
        this.guestsProvider = new FactoryProvider(appComponent, this, 10);
        // Id 11 builds HookahShelfViewModel2.
        this.hookahProvider = new FactoryProvider(appComponent, this, 11);
        this.hookahMenuProvider = new FactoryProvider(appComponent, this, 12);
        this.hookahSettingsProvider = new FactoryProvider(appComponent, this, 13);
        // Id 14 builds ui.auth.AuthViewModel.
        this.authSessionProvider = new FactoryProvider(appComponent, this, 14);
        this.messengerChatProvider = new FactoryProvider(appComponent, this, 15);
        this.messengerThreadProvider = new FactoryProvider(appComponent, this, 16);
        // Id 17 builds ScheduleViewModel2, while scheduleDetailProvider's id 26 builds
        // ScheduleViewModel.
        this.scheduleProvider = new FactoryProvider(appComponent, this, 17);
        this.newsProvider = new FactoryProvider(appComponent, this, 18);
        this.notificationsProvider = new FactoryProvider(appComponent, this, 19);
        this.onboardingProvider = new FactoryProvider(appComponent, this, 20);
        this.permissionsProvider = new FactoryProvider(appComponent, this, 21);
        this.planProvider = new FactoryProvider(appComponent, this, 22);
        this.profileProvider = new FactoryProvider(appComponent, this, 23);
        this.reportsProvider = new FactoryProvider(appComponent, this, 24);
        this.salaryProvider = new FactoryProvider(appComponent, this, 25);
        this.scheduleDetailProvider = new FactoryProvider(appComponent, this, 26);
        // Id 27 builds ServerSelectionViewModel.
        this.authCodeProvider = new FactoryProvider(appComponent, this, 27);
        this.guestsListProvider = new FactoryProvider(appComponent, this, 28);
        this.guestsDetailProvider = new FactoryProvider(appComponent, this, 29);
        this.storeBalanceProvider = new FactoryProvider(appComponent, this, 30);
        // Id 31 builds TaskDetailViewModel, and tasksDetailProvider's id 32 builds TasksViewModel,
        // the reverse of what the two names suggest.
        this.tasksProvider = new FactoryProvider(appComponent, this, 31);
        this.tasksDetailProvider = new FactoryProvider(appComponent, this, 32);
        this.managementStaffProvider = new FactoryProvider(appComponent, this, 33);
        // Id 34 builds ProfileViewModel2, the view model with the largest dependency set.
        this.profileEditProvider = new FactoryProvider(appComponent, this, 34);
    }
}
