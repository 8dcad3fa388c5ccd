// Stand-in name: compat.InsetsCompat builds platform WindowInsets (newBuilder() = android.view.WindowInsets.Builder()), as the splash code asks.
package compat

import android.view.WindowInsets

object InsetsCompat {
    @JvmStatic
    fun newBuilder(): WindowInsets.Builder = WindowInsets.Builder()
}
