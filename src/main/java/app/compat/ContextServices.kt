/*
 * Fetches a system service by class through ContextCompat, or null when none exists.
 */
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextServices {
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
