/*
 * Turns incoming push messages into notifications that open MainActivity. On a token refresh it
 * saves the token and, if servers are configured, keeps the session alive. The lateinit
 * dependencies are assigned in onCreate from the lazily built component, so they exist before
 * either callback uses them. Token work runs in an IO coroutine scope, while notifications are
 * built and posted on the calling thread.
 */
package ru.lorlavel.app.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.di.ServiceComponentProvider
import app.tasks.DeviceFingerprintProvider
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.lorlavel.app.FcmComponent
import ru.lorlavel.app.MainActivity
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.repository.AuthRepository

class LorlaVelFcmService :
    FirebaseMessagingService(),
    GeneratedComponentManager<Any> {

    @Inject
    lateinit var userPreferences: UserPreferencesStore

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var fingerprintManager: DeviceFingerprintProvider

    private val componentLock = Any()

    @Volatile
    private var componentManager: ServiceComponentProvider? = null

    /**
     * The unlocked read of the volatile field serves the common case. The null check is repeated
     * under componentLock so that racing threads create only one ServiceComponentProvider.
     */
    override fun generatedComponent(): Any = componentManager?.generatedComponent() ?: run {
        synchronized(componentLock) {
            if (componentManager == null) {
                componentManager = ServiceComponentProvider(this)
            }
            componentManager!!.generatedComponent()
        }
    }

    private var injected = false
    /**
     * SupervisorJob keeps one failing token job from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Assigns only on the first onCreate of this instance, and before super.onCreate runs.
        if (!injected) {
            injected = true
            // Fields are filled from the singleton component's providers
            val component = generatedComponent() as FcmListener
            val appComponent = (component as FcmComponent).appComponent
            userPreferences = appComponent.preferencesStorage.get()
            authRepository = appComponent.authRepository.get()
            fingerprintManager = appComponent.deviceFingerprintProvider.get()
        }
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A title is required: the notification payload wins, then the data key "title". With
        // neither, the message is dropped and nothing is shown. The body falls back to "message",
        // then to an empty string.
        val title = message.notification?.title ?: message.data["title"] ?: return
        val body = message.notification?.body ?: message.data["message"] ?: ""
        // A non-numeric badge such as "3a" becomes null, and the notification then carries no
        // number.
        val badge = message.data["badge"]?.toIntOrNull()
        val deepLink = message.data["link"]
        val notificationTag = message.notification?.tag
        val messageId = message.data["id"]
        val threadId = message.data["threadId"]

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (!deepLink.isNullOrBlank()) putExtra("deep_link", deepLink)
            if (!messageId.isNullOrBlank()) putExtra("id", messageId)
            if (!threadId.isNullOrBlank()) putExtra("threadId", threadId)
        }

        // The request code hashes the tag, else the message id, else the current time. Two
        // messages with the same tag, say "chat", therefore map to one PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras with the newer message's.
        val pendingIntent = PendingIntent.getActivity(
            this,
            (notificationTag ?: messageId ?: System.currentTimeMillis().toString()).hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val builder = NotificationCompat.Builder(this, "simple_manage_default")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        if (badge != null) {
            builder.setNumber(badge)
        }

        val notification = builder.build()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A tagged notification is posted with id 0, so a later message with the same tag replaces
        // it. Untagged ones use the millisecond clock truncated to Int as the id.
        if (notificationTag != null) {
            manager.notify(notificationTag, 0, notification)
        } else {
            manager.notify(System.currentTimeMillis().toInt(), notification)
        }
    }

    override fun onNewToken(token: String) {
        scope.launch {
            userPreferences.saveToken(token)
            // The token is already saved by this point. first() suspends until the servers flow
            // emits, and the keep-alive call with the device fingerprint only happens when that
            // first value is non-null.
            val servers = userPreferences.serversFlow.first()
            if (servers != null) {
                val fingerprint = fingerprintManager.getDeviceFingerprint()
                authRepository.keepSessionAlive(fingerprint)
            }
        }
    }
}
