// Stand-in for core-splashscreen's SplashScreen.Impl, the base that installs a splash on an activity (app/splash/SplashScreenController extends it).
package splashbase

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.splashscreen.R
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition

abstract class SplashScreenBase(@JvmField val _activity: Activity) {
    /** Keeps the splash on screen while it holds; until the app sets one, nothing keeps it. */
    @JvmField
    var _args: KeepOnScreenCondition = KeepOnScreenCondition { false }

    abstract fun install()

    abstract fun setKeepCondition(condition: KeepOnScreenCondition)

    /** Moves the activity to the theme its splash theme names as postSplashScreenTheme, if it names one. */
    protected fun applyTheme(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            _activity.setTheme(typedValue.resourceId)
        }
    }
}
