// Stand-in for PersistentCookieJar (not served): an OkHttp CookieJar kept in memory and, for persistent cookies, in SharedPreferences.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor,
) : CookieJar {
    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    /** The cookies that match [url]; expired ones are dropped from memory and storage on the way. */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.removeAll { it.expiresAt < now }
        persistor.removeAll(expired)
        return cache.filter { it.matches(url) }
    }

    /** Forgets every cookie, stored ones included. */
    @Synchronized
    fun clear() {
        cache.clear()
        persistor.clear()
    }
}
