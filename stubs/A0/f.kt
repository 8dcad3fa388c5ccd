// Adapter for androidx.core's ContextCompat under its minified name A0.f (the real library does the work).
package A0

import android.content.Context
import androidx.core.content.ContextCompat

object f {
    /** ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) when [permission] is held. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
