package app.support

// The weak bitmap cache the cache builder makes (WeakBitmapPool(1)) is BitmapCache's weak-cache
// form.
typealias WeakBitmapPool = app.util.BitmapCache
