// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: hands out the push token the host has set.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    /**
     * The device's push token. It fails while the host has set none, as a device without Play
     * services or network would.
     */
    val token: Task<String>
        get() {
            val current = hostToken
            return if (current != null) Tasks.forResult(current)
            else Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
        }

    companion object {
        private val instance = FirebaseMessaging()

        /** The token this device has been given; only the host sets it. */
        @JvmStatic
        @Volatile
        var hostToken: String? = null

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
