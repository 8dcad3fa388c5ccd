/*
 * Builds one view model on demand. get() switches on providerId, fetches each dependency from the
 * matching provider on AppComponent, and calls one constructor. Ids 0 to 34 line up one-to-one
 * with the class-name keys in ApplicationComponent.a(), and any other id throws AssertionError.
 * Each arm calls new, so every get() returns a fresh view model; whether its dependencies are
 * shared is up to AppComponent's providers. ViewModelComponent makes one instance per id and
 * passes itself as ownerComponent, which only ids 15 and 31 read.
 */
package ru.lorlavel.app;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.android.gms.internal.mlkit_vision_barcode.G7;
import com.google.gson.Gson;

import app.api.AppApiService;
import app.api.CentralAuthApiService;
import app.api.DynamicApiService;
import app.network.ApiConfig;
import app.tasks.DeviceFingerprintProvider;

import ru.lorlavel.app.data.local.preferences.UserPreferencesStore;
import ru.lorlavel.app.data.repository.NotificationRepository;
import ru.lorlavel.app.data.repository.AuthRepository;
import ru.lorlavel.app.ui.auth.ServerSelectionViewModel;
import ru.lorlavel.app.ui.certification.CertificationViewModel;
import ru.lorlavel.app.ui.checklists.ChecklistStore;
import ru.lorlavel.app.ui.checklists.ChecklistViewModel;
import ru.lorlavel.app.ui.dashboard.DashboardViewModel;
import ru.lorlavel.app.ui.floor.FloorViewModel;
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel;
import ru.lorlavel.app.ui.hookah.HookahViewModel;
import ru.lorlavel.app.ui.management.ManagementViewModel;
import ru.lorlavel.app.ui.management.ManagementViewModel2;
import ru.lorlavel.app.ui.messenger.MessengerViewModel;
import ru.lorlavel.app.ui.messenger.MessengerViewModel2;
import ru.lorlavel.app.ui.messenger.socket.MessengerStream;
import ru.lorlavel.app.ui.messenger.MessengerViewModel3;
import ru.lorlavel.app.ui.reports.EverydayReportViewModel;
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel;
import ru.lorlavel.app.ui.tasks.TasksViewModel;

public final class FactoryProvider implements Q3.c_2 {

    /**
     * The source of every dependency; its providers are only queried when get() runs, not when
     * this object is constructed.
     */
    public final AppComponent appComponent;
    /**
     * Read only by ids 15 and 31, which pass its lifecycleOwner, a SavedStateHandle, into the view
     * model.
     */
    public final ViewModelComponent ownerComponent;
    /**
     * Selects the switch arm; the valid range is 0 to 34.
     */
    public final int providerId;

    /**
     * Nothing is validated here, so an out-of-range id only fails later, when get() is called.
     */
    public FactoryProvider(AppComponent appComponent, ViewModelComponent ownerComponent, int providerId) {
        this.appComponent = appComponent;
        this.ownerComponent = ownerComponent;
        this.providerId = providerId;
    }

