/*
 * An edit step that writes a new random UUID string under the servers key, so that value changes
 * on every run.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences
import java.util.UUID

internal class SaveUuidAction  {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.servers] = UUID.randomUUID().toString()
    }
}
