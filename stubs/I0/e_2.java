// Adapter for core-splashscreen's SplashScreen.KeepOnScreenCondition under its minified name (a() = shouldKeepOnScreen()).
package I0;

import androidx.core.splashscreen.SplashScreen;

public interface e_2 extends SplashScreen.KeepOnScreenCondition {
    boolean a();

    @Override
    default boolean shouldKeepOnScreen() {
        return a();
    }
}
