/*
 * Builds each object of the graph on demand: get() switches on providerId, constructs one type and
 * fetches its dependencies back through the AppComponent's provider fields. Construction is
 * therefore recursive. Asking for id 0 (ImageLoader) pulls id 1 (OkHttpClient), which pulls the
 * cookie jar (2) and both interceptors (3, 5), and those in turn pull ApiConfig (4). The `as T`
 * casts are unchecked, so they rely on each id being paired in AppComponent with the Provider type
 * its branch returns; a wrong pairing is not caught here. An id outside 0 to 19 throws
 * AssertionError.
 */
package ru.lorlavel.app

import android.content.Context
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import app.api.AppApiService
import app.api.AuthApiService
import app.api.CentralAuthApiService
import app.api.DynamicApiService
import app.network.ApiConfig
import app.network.BaseUrlInterceptor
import app.network.UnauthorizedInterceptor
import app.tasks.DeviceFingerprintProvider
import ru.lorlavel.app.data.local.AppDatabase
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.repository.AuthRepository
import ru.lorlavel.app.data.repository.NotificationRepository
import ru.lorlavel.app.ui.checklists.ChecklistStore
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

/**
 * Every get() builds a new object; AppComponent wraps each one in a DoubleCheck, so each component
 * provider builds its object once. The providerId picks the branch.
 */
