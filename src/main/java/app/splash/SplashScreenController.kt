/*
 * Drives the splash screen for MainActivity on top of SplashScreenBase. install applies the theme,
 * then hooks the hierarchy listener onto the decor view so the splash view can be caught when it
 * is added. setKeepCondition stores the condition and registers a new SplashPreDrawListener on the
 * content view, replacing any earlier one.
 */
package app.splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition

import splashbase.SplashScreenBase

import ru.lorlavel.app.MainActivity

class SplashScreenController(activity: MainActivity) : SplashScreenBase(activity) {
    @JvmField var preDrawListener: SplashPreDrawListener? = null
    /**
     * Created along with the controller, so install can attach it without building a new instance.
     */
    @JvmField val hierarchyListener = SplashHierarchyListener(this, activity)

    override fun install() {
        val activity = this._activity as MainActivity
        val theme = activity.getTheme()
        val typedValue = TypedValue()
        applyTheme(theme, typedValue)
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(this.hierarchyListener)
    }

    override fun setKeepCondition(condition: KeepOnScreenCondition) {
        this._args = condition
        val activity = this._activity as MainActivity
        val contentView = activity.findViewById<View>(android.R.id.content)!!
        val viewTreeObserver = contentView.getViewTreeObserver()
        // Removing the previous listener keeps at most one pre-draw listener from this controller
        // on the observer. The isAlive check avoids calling into a dead ViewTreeObserver, which
        // throws.
        if (this.preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener)
        }
        val preDrawListener = SplashPreDrawListener(this, contentView, 1)
        this.preDrawListener = preDrawListener
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
}
