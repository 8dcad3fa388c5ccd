// Stand-in for Hilt's ApplicationContextModule (renamed app.di.ApplicationContextModule): holds the application context.
package app.di;

import android.content.Context;

public class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
