/*
 * Gives each install a stable identifier: a random UUID saved under "device_fingerprint" in
 * encrypted preferences. It is made on the first request and reused after that. The preferences
 * open once, lazily, on first access.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey

import java.util.UUID

import security.EncryptedPreferences

class DeviceFingerprintProvider(val context: Context) {

    val fingerprintPrefs: Lazy<Any?> = lazy {
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        EncryptedPreferences.create(context, "secure_device_prefs", masterKey)
    }

    fun getDeviceFingerprint(): String {
        val prefs = fingerprintPrefs
        var fingerprint = (prefs.value as SharedPreferences).getString("device_fingerprint", null)
        // Null means nothing is stored yet. apply() writes in the background, so the new value is
        // returned without waiting for the write.
        if (fingerprint == null) {
            // Генерируем новый случайный UUID, если он ещё не сохранён
            fingerprint = UUID.randomUUID().toString()
            (prefs.value as SharedPreferences).edit().putString("device_fingerprint", fingerprint).apply()
        }
        return fingerprint
    }
}
