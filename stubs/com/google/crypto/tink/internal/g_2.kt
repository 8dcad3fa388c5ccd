// Lifecycle's CreationExtras (relocated by the minifier).
package com.google.crypto.tink.internal

typealias g_2 = androidx.lifecycle.viewmodel.CreationExtras
