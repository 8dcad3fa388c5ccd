// Stand-in for dagger.hilt.EntryPoints (relocated by R8 to m0_2): a(entryPoint, component) = EntryPoints.get(component, entryPoint).
package com.google.android.gms.internal.mlkit_vision_barcode;

import app.hilt.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class m0_2 {
    private m0_2() {
    }

    public static <T> T a(Class<T> entryPoint, Object component) {
        // Tests for app.hilt.GeneratedComponent, where Hilt tests for its own
        // dagger.hilt.internal.GeneratedComponent marker.
        if (component instanceof GeneratedComponent) {
            return entryPoint.cast(component);
        }
        if (component instanceof GeneratedComponentManager) {
            return a(entryPoint, ((GeneratedComponentManager<?>) component).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + component.getClass()
                + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }
}
