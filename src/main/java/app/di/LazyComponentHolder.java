/*
 * Builds the AppComponent lazily from the supplier's application on the first get() call, then
 * hands that same instance to later callers from any thread.
 */
package app.di;

import managers.ComponentManager;
import modules.ContextModule;
import ru.lorlavel.app.AppComponent;
import ru.lorlavel.app.LorlaVelApp;
import suppliers.ComponentSupplier;

public final class LazyComponentHolder implements ComponentManager {
    /**
     * volatile means a thread that reads a non-null value outside the lock also sees a fully
     * constructed component.
     */
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final ComponentSupplier container;

    public LazyComponentHolder(ComponentSupplier container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the component is created once, on first access
        if (component == null) {
            Object monitor;
            monitor = lock;
            synchronized (monitor) {
                // A thread that waited on the monitor finds the component another thread already
                // built here, so no second AppComponent is made.
                if (component == null) {
                    ComponentSupplier supplier = container;
                    ContextModule module = new ContextModule((LorlaVelApp) supplier.application);
                    component = new AppComponent(module);
                }
            }
        }
        return component;
    }
}
