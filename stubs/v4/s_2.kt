// OkHttp's Http2Reader under its minified name: c(requireSettings, handler) = nextFrame.
package v4

import java.io.Closeable
import okhttp3.internal.http2.Http2Reader

class s_2(@JvmField val reader: Http2Reader) : Closeable by reader {
    fun c(requireSettings: Boolean, handler: Any): Boolean = reader.nextFrame(requireSettings, handler as Http2Reader.Handler)
}
