// DataStore's preferencesDataStore (relocated by the minifier): a(name) = the Context property delegate of that store.
package com.google.android.gms.internal.mlkit_vision_common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

object N3_2 {
    fun a(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
