// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the push service base class, fed by the host.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * There is no Firebase connection here: the host (a test or the start example) creates the
 * service and hands it messages with [onMessageReceived] and new tokens with [onNewToken].
 */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
