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
  public val `module`: ApplicationContextModule,
) : GeneratedComponent, ComponentHolder, ViewModelComponent, ScopeMarker, WidgetMarker {
  public val self: AppComponent = this

  /**
   * The ids must match the branches in SwitchingProvider. A wrong id fails only later, at a cast.
   */
  public val cookieJar: Provider<Any> = SwitchingProvider(this, 2)

  public val interceptorSource: Provider<Any> = SwitchingProvider(this, 4)

  public val unauthorizedInterceptor: Provider<Any> = SwitchingProvider(this, 3)

  public val dynamicUrlInterceptor: Provider<Any> = SwitchingProvider(this, 5)

  public val okHttpClient: Provider<Any> = SwitchingProvider(this, 1)

  public val imageLoader: Provider<Any> = SwitchingProvider(this, 0)

  public val gson: Provider<Any> = SwitchingProvider(this, 8)

  public val towerRetrofit: Provider<Any> = SwitchingProvider(this, 7)

  public val authApi: Provider<Any> = SwitchingProvider(this, 6)

  public val preferencesStorage: Provider<Any> = SwitchingProvider(this, 9)

  public val socketClient: Provider<Any> = SwitchingProvider(this, 10)

  public val dynamicApi: Provider<Any> = SwitchingProvider(this, 11)

  public val mainRetrofit: Provider<Any> = SwitchingProvider(this, 14)

  public val mainDataApi: Provider<Any> = SwitchingProvider(this, 13)

  public val towerSyncApi: Provider<Any> = SwitchingProvider(this, 15)

  public val database: Provider<Any> = SwitchingProvider(this, 16)

  public val authRepository: Provider<Any> = SwitchingProvider(this, 12)

  public val deviceFingerprintProvider: Provider<Any> = SwitchingProvider(this, 17)

  public val notificationRepository: Provider<Any> = SwitchingProvider(this, 18)

  public val checklistStore: Provider<Any> = SwitchingProvider(this, 19)

  public companion object {
    @JvmStatic
    public fun provideDao(component: AppComponent): CachedMessageDao {
      val database = component.database.get() as AppDatabase
      return database.cachedMessageDao()
    }
  }
}
