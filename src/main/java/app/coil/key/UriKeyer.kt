package app.coil.key

import android.content.ContentResolver
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import app.imageload.ImageLoadOptions
import coil.util.g_2

class UriKeyer : KeyProvider {

    override fun map(data: Any, options: ImageLoadOptions): String {
        data as Uri

        // Resource URIs are keyed together with the night-mode bits of the configuration.
        return if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Other URIs key on their full string alone, since only resource URIs can resolve
            // differently between day and night.
            data.toString()
        } else {
            val bitmapConfig = g_2.a
            "$data-${options.context.resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK)}"
        }
    }
}
