package ru.lorlavel.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Root component. It holds the app-wide component and reports which view models can be built.
 */
public final class ApplicationComponent implements M3.a_2, M3.g_2, P3.a_2, InjectionComponent {
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;

    public ApplicationComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    // Class names of the view models this component can create.
    public final Q3.b_2 a() {
        t3.c_2 mapBuilder = new t3.c_2(8);
        Boolean present = Boolean.TRUE;
        // Keys go straight into the builder's LinkedHashMap, which keeps insertion order.
        Map viewModelKeys = (LinkedHashMap) mapBuilder.c;
        viewModelKeys.put("ru.lorlavel.app.ui.management.e", present);
        viewModelKeys.put("ru.lorlavel.app.h", present);
        viewModelKeys.put("ru.lorlavel.app.ui.certification.P", present);
        viewModelKeys.put("ru.lorlavel.app.ui.checklists.b0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.messenger.j0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.dashboard.T", present);
        viewModelKeys.put("ru.lorlavel.app.ui.auth.j", present);
        viewModelKeys.put("ru.lorlavel.app.ui.floor.B2", present);
        viewModelKeys.put("ru.lorlavel.app.ui.management.N0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.golist.o", present);
        viewModelKeys.put("ru.lorlavel.app.ui.guests.l", present);
        viewModelKeys.put("ru.lorlavel.app.ui.hookah.v", present);
        viewModelKeys.put("ru.lorlavel.app.ui.hookah.U0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.hookah.X0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.auth.v", present);
        viewModelKeys.put("ru.lorlavel.app.ui.messenger.p1", present);
        viewModelKeys.put("ru.lorlavel.app.ui.messenger.t1", present);
        viewModelKeys.put("ru.lorlavel.app.ui.schedule.w", present);
        viewModelKeys.put("ru.lorlavel.app.ui.news.l", present);
        viewModelKeys.put("ru.lorlavel.app.ui.notifications.k", present);
        viewModelKeys.put("ru.lorlavel.app.ui.onboarding.r", present);
        viewModelKeys.put("ru.lorlavel.app.ui.permissions.e", present);
        viewModelKeys.put("ru.lorlavel.app.ui.plan.v", present);
        viewModelKeys.put("ru.lorlavel.app.ui.profile.l", present);
        viewModelKeys.put("ru.lorlavel.app.ui.reports.N", present);
        viewModelKeys.put("ru.lorlavel.app.ui.salary.Q", present);
        viewModelKeys.put("ru.lorlavel.app.ui.schedule.b0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.auth.O", present);
        viewModelKeys.put("ru.lorlavel.app.ui.guests.m", present);
        viewModelKeys.put("ru.lorlavel.app.ui.guests.o", present);
        viewModelKeys.put("ru.lorlavel.app.ui.storebalance.A", present);
        viewModelKeys.put("ru.lorlavel.app.ui.tasks.V", present);
        viewModelKeys.put("ru.lorlavel.app.ui.tasks.Y0", present);
        viewModelKeys.put("ru.lorlavel.app.ui.management.s1", present);
        viewModelKeys.put("ru.lorlavel.app.ui.profile.t", present);
        // Callers get a read-only view and can't add or remove keys.
        Map map = viewModelKeys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(viewModelKeys);
        return new Q3.b_2(map);
    }
}
