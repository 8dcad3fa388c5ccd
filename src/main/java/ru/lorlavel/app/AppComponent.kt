/*
 * Holds the application's object graph as Provider fields. Each field is built from a
 * SwitchingProvider given this component and a numeric id, and the id selects the construction
 * branch. Providers reach one another through these fields: the HTTP client reads the cookie jar
 * and both interceptors, and the two Retrofit instances read the client and Gson. The API services
 * and repositories are built on top of those. provideDao exposes the database's DAO outside the
 * provider set.
 */
package ru.lorlavel.app

import app.cache.CachedMessageDao
import app.di.ApplicationContextModule
import app.di.ComponentHolder
import app.di.GeneratedComponent
import app.di.ViewModelComponent
import javax.inject.Provider
import app.api.AppApiService
import app.api.AuthApiService
import app.api.CentralAuthApiService
import app.api.DynamicApiService
import app.network.ApiConfig
import app.network.BaseUrlInterceptor
import app.network.UnauthorizedInterceptor
import app.tasks.DeviceFingerprintProvider
import coil.ImageLoader
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.repository.AuthRepository
import ru.lorlavel.app.data.repository.NotificationRepository
import ru.lorlavel.app.ui.checklists.ChecklistStore
import ru.lorlavel.app.ui.messenger.socket.MessengerStream
import ru.lorlavel.app.data.local.AppDatabase
import ru.lorlavel.app.widget.WidgetMarker

/**
 * The module is required because several branches read module.context to build Android-bound
 * objects: the image loader, cookie storage, Room database, preferences store and device
 * fingerprint provider.
 */
public class AppComponent(
  @JvmField public val `module`: ApplicationContextModule,
) : GeneratedComponent, ComponentHolder, ViewModelComponent, ScopeMarker, WidgetMarker {
  @JvmField public val self: AppComponent = this

  /**
   * Each id must match the SwitchingProvider branch that builds this field's type. Ids don't
   * follow field order: okHttpClient is 1, while its dependencies are 2, 3 and 5.
   */
  @JvmField public val cookieJar: Provider<PersistentCookieJar> = Q3.a_2.a(SwitchingProvider(this, 2))

  /**
   * The ApiConfig from here is passed to both interceptors and to AuthRepository.
   */
  @JvmField public val interceptorSource: Provider<ApiConfig> = Q3.a_2.a(SwitchingProvider(this, 4))

  @JvmField public val unauthorizedInterceptor: Provider<UnauthorizedInterceptor> = Q3.a_2.a(SwitchingProvider(this, 3))

  @JvmField public val dynamicUrlInterceptor: Provider<BaseUrlInterceptor> = Q3.a_2.a(SwitchingProvider(this, 5))

  @JvmField public val okHttpClient: Provider<OkHttpClient> = Q3.a_2.a(SwitchingProvider(this, 1))

  @JvmField public val imageLoader: Provider<ImageLoader> = Q3.a_2.a(SwitchingProvider(this, 0))

  @JvmField public val gson: Provider<Gson> = Q3.a_2.a(SwitchingProvider(this, 8))

  /**
   * towerRetrofit backs authApi, dynamicApi and towerSyncApi, while mainRetrofit backs only
   * mainDataApi. The two differ only in base URL.
   */
  @JvmField public val towerRetrofit: Provider<Retrofit> = Q3.a_2.a(SwitchingProvider(this, 7))

  @JvmField public val authApi: Provider<AppApiService> = Q3.a_2.a(SwitchingProvider(this, 6))

  @JvmField public val preferencesStorage: Provider<UserPreferencesStore> = Q3.a_2.a(SwitchingProvider(this, 9))

  @JvmField public val socketClient: Provider<MessengerStream> = Q3.a_2.a(SwitchingProvider(this, 10))

  @JvmField public val dynamicApi: Provider<DynamicApiService> = Q3.a_2.a(SwitchingProvider(this, 11))

  @JvmField public val mainRetrofit: Provider<Retrofit> = Q3.a_2.a(SwitchingProvider(this, 14))

  @JvmField public val mainDataApi: Provider<CentralAuthApiService> = Q3.a_2.a(SwitchingProvider(this, 13))

  @JvmField public val towerSyncApi: Provider<AuthApiService> = Q3.a_2.a(SwitchingProvider(this, 15))

  @JvmField public val database: Provider<AppDatabase> = Q3.a_2.a(SwitchingProvider(this, 16))

  @JvmField public val authRepository: Provider<AuthRepository> = Q3.a_2.a(SwitchingProvider(this, 12))

  @JvmField public val deviceFingerprintProvider: Provider<DeviceFingerprintProvider> = Q3.a_2.a(SwitchingProvider(this, 17))

  @JvmField public val notificationRepository: Provider<NotificationRepository> = Q3.a_2.a(SwitchingProvider(this, 18))

  @JvmField public val checklistStore: Provider<ChecklistStore> = Q3.a_2.a(SwitchingProvider(this, 19))

  public companion object {
    @JvmStatic
    public fun provideDao(component: AppComponent): CachedMessageDao {
      // Goes through the database provider, so the DAO comes from whatever database instance that
      // provider hands out.
      val database = component.database.get() as AppDatabase
      return database.dao()
    }
  }
}
