package ru.lorlavel.app;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.android.gms.internal.mlkit_vision_barcode.G7;
import com.google.gson.Gson;

import ru.lorlavel.app.data.local.preferences.PreferencesStorage;
import ru.lorlavel.app.data.repository.ChatRepository;
import ru.lorlavel.app.data.repository.DataRepository;
import ru.lorlavel.app.ui.auth.O_2;
import ru.lorlavel.app.ui.certification.P;
import ru.lorlavel.app.ui.checklists.ChecklistsFactory;
import ru.lorlavel.app.ui.checklists.b0_2;
import ru.lorlavel.app.ui.dashboard.T_2;
import ru.lorlavel.app.ui.floor.B2_2;
import ru.lorlavel.app.ui.hookah.U0;
import ru.lorlavel.app.ui.hookah.X0_2;
import ru.lorlavel.app.ui.management.N0_2;
import ru.lorlavel.app.ui.management.s1_2;
import ru.lorlavel.app.ui.messenger.j0_2;
import ru.lorlavel.app.ui.messenger.p1_2;
import ru.lorlavel.app.ui.messenger.socket.MessengerStream;
import ru.lorlavel.app.ui.messenger.t1_2;
import ru.lorlavel.app.ui.reports.N_2;
import ru.lorlavel.app.ui.tasks.V_2;
import ru.lorlavel.app.ui.tasks.Y0_2;

/**
 * A single class builds all 35 view models, and providerId picks which one. Each get() returns a
 * new instance. Its dependencies are pulled from the app component's providers at that moment.
 */
public final class FactoryProvider implements Q3.c_2 {

    public final AppComponent appComponent;
    public final ViewModelComponent ownerComponent;
    /**
     * Valid range is 0 to 34. Each id must match its case in get() and the key at the same
     * position in ApplicationComponent.a().
     */
    public final int providerId;

    public FactoryProvider(AppComponent appComponent, ViewModelComponent ownerComponent, int providerId) {
        this.appComponent = appComponent;
        this.ownerComponent = ownerComponent;
        this.providerId = providerId;
    }

