// DataStore's edit (relocated by the minifier): a(store, transform) applies transform in one atomic write.
package com.google.android.gms.internal.mlkit_vision_common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object Q3_2 {
    suspend fun a(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)
}
