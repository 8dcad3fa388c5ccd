/*
 * Implements FcmListener around the shared AppComponent, which is its only field.
 */
package ru.lorlavel.app;

import ru.lorlavel.app.fcm.FcmListener;

public final class FcmComponent implements P3.a_2, FcmListener {

    public final AppComponent appComponent;

    public FcmComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
