// Stand-in for Hilt's ComponentSupplier (renamed suppliers.ComponentSupplier): names the application whose component is built.
package suppliers;

import android.app.Application;

public final class ComponentSupplier {
    public final Application application;

    public ComponentSupplier(Application application) {
        this.application = application;
    }
}
