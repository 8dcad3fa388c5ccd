package app.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.lorlavel.app.data.model.CheckServersRequest
import server.BackendServer

/**
 * The app's Retrofit services built as SwitchingProvider builds them (its Gson, GsonConverterFactory,
 * an OkHttpClient with a cookie jar), against the replacement backend that [BackendServer] starts.
 */
class BackendServices {
    val gson: Gson = GsonBuilder().setLenient().serializeNulls().create()
    val cookies = mutableListOf<Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            this@BackendServices.cookies.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain } }
            this@BackendServices.cookies += cookies
        }
        override fun loadForRequest(url: HttpUrl) = cookies.filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }
    }).build()

    init {
        BackendServer.start()
    }

    fun <T> service(baseUrl: String, type: Class<T>): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(type)

    val central: CentralAuthApiService = service("https://backend.example/", CentralAuthApiService::class.java)

    /** Signs in through check-servers and verify-gateway-token; returns the venue's services. */
    suspend fun signIn(phone: String, password: String, venueId: String): DynamicApiService {
        val venue = central.checkServers(CheckServersRequest(phone, password)).servers.first { it.id == venueId }
        return service("https://${venue.domain}/", DynamicApiService::class.java).also {
            it.postDynamicUrl("api/auth/verify-gateway-token", mapOf("token" to venue.token, "fingerprint" to "test-device"))
        }
    }
}