internal class SwitchingProvider<T : Any>(
  private val component: AppComponent,
  private val providerId: Int,
) : Provider<T>{
  override fun get(): T {
    when (providerId) {
      0 -> {
        val imageLoader = run {
          val context = component.module.context
          val okHttpClient = component.okHttpClient.get() as OkHttpClient
          // The image loader shares the app's OkHttpClient, so image requests pass through the
          // same cookie jar and interceptors as API calls.
          ImageLoader.Builder(context)
              .okHttpClient(okHttpClient)
              .memoryCache { MemoryCache.Builder(context).build() }
              .diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build() }
              .crossfade(100)
              .build()
        }
        return imageLoader as T
      }1 -> {
        val okHttpClient = run {
          val cookieJar = component.cookieJar.get() as PersistentCookieJar
          val unauthorizedInterceptor = component.unauthorizedInterceptor.get() as UnauthorizedInterceptor
          val dynamicUrlInterceptor = component.dynamicUrlInterceptor.get() as BaseUrlInterceptor
          // OkHttp runs application interceptors in the order they are added. Requests pass the
          // base-URL interceptor before the unauthorized one, and responses come back through them
          // in reverse.
          val builder = OkHttpClient.Builder()
              .cookieJar(cookieJar)
              .addInterceptor(dynamicUrlInterceptor)
              .addInterceptor(unauthorizedInterceptor)
              .connectTimeout(30L, TimeUnit.SECONDS)
              .readTimeout(30L, TimeUnit.SECONDS)
              .writeTimeout(30L, TimeUnit.SECONDS)
          builder.build()
        }
        return okHttpClient as T
      }2 -> {
        val persistentCookieJar = run {
          val context = component.module.context
          val preferences = run {
            // The encrypted file and this plain file are separate, so cookies saved in one are not
            // read from the other.
            val prefFileName = "CookiePersistence"
            val securePrefFileName = "secure_cookie_prefs"
            // Falls back to plain preferences when encrypted storage can't be opened
            val prefs = runCatching {
              // runCatching catches any exception from creating the master key or opening the
              // encrypted file, and either case leads to the plain file.
              val masterKey = MasterKey.Builder(context)
                  .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                  .build()
              EncryptedSharedPreferences.create(
                context,
                securePrefFileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
              )
            }.getOrNull() ?: context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            prefs
          }
          // SetCookieCache keeps cookies in memory, while SharedPrefsCookiePersistor writes them
          // to the chosen preferences so they outlast a restart.
          val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(preferences))
          cookieJar
        }
        return persistentCookieJar as T
      }3 -> {
        // Built on the same interceptorSource ApiConfig as the base-URL interceptor in branch 5.
        val unauthorizedInterceptor = UnauthorizedInterceptor(component.interceptorSource.get() as ApiConfig)
        return unauthorizedInterceptor as T
      }4 -> {
        // ApiConfig takes no arguments here; every user receives it through interceptorSource.
        val apiConfig = ApiConfig()
        return apiConfig as T
      }5 -> {
        val baseUrlInterceptor = BaseUrlInterceptor(component.interceptorSource.get() as ApiConfig)
        return baseUrlInterceptor as T
      }6 -> {
        // Branches 6, 11 and 15 all create their services from towerRetrofit; only branch 13 uses
        // mainRetrofit.
        val appApiService = (component.towerRetrofit.get() as Retrofit).create(AppApiService::class.java)
        return appApiService as T
      }7 -> {
        val retrofit = run {
          val okHttpClient = component.okHttpClient.get() as OkHttpClient
          val gson = component.gson.get() as Gson
          val builder = Retrofit.Builder()
              .baseUrl("https://tower.backend.example/")
              .client(okHttpClient)
              .addConverterFactory(GsonConverterFactory.create(gson))
          builder.build()
        }
        return retrofit as T
      }8 -> {
        // setLenient lets Gson parse malformed JSON, and serializeNulls writes null fields as
        // explicit JSON null instead of dropping them.
        val gson = GsonBuilder()
            .setLenient()
            .serializeNulls()
            .create()
        return gson as T
      }9 -> {
        // Shares the graph's Gson instance, so it uses the same lenient, null-writing settings.
        val userPreferencesStore = UserPreferencesStore(
          component.module.context,
          component.gson.get() as Gson,
        )
        return userPreferencesStore as T
      }10 -> {
        // The stream receives both the shared Gson and the cookie jar that the HTTP client also
        // uses.
        val messengerStream = MessengerStream(
          component.gson.get() as Gson,
          component.cookieJar.get() as PersistentCookieJar,
        )
        return messengerStream as T
      }11 -> {
        val dynamicApiService = (component.towerRetrofit.get() as Retrofit).create(DynamicApiService::class.java)
        return dynamicApiService as T
      }12 -> {
        // Building this pulls in the shared instance of every listed dependency. That includes the
        // database through provideDao.
        val authRepository = AuthRepository(
          component.mainDataApi.get() as CentralAuthApiService,
          component.towerSyncApi.get() as AuthApiService,
          component.preferencesStorage.get() as UserPreferencesStore,
          component.cookieJar.get() as PersistentCookieJar,
          AppComponent.provideDao(component),
          component.interceptorSource.get() as ApiConfig,
          component.socketClient.get() as MessengerStream,
        )
        return authRepository as T
      }13 -> {
        val centralAuthApiService = (component.mainRetrofit.get() as Retrofit).create(CentralAuthApiService::class.java)
        return centralAuthApiService as T
      }14 -> {
        val retrofit = run {
          val okHttpClient = component.okHttpClient.get() as OkHttpClient
          val gson = component.gson.get() as Gson
          val builder = Retrofit.Builder()
              .baseUrl("https://backend.example/")
              .client(okHttpClient)
              .addConverterFactory(GsonConverterFactory.create(gson))
          builder.build()
        }
        return retrofit as T
      }15 -> {
        val authApiService = (component.towerRetrofit.get() as Retrofit).create(AuthApiService::class.java)
        return authApiService as T
      }16 -> {
        val appDatabase = run {
          val context = component.module.context
          // The Room database file is named app.db. When no migration path fits a schema version
          // change, Room drops and recreates the tables, losing their stored rows.
          val builder = Room.databaseBuilder<AppDatabase>(context, AppDatabase::class.java, "app.db")
              .fallbackToDestructiveMigration()
          builder.build()
        }
        return appDatabase as T
      }17 -> {
        val localDeviceStore = DeviceFingerprintProvider(
          component.module.context,
        )
        return localDeviceStore as T
      }18 -> {
        // Uses authApi (AppApiService from towerRetrofit) together with the shared
        // MessengerStream.
        val notificationRepository = NotificationRepository(
          component.authApi.get() as AppApiService,
          component.socketClient.get() as MessengerStream,
          component.module.context,
        )
        return notificationRepository as T
      }19 -> {
        // ChecklistStore takes no dependencies from the graph.
        val checklistStore = ChecklistStore()
        return checklistStore as T
      }else -> throw AssertionError(providerId)
    }
  }
}
