package N1

// The image memory cache's classes under their minified names.
typealias b_2 = app.cache.CacheKey
typealias c_2 = app.cache.CacheValue
typealias h_2 = app.cache.CacheStore
typealias i_2 = app.cache.MemoryCache
