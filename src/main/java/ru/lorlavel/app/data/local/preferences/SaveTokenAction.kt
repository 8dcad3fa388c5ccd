/*
 * An edit step that writes the given token under fcmToken, replacing any earlier value.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveTokenAction(
    private val token: String
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.fcmToken] = token
    }
}
