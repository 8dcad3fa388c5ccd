package ru.lorlavel.app;

import ru.lorlavel.app.ui.messenger.socket.MessengerStream;

/**
 * Callback that fills MainActivity's injected fields from the app component.
 */
public final class MainActivityInjector implements b.b_2 {

    public final MainActivity mainActivity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(androidx.activity.q_2 callback) {
        MainActivity activity = this.mainActivity;

        // Inject the activity's dependencies only once.
        if (!activity.pendingFlag) {
            activity.pendingFlag = true;

            AppComponent appComponent =
                    ((ApplicationComponent) (InjectionComponent) activity.c())
                            .appComponent;

            activity.sessionStore = (H4.c_2) appComponent.unauthorizedInterceptorProvider.get();
            activity.messengerStream = (MessengerStream) appComponent.socketClient.get();
        }
    }
}
