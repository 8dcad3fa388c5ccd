// Stand-in for core-splashscreen's pre-draw listener that holds back the first frame while the splash's keep condition holds.
package app.splash

import android.view.View
import android.view.ViewTreeObserver
import splashbase.SplashScreenBase

/** [kind] tells the R8-merged listener variants apart; 1 is the Android 12+ splash, the only one made. */
class SplashPreDrawListener(
    private val owner: SplashScreenBase,
    private val contentView: View,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (owner._args.shouldKeepOnScreen()) return false
        contentView.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
