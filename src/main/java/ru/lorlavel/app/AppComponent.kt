package ru.lorlavel.app

import app.cache.CachedMessageDao
import app.di.ApplicationContextModule
import app.di.ComponentHolder
import app.di.GeneratedComponent
import app.di.ViewModelComponent
import javax.inject.Provider
import ru.lorlavel.app.data.local.AppDatabase
import ru.lorlavel.app.widget.WidgetMarker

/**
 * Each field only stores an id. Nothing is built until get() is called, so the field order does
 * not create startup dependencies.
 */
public class AppComponent(
  @JvmField public val `module`: ApplicationContextModule,
) : GeneratedComponent, ComponentHolder, ViewModelComponent, ScopeMarker, WidgetMarker {
  @JvmField public val self: AppComponent = this

  /**
   * The ids must match the branches in SwitchingProvider. A wrong id fails only later, at a cast.
   */
  @JvmField public val cookieJar: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 2))

  @JvmField public val interceptorSource: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 4))

  @JvmField public val unauthorizedInterceptor: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 3))

  @JvmField public val dynamicUrlInterceptor: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 5))

  @JvmField public val okHttpClient: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 1))

  @JvmField public val imageLoader: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 0))

  @JvmField public val gson: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 8))

  @JvmField public val towerRetrofit: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 7))

  @JvmField public val authApi: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 6))

  @JvmField public val preferencesStorage: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 9))

  @JvmField public val socketClient: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 10))

  @JvmField public val dynamicApi: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 11))

  @JvmField public val mainRetrofit: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 14))

  @JvmField public val mainDataApi: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 13))

  @JvmField public val towerSyncApi: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 15))

  @JvmField public val database: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 16))

  @JvmField public val authRepository: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 12))

  @JvmField public val deviceFingerprintProvider: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 17))

  @JvmField public val notificationRepository: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 18))

  @JvmField public val checklistStore: Provider<Any> = Q3.a_2.a(SwitchingProvider(this, 19))

  public companion object {
    @JvmStatic
    public fun provideDao(component: AppComponent): CachedMessageDao {
      val database = component.database.get() as AppDatabase
      return database.dao()
    }
  }
}
