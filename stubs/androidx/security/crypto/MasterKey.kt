// Stand-in for security-crypto's MasterKey: Robolectric has no Android keystore, so the key is only a name.
package androidx.security.crypto

import android.content.Context

class MasterKey private constructor(val keyAlias: String, val keyScheme: KeyScheme) {
    enum class KeyScheme { AES256_GCM }

    open class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var keyScheme = KeyScheme.AES256_GCM

        fun setKeyScheme(keyScheme: KeyScheme): Builder = apply { this.keyScheme = keyScheme }

        fun build(): MasterKey = MasterKey(DEFAULT_MASTER_KEY_ALIAS, keyScheme)
    }

    companion object {
        const val DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }
}
