/*
 * Builds the app's Retrofit services over a single OkHttpClient, so tests call the backend the way
 * the app does. All three services share that client, and with it the instance's cookie jar and
 * ApiConfig. signIn asks the central service for the caller's venues and writes the chosen venue's
 * domain into ApiConfig.baseUrl. It then verifies the gateway token, after which the tower
 * services' requests go to that venue and carry its session cookie.
 */
package app.api

import android.content.Context
import app.network.ApiConfig
import app.network.BaseUrlInterceptor
import app.network.UnauthorizedInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.lorlavel.app.data.model.CheckServersRequest
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest
import server.BackendServer

/**
 * The app's Retrofit services built as SwitchingProvider builds them (its Gson, a cookie jar, the
 * base-URL and 401 interceptors, the tower and central base URLs), against the replacement backend.
 */
class BackendServices {
    val gson: Gson = GsonBuilder().setLenient().serializeNulls().create()
    val apiConfig = ApiConfig()
    val unauthorized = UnauthorizedInterceptor(apiConfig)
    /**
     * Each instance gets a randomly named preferences file, so it starts with an empty jar, and
     * two instances in one test (as in SignInTest) keep separate sessions.
     */
    val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(
        RuntimeEnvironment.getApplication().getSharedPreferences("cookies-${UUID.randomUUID()}", Context.MODE_PRIVATE)))
    /**
     * Properties initialize in declaration order, so cookieJar and apiConfig must stay above this
     * line; every service below shares this one client.
     */
    private val client = OkHttpClient.Builder().cookieJar(cookieJar)
        .addInterceptor(BaseUrlInterceptor(apiConfig)).addInterceptor(unauthorized).build()

    /**
     * Init blocks run in textual order with the property initializers, so the server is started
     * before the services at the lines below are created.
     */
    init {
        BackendServer.start()
    }

    private fun <T> service(baseUrl: String, type: Class<T>): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(type)

    /**
     * Central handles check-servers; auth and dynamic share the tower base URL, whose host the
     * base-URL interceptor replaces with apiConfig.baseUrl once signIn sets it.
     */
    val central: CentralAuthApiService = service("https://backend.example/", CentralAuthApiService::class.java)
    val auth: AuthApiService = service("https://tower.backend.example/", AuthApiService::class.java)
    val dynamic: DynamicApiService = service("https://tower.backend.example/", DynamicApiService::class.java)

    /** Signs in through check-servers and verify-gateway-token at one venue, which then serves [dynamic]. */
    suspend fun signIn(phone: String, password: String, venueId: String): DynamicApiService {
        // first throws NoSuchElementException when the reply holds no server with venueId, which
        // is what a refused password gives, since its server list is empty.
        val venue = central.checkServers(CheckServersRequest(phone, password)).servers.first { it.id == venueId }
        // This must come before verifyGatewayToken, so that call, and the cookie it sets, land on
        // the venue's host.
        apiConfig.baseUrl = "https://${venue.domain}"
        auth.verifyGatewayToken(VerifyGatewayTokenRequest(venue.token, "test-device"))
        return dynamic
    }
}
