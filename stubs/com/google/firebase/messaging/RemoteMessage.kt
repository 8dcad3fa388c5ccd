// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data map and its notification part.
package com.google.firebase.messaging

class RemoteMessage private constructor(
    val data: Map<String, String>,
    val notification: Notification?,
) {
    /** The notification part of a message, as the sender set it. */
    class Notification(val title: String?, val body: String?, val tag: String?)

    /** Builds a message the host hands to the app's messaging service. */
    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()
        private var notification: Notification? = null

        fun addData(key: String, value: String?): Builder {
            if (value == null) data.remove(key) else data[key] = value
            return this
        }

        fun setData(values: Map<String, String>): Builder {
            data.clear()
            data.putAll(values)
            return this
        }

        /** Sets the notification part (the sender's console or server does this for a real message). */
        fun setNotification(title: String?, body: String?, tag: String?): Builder {
            notification = Notification(title, body, tag)
            return this
        }

        fun build(): RemoteMessage = RemoteMessage(LinkedHashMap(data), notification)
    }
}
