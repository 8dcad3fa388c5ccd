// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served): one SharedPreferences entry per cookie, in Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(private val preferences: SharedPreferences) {
    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        val url = key.substringBeforeLast('|').toHttpUrlOrNull() ?: return@mapNotNull null
        (value as? String)?.let { Cookie.parse(url, it) }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        // Writes cookie.toString(), the Set-Cookie form, where the library stores a hex-encoded
        // serialized cookie.
        for (cookie in cookies) editor.putString(key(cookie), cookie.toString())
        editor.commit()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        if (cookies.isEmpty()) return
        val editor = preferences.edit()
        for (cookie in cookies) editor.remove(key(cookie))
        editor.commit()
    }

    fun clear() {
        preferences.edit().clear().commit()
    }

    private fun key(cookie: Cookie) = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"
}
