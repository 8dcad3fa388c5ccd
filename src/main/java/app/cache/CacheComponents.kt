package app.cache

/** The image memory cache: bitmaps held strongly, and those it let go held weakly. */
class CacheComponents(@JvmField val memoryCache: CacheStore, @JvmField val bitmapPool: ReferenceCache)