    // Builds the view model registered under providerId.
    @Override
    public final Object get() {
        // The switch reads the owning component only in cases 15 and 31.
        final ViewModelComponent owner = this.ownerComponent;
        final AppComponent component = this.appComponent;

        // Case numbers are fixed by ViewModelComponent's constructor. Renumbering one side without
        // the other builds the wrong view model under a field's name.
        return switch (providerId) {
            case 0 -> {
                Context context = component.module.context;
                // G7.a is called on the context before it is passed on. Every case that takes a
                // context does the same.
                G7.a(context);
                yield new ru.lorlavel.app.ui.management.e_2(
                        context,
                        (PreferencesStorage) component.preferencesStorage.get(),
                        (G4.d_2) component.towerDataApi.get(),
                        (MessengerStream) component.socketClient.get()
                );
            }
            case 1 -> {
                // The dependencies are read into locals first, so G7.a(context) runs after the
                // provider lookups and before the constructor.
                DataRepository dataRepository = (DataRepository) component.dataRepository.get();
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                I4.c_2 localStore = (I4.c_2) component.localStore.get();
                ChatRepository chatRepository = (ChatRepository) component.chatRepository.get();
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                H4.a_2 interceptorSource = (H4.a_2) component.interceptorSource.get();
                Context context = component.module.context;
                G7.a(context);
                yield new h_2(dataRepository, preferences, localStore, chatRepository, authApi, interceptorSource, context);
            }
            case 2 -> new P(
                    (G4.a_2) component.authApi.get(),
                    (PreferencesStorage) component.preferencesStorage.get()
            );
            case 3 -> {
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                Context context = component.module.context;
                G7.a(context);
                yield new b0_2(
                        authApi,
                        preferences,
                        context,
                        (ChecklistsFactory) component.checklistsFactory.get()
                );
            }
            case 4 -> new j0_2(
                    (G4.a_2) component.authApi.get(),
                    (MessengerStream) component.socketClient.get(),
                    (PreferencesStorage) component.preferencesStorage.get()
            );
            case 5 -> {
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                ChatRepository chatRepository = (ChatRepository) component.chatRepository.get();
                Context context = component.module.context;
                G7.a(context);
                yield new T_2(authApi, preferences, chatRepository, context);
            }
            case 6 -> new ru.lorlavel.app.ui.auth.j_2(
                    (DataRepository) component.dataRepository.get(),
                    (I4.c_2) component.localStore.get()
            );
            case 7 -> {
                G4.d_2 towerDataApi = (G4.d_2) component.towerDataApi.get();
                Gson gson = (Gson) component.gson.get();
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                MessengerStream socketClient = (MessengerStream) component.socketClient.get();
                Context context = component.module.context;
                G7.a(context);
                yield new B2_2(towerDataApi, gson, preferences, socketClient, context);
            }
            case 8 -> new N0_2((G4.d_2) component.towerDataApi.get(), (Gson) component.gson.get());
            case 9 -> new ru.lorlavel.app.ui.golist.o_2((G4.a_2) component.authApi.get());
            case 10 -> new ru.lorlavel.app.ui.guests.l_2((G4.a_2) component.authApi.get());
            case 11 -> new ru.lorlavel.app.ui.hookah.v_2((G4.a_2) component.authApi.get());
            case 12 -> new U0((G4.a_2) component.authApi.get());
            case 13 -> new X0_2((G4.a_2) component.authApi.get());
            case 14 -> new ru.lorlavel.app.ui.auth.v_2(
                    (DataRepository) component.dataRepository.get(),
                    (I4.c_2) component.localStore.get()
            );
            case 15 -> {
                Context context = component.module.context;
                G7.a(context);
                yield new p1_2(
                        context,
                        (G4.a_2) component.authApi.get(),
                        (G4.d_2) component.towerDataApi.get(),
                        (MessengerStream) component.socketClient.get(),
                        AppComponent.provideDao(component),
                        (PreferencesStorage) component.preferencesStorage.get(),
                        (Gson) component.gson.get(),
                        owner.lifecycleOwner
                );
            }
            case 16 -> new t1_2(
                    (G4.a_2) component.authApi.get(),
                    (MessengerStream) component.socketClient.get(),
                    (PreferencesStorage) component.preferencesStorage.get()
            );
            case 17 -> new ru.lorlavel.app.ui.schedule.w_2((G4.a_2) component.authApi.get());
            case 18 -> new ru.lorlavel.app.ui.news.l_2(
                    (G4.a_2) component.authApi.get(),
                    (PreferencesStorage) component.preferencesStorage.get()
            );
            case 19 -> new ru.lorlavel.app.ui.notifications.k_2((ChatRepository) component.chatRepository.get());
            case 20 -> new ru.lorlavel.app.ui.onboarding.r_2(
                    (G4.a_2) component.authApi.get(),
                    (PreferencesStorage) component.preferencesStorage.get(),
                    (PersistentCookieJar) component.cookieJar.get()
            );
            case 21 -> new ru.lorlavel.app.ui.permissions.e_2((G4.a_2) component.authApi.get());
            case 22 -> {
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                Context context = component.module.context;
                G7.a(context);
                yield new ru.lorlavel.app.ui.plan.v_2(authApi, context);
            }
            case 23 -> new ru.lorlavel.app.ui.profile.l_2(
                    (DataRepository) component.dataRepository.get(),
                    (G4.a_2) component.authApi.get(),
                    (PreferencesStorage) component.preferencesStorage.get(),
                    (ChatRepository) component.chatRepository.get()
            );
            case 24 -> {
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                Context context = component.module.context;
                G7.a(context);
                yield new N_2(authApi, context);
            }
            case 25 -> new ru.lorlavel.app.ui.salary.Q((G4.a_2) component.authApi.get());
            case 26 -> new ru.lorlavel.app.ui.schedule.b0_2(
                    (G4.a_2) component.authApi.get(),
                    (PreferencesStorage) component.preferencesStorage.get()
            );
            case 27 -> new O_2(
                    (DataRepository) component.dataRepository.get(),
                    (I4.c_2) component.localStore.get()
            );
            case 28 -> new ru.lorlavel.app.ui.guests.m_2((G4.a_2) component.authApi.get());
            case 29 -> new ru.lorlavel.app.ui.guests.o_2((G4.a_2) component.authApi.get());
            case 30 -> new ru.lorlavel.app.ui.storebalance.A_2((G4.a_2) component.authApi.get());
            case 31 -> {
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                Context context = component.module.context;
                G7.a(context);
                yield new V_2(authApi, preferences, context, owner.lifecycleOwner);
            }
            case 32 -> {
                G4.a_2 authApi = (G4.a_2) component.authApi.get();
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                Context context = component.module.context;
                G7.a(context);
                yield new Y0_2(authApi, preferences, context);
            }
            case 33 -> new s1_2(
                    (G4.a_2) component.authApi.get(),
                    (G4.d_2) component.towerDataApi.get(),
                    (Gson) component.gson.get()
            );
            // This case takes the widest set of dependencies, including the cookie jar, local
            // store, interceptor source and DAO.
            case 34 -> {
                PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorage.get();
                G4.c_2 mainDataApi = (G4.c_2) component.mainDataApi.get();
                PersistentCookieJar cookieJar = (PersistentCookieJar) component.cookieJar.get();
                Gson gson = (Gson) component.gson.get();
                I4.c_2 localStore = (I4.c_2) component.localStore.get();
                H4.a_2 interceptorSource = (H4.a_2) component.interceptorSource.get();
                MessengerStream socketClient = (MessengerStream) component.socketClient.get();
                ChatRepository chatRepository = (ChatRepository) component.chatRepository.get();
                J4.b_2 dao = AppComponent.provideDao(component);
                DataRepository dataRepository = (DataRepository) component.dataRepository.get();
                Context context = component.module.context;
                G7.a(context);
                yield new ru.lorlavel.app.ui.profile.t(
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
            // Any id outside 0 to 34 fails at once, with the id as the error message.
            default -> throw new AssertionError(providerId);
        };
    }
}
