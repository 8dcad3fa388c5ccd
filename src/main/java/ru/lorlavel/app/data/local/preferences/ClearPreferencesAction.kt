/*
 * An edit step that removes every key from the preferences it receives.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearPreferencesAction {
    suspend operator fun invoke(prefs: MutablePreferences) = prefs.clear()
}
