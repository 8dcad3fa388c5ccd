// DataStore's stringPreferencesKey (relocated by the minifier): a(name).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object P3_2 {
    @JvmStatic
    fun a(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
