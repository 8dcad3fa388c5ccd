// Stand-in for Hilt's ApplicationContextModule under the name app/di/LazyComponentHolder.java uses (= app.di.ApplicationContextModule).
package modules;

import android.content.Context;

public final class ContextModule extends app.di.ApplicationContextModule {
    public ContextModule(Context context) {
        super(context);
    }
}
