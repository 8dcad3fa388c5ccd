package app.tasks

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class DeviceFingerprintProvider(val context: Context) {

    /**
     * The encrypted preferences are created on first access and reused afterwards.
     */
    val fingerprintPrefs: Lazy<Any?> = lazy(TaskDispatcher(0, this))

    fun getDeviceFingerprint(): String {
        val prefs = fingerprintPrefs
        var fingerprint = (prefs.value as SharedPreferences).getString("device_fingerprint", null)
        // The first call stores a random UUID, and later calls return that same stored value.
        if (fingerprint == null) {
            // Генерируем новый случайный UUID, если он ещё не сохранён
            fingerprint = UUID.randomUUID().toString()
            (prefs.value as SharedPreferences).edit().putString("device_fingerprint", fingerprint).apply()
        }
        return fingerprint
    }
}
