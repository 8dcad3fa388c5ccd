// OkHttp's Interceptor under its minified name: the project implements a(chain), OkHttp calls intercept.
package okhttp3

interface t : Interceptor {
    fun a(chain: t4.f): E_2

    override fun intercept(chain: Interceptor.Chain): Response = a(t4.f(chain)).response
}
