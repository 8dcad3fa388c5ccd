/*
 * Watches the activity's decor view for an added SplashScreenView and, when one appears, reads the
 * system window insets from that view's root view. It then removes itself from the decor view, so
 * this runs at most once per install.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

import compat.InsetsCompat

import ru.lorlavel.app.MainActivity

class SplashHierarchyListener(@JvmField val owner: SplashScreenController, @JvmField val activity: MainActivity) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        // Any other added child is ignored, and the listener stays attached until a
        // SplashScreenView shows up.
        if (child is SplashScreenView) {
            val safeInsets = InsetsCompat.newBuilder().build()
            val keepMargins = Rect(
                Int.Companion.MIN_VALUE,
                Int.Companion.MIN_VALUE,
                Int.Companion.MAX_VALUE,
                Int.Companion.MAX_VALUE
            )
            val remainingInsets = child.getRootView().computeSystemWindowInsets(safeInsets, keepMargins)
            val fullscreen = remainingInsets === safeInsets && keepMargins.isEmpty()

            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Only the arrival of the splash view matters, so removals need no handling.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