    // Builds the view model registered under providerId.
    @Override
    public final Object get() {
        final ViewModelComponent owner = this.ownerComponent;
        final AppComponent component = this.appComponent;

        // Switch expression: each arm produces exactly one new instance. Block arms gather their
        // arguments into locals and yield at the end, so every provider is queried before the
        // constructor runs.
        return switch (providerId) {
            case 0 -> {
                // The Context comes straight from the component's module field, not from a
                // provider, and goes through G7.a before use; every arm below that passes a
                // Context repeats this pair of steps.
                Context context = component.module.context;
                G7.a(context);
                yield new ru.lorlavel.app.ui.management.ModeViewModel(
                        context,
                        (UserPreferencesStore) component.preferencesStorage.get(),
                        (DynamicApiService) component.dynamicApi.get(),
                        (MessengerStream) component.socketClient.get()
                );
            }
            // Builds the root-package AuthViewModel with seven dependencies; id 14 builds the
            // separate ui.auth.AuthViewModel from just two.
            case 1 -> {
                AuthRepository dataRepository = (AuthRepository) component.authRepository.get();
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                DeviceFingerprintProvider localStore = (DeviceFingerprintProvider) component.deviceFingerprintProvider.get();
                NotificationRepository chatRepository = (NotificationRepository) component.notificationRepository.get();
                AppApiService authApi = (AppApiService) component.authApi.get();
                // interceptorSource is read only here and in id 34.
                ApiConfig interceptorSource = (ApiConfig) component.interceptorSource.get();
                Context context = component.module.context;
                G7.a(context);
                yield new AuthViewModel(dataRepository, preferences, localStore, chatRepository, authApi, interceptorSource, context);
            }
            // Both arguments come from providers, so this arm needs no Context step.
            case 2 -> new CertificationViewModel(
                    (AppApiService) component.authApi.get(),
                    (UserPreferencesStore) component.preferencesStorage.get()
            );
            case 3 -> {
                AppApiService authApi = (AppApiService) component.authApi.get();
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                Context context = component.module.context;
                G7.a(context);
                // The Context goes third and the checklist store last; checklistStore is read by
                // this arm only.
                yield new ChecklistViewModel(
                        authApi,
                        preferences,
                        context,
                        (ChecklistStore) component.checklistStore.get()
                );
            }
            // Ids 4 and 16 take the same three dependencies in the same order but build different
            // classes.
            case 4 -> new MessengerViewModel(
                    (AppApiService) component.authApi.get(),
                    (MessengerStream) component.socketClient.get(),
                    (UserPreferencesStore) component.preferencesStorage.get()
            );
            case 5 -> {
                AppApiService authApi = (AppApiService) component.authApi.get();
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                NotificationRepository chatRepository = (NotificationRepository) component.notificationRepository.get();
                Context context = component.module.context;
                G7.a(context);
                yield new DashboardViewModel(authApi, preferences, chatRepository, context);
            }
            // Ids 6, 14 and 27 all take AuthRepository and then DeviceFingerprintProvider, in that
            // order.
            case 6 -> new ru.lorlavel.app.ui.auth.DevicePendingViewModel(
                    (AuthRepository) component.authRepository.get(),
                    (DeviceFingerprintProvider) component.deviceFingerprintProvider.get()
            );
            case 7 -> {
                DynamicApiService towerDataApi = (DynamicApiService) component.dynamicApi.get();
                Gson gson = (Gson) component.gson.get();
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                MessengerStream socketClient = (MessengerStream) component.socketClient.get();
                Context context = component.module.context;
                G7.a(context);
                yield new FloorViewModel(towerDataApi, gson, preferences, socketClient, context);
            }
            // Id 33 builds ManagementViewModel2 from these same two plus authApi placed first.
            case 8 -> new ManagementViewModel((DynamicApiService) component.dynamicApi.get(), (Gson) component.gson.get());
            // This arm and ids 10 to 13, 17, 21, 25 and 28 to 30 take authApi as their only
            // argument.
            case 9 -> new ru.lorlavel.app.ui.golist.GoListViewModel((AppApiService) component.authApi.get());
            case 10 -> new ru.lorlavel.app.ui.guests.GuestSearchViewModel((AppApiService) component.authApi.get());
            case 11 -> new ru.lorlavel.app.ui.hookah.HookahShelfViewModel2((AppApiService) component.authApi.get());
            case 12 -> new HookahShelfViewModel((AppApiService) component.authApi.get());
            case 13 -> new HookahViewModel((AppApiService) component.authApi.get());
            case 14 -> new ru.lorlavel.app.ui.auth.AuthViewModel(
                    (AuthRepository) component.authRepository.get(),
                    (DeviceFingerprintProvider) component.deviceFingerprintProvider.get()
            );
            case 15 -> {
                Context context = component.module.context;
                G7.a(context);
                // Besides the provider values, this takes AppComponent.provideDao(component), a
                // static call rather than a provider field, and the owning ViewModelComponent's
                // SavedStateHandle as its last argument.
                yield new MessengerViewModel2(
                        context,
                        (AppApiService) component.authApi.get(),
                        (DynamicApiService) component.dynamicApi.get(),
                        (MessengerStream) component.socketClient.get(),
                        AppComponent.provideDao(component),
                        (UserPreferencesStore) component.preferencesStorage.get(),
                        (Gson) component.gson.get(),
                        owner.lifecycleOwner
                );
            }
            case 16 -> new MessengerViewModel3(
                    (AppApiService) component.authApi.get(),
                    (MessengerStream) component.socketClient.get(),
                    (UserPreferencesStore) component.preferencesStorage.get()
            );
            case 17 -> new ru.lorlavel.app.ui.schedule.ScheduleViewModel2((AppApiService) component.authApi.get());
            case 18 -> new ru.lorlavel.app.ui.news.NewsViewModel(
                    (AppApiService) component.authApi.get(),
                    (UserPreferencesStore) component.preferencesStorage.get()
            );
            // The only arm whose sole dependency is NotificationRepository.
            case 19 -> new ru.lorlavel.app.ui.notifications.NotificationsViewModel((NotificationRepository) component.notificationRepository.get());
            // The cookie jar is read here and in id 34 only.
            case 20 -> new ru.lorlavel.app.ui.onboarding.OnboardingViewModel(
                    (AppApiService) component.authApi.get(),
                    (UserPreferencesStore) component.preferencesStorage.get(),
                    (PersistentCookieJar) component.cookieJar.get()
            );
            case 21 -> new ru.lorlavel.app.ui.permissions.PermissionsViewModel((AppApiService) component.authApi.get());
            case 22 -> {
                AppApiService authApi = (AppApiService) component.authApi.get();
                Context context = component.module.context;
                G7.a(context);
                yield new ru.lorlavel.app.ui.plan.PlanViewModel(authApi, context);
            }
            case 23 -> new ru.lorlavel.app.ui.profile.ProfileViewModel(
                    (AuthRepository) component.authRepository.get(),
                    (AppApiService) component.authApi.get(),
                    (UserPreferencesStore) component.preferencesStorage.get(),
                    (NotificationRepository) component.notificationRepository.get()
            );
            case 24 -> {
                AppApiService authApi = (AppApiService) component.authApi.get();
                Context context = component.module.context;
                G7.a(context);
                yield new EverydayReportViewModel(authApi, context);
            }
            case 25 -> new ru.lorlavel.app.ui.salary.SalaryViewModel((AppApiService) component.authApi.get());
            case 26 -> new ru.lorlavel.app.ui.schedule.ScheduleViewModel(
                    (AppApiService) component.authApi.get(),
                    (UserPreferencesStore) component.preferencesStorage.get()
            );
            case 27 -> new ServerSelectionViewModel(
                    (AuthRepository) component.authRepository.get(),
                    (DeviceFingerprintProvider) component.deviceFingerprintProvider.get()
            );
            case 28 -> new ru.lorlavel.app.ui.guests.GuestsViewModel((AppApiService) component.authApi.get());
            case 29 -> new ru.lorlavel.app.ui.guests.SlpStatusViewModel((AppApiService) component.authApi.get());
            case 30 -> new ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel((AppApiService) component.authApi.get());
            case 31 -> {
                AppApiService authApi = (AppApiService) component.authApi.get();
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                Context context = component.module.context;
                G7.a(context);
                // The other arm, after id 15, that passes owner.lifecycleOwner.
                yield new TaskDetailViewModel(authApi, preferences, context, owner.lifecycleOwner);
            }
            case 32 -> {
                AppApiService authApi = (AppApiService) component.authApi.get();
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                Context context = component.module.context;
                G7.a(context);
                yield new TasksViewModel(authApi, preferences, context);
            }
            case 33 -> new ManagementViewModel2(
                    (AppApiService) component.authApi.get(),
                    (DynamicApiService) component.dynamicApi.get(),
                    (Gson) component.gson.get()
            );
            case 34 -> {
                UserPreferencesStore preferences = (UserPreferencesStore) component.preferencesStorage.get();
                // mainDataApi, typed as CentralAuthApiService, is read by this arm only.
                CentralAuthApiService mainDataApi = (CentralAuthApiService) component.mainDataApi.get();
                PersistentCookieJar cookieJar = (PersistentCookieJar) component.cookieJar.get();
                Gson gson = (Gson) component.gson.get();
                DeviceFingerprintProvider localStore = (DeviceFingerprintProvider) component.deviceFingerprintProvider.get();
                ApiConfig interceptorSource = (ApiConfig) component.interceptorSource.get();
                MessengerStream socketClient = (MessengerStream) component.socketClient.get();
                NotificationRepository chatRepository = (NotificationRepository) component.notificationRepository.get();
                // The same static DAO call as id 15; var takes its type from provideDao's return
                // type.
                var dao = AppComponent.provideDao(component);
                AuthRepository dataRepository = (AuthRepository) component.authRepository.get();
                Context context = component.module.context;
                G7.a(context);
                // Eleven arguments, the most of any arm; their order must match
                // ProfileViewModel2's constructor.
                yield new ru.lorlavel.app.ui.profile.ProfileViewModel2(
                        preferences,
                        mainDataApi,
                        cookieJar,
                        gson,
                        localStore,
                        interceptorSource,
                        socketClient,
                        chatRepository,
                        dao,
                        dataRepository,
                        context
                );
            }
            // Reached for any id outside 0 to 34, negatives included; for example, id 35 throws an
            // AssertionError whose message is "35".
            default -> throw new AssertionError(providerId);
        };
    }
}
