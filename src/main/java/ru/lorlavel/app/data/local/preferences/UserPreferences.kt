/*
 * Gives every Context a dataStore property, delegated to N3_2.a with the name "user_prefs".
 */
package ru.lorlavel.app.data.local.preferences

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.N3_2

val Context.dataStore by N3_2.a("user_prefs")
