// OkHttp's interceptor chain under its minified names: e = the request, b(request) = proceed.
package t4

import com.google.crypto.tink.internal.r_2
import okhttp3.E_2
import okhttp3.Interceptor

class f(private val chain: Interceptor.Chain) {
    @JvmField
    val e: r_2 = r_2(chain.request())

    fun b(request: r_2): E_2 = E_2(chain.proceed(request.request))
}
