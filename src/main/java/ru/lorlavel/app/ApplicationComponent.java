/*
 * Carries the shared AppComponent and SingletonComponent as public fields, which
 * MainActivityInjector reaches by casting the activity's c() result to this class. Its a() method
 * lists 35 fully qualified view model class names, each mapped to Boolean.TRUE. The key order
 * mirrors FactoryProvider's ids 0 to 34. Nothing in the code links a key to its id, so adding or
 * reordering a view model means editing this list, the FactoryProvider switch and
 * ViewModelComponent together.
 */
package ru.lorlavel.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApplicationComponent implements M3.a_2, M3.g_2, P3.a_2, InjectionComponent {
    /**
     * Read by MainActivityInjector to fetch the activity's dependencies.
     */
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;

    /**
     * Both references are stored as given, with no null checks.
     */
    public ApplicationComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    // Class names of the view models this component can create.
    public final Q3.b_2 a() {
        t3.c_2 mapBuilder = new t3.c_2(8);
        Boolean present = Boolean.TRUE;
        // The cast requires the builder's backing map to be a LinkedHashMap, otherwise it throws
        // ClassCastException; a LinkedHashMap keeps the names in the insertion order below.
        Map viewModelKeys = (LinkedHashMap) mapBuilder.c;
        viewModelKeys.put("ru.lorlavel.app.ui.management.ModeViewModel", present);
        // This is the root-package AuthViewModel, built by id 1; ui.auth.AuthViewModel further
        // down is a different class, built by id 14.
        viewModelKeys.put("ru.lorlavel.app.AuthViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.certification.CertificationViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.checklists.ChecklistViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.messenger.MessengerViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.dashboard.DashboardViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.auth.DevicePendingViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.floor.FloorViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.management.ManagementViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.golist.GoListViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.guests.GuestSearchViewModel", present);
        // HookahShelfViewModel2 comes before HookahShelfViewModel, matching ids 11 and 12.
        viewModelKeys.put("ru.lorlavel.app.ui.hookah.HookahShelfViewModel2", present);
        viewModelKeys.put("ru.lorlavel.app.ui.hookah.HookahShelfViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.hookah.HookahViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.auth.AuthViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.messenger.MessengerViewModel2", present);
        viewModelKeys.put("ru.lorlavel.app.ui.messenger.MessengerViewModel3", present);
        viewModelKeys.put("ru.lorlavel.app.ui.schedule.ScheduleViewModel2", present);
        viewModelKeys.put("ru.lorlavel.app.ui.news.NewsViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.notifications.NotificationsViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.onboarding.OnboardingViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.permissions.PermissionsViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.plan.PlanViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.profile.ProfileViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.reports.EverydayReportViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.salary.SalaryViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.schedule.ScheduleViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.auth.ServerSelectionViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.guests.GuestsViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.guests.SlpStatusViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.tasks.TaskDetailViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.tasks.TasksViewModel", present);
        viewModelKeys.put("ru.lorlavel.app.ui.management.ManagementViewModel2", present);
        viewModelKeys.put("ru.lorlavel.app.ui.profile.ProfileViewModel2", present);
        // Callers get a read-only view, and any put or remove on it throws
        // UnsupportedOperationException.
        Map map = viewModelKeys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(viewModelKeys);
        return new Q3.b_2(map);
    }
}
