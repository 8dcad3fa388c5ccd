/*
 * Lazily builds the FcmComponent for the FCM service from the AppComponent reached through the
 * service's Application, and returns that cached instance on later get() calls.
 */
package app.di;

import android.app.Application;

import com.google.android.gms.internal.mlkit_vision_barcode.m0_2;

import managers.ComponentManager;
import ru.lorlavel.app.AppComponent;
import ru.lorlavel.app.FcmComponent;
import ru.lorlavel.app.fcm.LorlaVelFcmService;

public final class ServiceComponentProvider implements ComponentManager {
    public FcmComponent component;
    public final LorlaVelFcmService service;

    public ServiceComponentProvider(LorlaVelFcmService service) {
        this.service = service;
    }

    @Override
    public final Object get() {
        if (component == null) {
            Application application = this.service.getApplication();
            // The Application must itself implement ComponentManager; otherwise the exception
            // message names its actual class.
            boolean hasComponent = application instanceof ComponentManager;
            Class applicationClass = application.getClass();
            if (!hasComponent) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                        + applicationClass);
            }
            // m0_2.a receives ServiceEntryPoint.class and the application; its result is cast to
            // AppComponent, and that component's self field is wrapped in a new FcmComponent.
            AppComponent appComponent = ((AppComponent) (ServiceEntryPoint) m0_2.a(ServiceEntryPoint.class,
                    application)).self;
            component = new FcmComponent(appComponent);
        }
        return component;
    }
}
