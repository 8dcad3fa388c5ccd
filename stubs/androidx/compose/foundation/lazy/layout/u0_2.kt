// security-crypto's MasterKey.Builder (relocated by the minifier): h() = setKeyScheme(AES256_GCM), c() = build().
package androidx.compose.foundation.lazy.layout

import android.content.Context
import androidx.security.crypto.MasterKey

class u0_2(context: Context) : MasterKey.Builder(context) {
    fun h(): MasterKey.Builder = setKeyScheme(MasterKey.KeyScheme.AES256_GCM)

    fun c(): MasterKey = build()
}
