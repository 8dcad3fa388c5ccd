/*
 * Reports whether the device is at least S or Tiramisu, also accepting a preview build one SDK
 * level lower whose codename sorts at or after the target; first access registers four values with
 * SdkExtensionRegistry on API 30 and above.
 */
package app.build

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import java.util.Locale

object BuildCompat {

    fun isAtLeastS(): Boolean =
        SDK_INT >= 31 || (SDK_INT >= 30 && isCodenameAtLeast("S"))

    fun isAtLeastTiramisu(): Boolean =
        SDK_INT >= 33 || (SDK_INT >= 32 && isCodenameAtLeast("Tiramisu"))

    // Preview builds report a codename instead of "REL"
    fun isCodenameAtLeast(minCodename: String): Boolean {
        val codename = Build.VERSION.CODENAME
        // The comparison is lexicographic after uppercasing, so codename "T" passes for "S", while
        // a build reporting "REL" fails before any comparison.
        return "REL" != codename &&
            codename.uppercase(Locale.ROOT) >= minCodename.uppercase(Locale.ROOT)
    }

    init {
        if (SDK_INT >= 30) SdkExtensionRegistry.register(30)
        if (SDK_INT >= 30) SdkExtensionRegistry.register(31)
        if (SDK_INT >= 30) SdkExtensionRegistry.register(33)
        if (SDK_INT >= 30) SdkExtensionRegistry.register(1_000_000)
    }
}
