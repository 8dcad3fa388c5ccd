package compose

import E1.a_2
import androidx.compose.runtime.Composer

/** The app's R8 outline helpers under the name these callers use (the same bodies as E1.a_2). */
object ComposerHelpers {
    /** Sets the layout node's composite key hash (see E1.a_2.u). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) = a_2.u(hash, composer, sameHash, setter)
}
