// Lifecycle's CreationExtras.Empty under its minified name (b).
package j1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
