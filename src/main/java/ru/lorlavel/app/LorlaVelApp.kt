package ru.lorlavel.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import coil.Coil
import coil.ImageLoader
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.di.LazyComponentHolder
import config.BaseUrlHolder
import managers.ComponentManager
import suppliers.ComponentSupplier
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.lorlavel.app.ui.common.ImageCache

@HiltAndroidApp
class LorlaVelApp : Application(), ComponentManager {

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var baseUrlHolder: BaseUrlHolder

    private val componentManager = LazyComponentHolder(ComponentSupplier(this))

    /** The app component (AppComponent), built on first use; activities and services reach it here. */
    override fun get(): Any = componentManager.get()

    override fun onCreate() {
        val component = get() as AppComponent
        imageLoader = component.imageLoader.get()
        okHttpClient = component.okHttpClient.get()
        baseUrlHolder = component.interceptorSource.get()
        // The fields are injected before super.onCreate, so they are usable only after this call.
        super.onCreate()

        // Create the default notification channel
        val channel = NotificationChannel(
            "simple_manage_default",
            r5.b("\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f Simple Manage", "Simple Manage Notifications"),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = r5.b("Push-\u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u0438\u0437 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", "Push notifications from the app")
            enableVibration(true)
        }
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists only updates its name and description; the
        // app cannot raise its importance afterwards.
        manager.createNotificationChannel(channel)

        // Register the injected ImageLoader as Coil's singleton
        Coil.setImageLoader(imageLoader)

        // Initialize ImageCache with the injected dependencies
        val avatarCacheDir = File(cacheDir, "avatar_thumbs").apply { mkdirs() }
        // Set in Application.onCreate, so ImageCache is configured before any activity starts.
        ImageCache.dir = avatarCacheDir
        ImageCache.http = okHttpClient
        ImageCache.imageLoader = imageLoader
        ImageCache.memoryCache = baseUrlHolder
    }
}
