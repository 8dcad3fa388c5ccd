// Stand-in for the SDK-extension version lookup that BuildCompat's init reads (androidx.core's
// BuildCompat.Extensions): hands on to the platform's android.os.ext.SdkExtensions.
package app.build

import android.os.ext.SdkExtensions

object SdkExtensionRegistry {
    /** The extension version of [sdk] on this device. */
    fun register(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
