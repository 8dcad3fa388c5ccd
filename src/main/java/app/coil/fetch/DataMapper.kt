/*
 * Converts image request data into another form chosen by kind: a byte array, Uri, resource id or
 * string goes in, and a ByteBuffer, File or Uri comes out. A null result means this mapping does
 * not apply to the data. Each branch casts data to the type it expects, so a wrong type throws
 * ClassCastException.
 */
package app.coil.fetch

import android.content.res.Resources
import android.net.Uri
import app.imageload.ImageLoadOptions
import coil.util.g_2
import java.io.File
import java.nio.ByteBuffer
import kotlin.collections.o_2
import kotlin.text.k_2
import okhttp3.s_2

/**
 * kind is fixed at construction, so each instance handles exactly one input type.
 */
class DataMapper(val kind: Int) {

    fun map(data: Any, options: ImageLoadOptions): Any? {
        return when (kind) {
            // ByteBuffer.wrap shares the array rather than copying it, so later writes to the
            // array show through the buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)

            // Local file URIs (not assets) become a File.
            1 -> {
                val uri = data as Uri
                if (!g_2.c(uri)) {
                    val scheme = uri.scheme
                    // A Uri with no scheme is treated as a plain path, such as "/sdcard/a.png".
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if (k_2.M(path ?: "", '/') && o_2.z(uri.pathSegments) != null) {
                            // With no scheme, the whole Uri string is the path: Uri "/data/a.png"
                            // becomes File("/data/a.png").
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                // Any other scheme, or a path that fails the checks above, yields null.
                null
            }

            2 -> (data as s_2).i

            // A resource id becomes an android.resource URI if the resource exists.
            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                try {
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }

            // "android.resource://package/type/name" is resolved to its numeric id.
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // If no package has this name, PackageManager throws
                        // NameNotFoundException, which is not caught here.
                        val resources = options.context.packageManager
                            .getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 when there is no such resource, and check then
                        // throws IllegalStateException.
                        check(id != 0) { "Invalid android.resource URI: $uri" }
                        return Uri.parse("android.resource://$packageName/$id")
                    }
                }
                // URIs already in numeric form have one segment and get null, as do other schemes.
                null
            }

            else -> Uri.parse(data as String)
        }
    }
}
