/*
 * An edit step that raises dataRevision by one. A missing value counts as 0, so the first run
 * stores 1.
 */
package ru.lorlavel.app.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class IncrementCounterAction {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val current = prefs[PreferenceKeys.dataRevision] ?: 0L
        prefs[PreferenceKeys.dataRevision] = current + 1
    }
}
