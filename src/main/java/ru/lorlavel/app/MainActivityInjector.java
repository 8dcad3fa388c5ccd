/*
 * When the activity's context becomes available, fills its unauthorizedInterceptor and
 * messengerStream from the AppComponent reached through activity.c(). That call must return an
 * ApplicationComponent, otherwise the cast throws ClassCastException.
 */
package ru.lorlavel.app;

import ru.lorlavel.app.ui.messenger.socket.MessengerStream;

public final class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final MainActivity mainActivity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context callback) {
        MainActivity activity = this.mainActivity;

        // Inject the activity's dependencies only once.
        if (!activity.pendingFlag) {
            // The flag is set before the lookups, so a repeated callback skips them even if a
            // lookup below throws.
            activity.pendingFlag = true;

            AppComponent appComponent =
                    ((ApplicationComponent) (InjectionComponent) activity.c())
                            .appComponent;

            activity.unauthorizedInterceptor = (app.network.UnauthorizedInterceptor) appComponent.unauthorizedInterceptor.get();
            activity.messengerStream = (MessengerStream) appComponent.socketClient.get();
        }
    }
}
