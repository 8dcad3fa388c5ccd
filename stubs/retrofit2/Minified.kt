// Retrofit's internals under their minified names (only notification/ObjectWrapper.kt names them): Callback f, CallAdapter g_2, Converter k_2, Call d_2/A_2, Response Q, Invocation r_2, HttpException n_2, the CompletableFuture call adapter's future h_2; each hands on to the real Retrofit object.
package retrofit2

import com.google.crypto.tink.internal.r_2 as RequestTags
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

/** A Callback: [u] = onResponse, [v] = onFailure. */
interface f : Callback<Any?> {
    fun u(call: d_2, response: Q)
    fun v(call: d_2, e: Throwable)

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) = u(d_2(call), Q(response))
    override fun onFailure(call: Call<Any?>, t: Throwable) = v(d_2(call), t)
}

/** A CallAdapter: [i] = responseType, [l] = adapt. */
interface g_2 : CallAdapter<Any?, Any> {
    fun i(): Type
    fun l(call: A_2): Any

    override fun responseType(): Type = i()
    override fun adapt(call: Call<Any?>): Any = l(A_2(call))
}

/** A Converter: [j] = convert. */
interface k_2 : Converter<Any?, Any?> {
    fun j(value: Any?): Any?

    override fun convert(value: Any?): Any? = j(value)
}

/** A Call: [f] = request (with its tags), [h] = enqueue, [a] = cancel. */
open class d_2(@JvmField val call: Call<Any?>) {
    fun f(): RequestTags = RequestTags(call.request())
    fun h(callback: f) = call.enqueue(callback)
    fun a() = call.cancel()
}

typealias A_2 = d_2

/** A Response: [a] = raw, [b] = body. */
class Q(@JvmField val response: Response<Any?>) {
    @JvmField val a: okhttp3.E_2 = okhttp3.E_2(response.raw())
    @JvmField val b: Any? = response.body()
}

/** An Invocation: [a] = the service interface, [c] = the method called. */
class r_2(@JvmField val invocation: Invocation) {
    @JvmField val a: Class<*> = invocation.method().declaringClass
    @JvmField val c: java.lang.reflect.Method = invocation.method()
}

/** HttpException of a non-2xx response. */
class n_2(response: Q) : HttpException(response.response)

/** The future a CompletableFuture call adapter returns; cancelling it cancels [call]. */
class h_2(private val call: A_2) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.a()
        return super.cancel(mayInterruptIfRunning)
    }
}
