// Stand-in name: pathconst.PathConstants.value is okio's Path companion, as the app's disk-cache setup reads it.
package pathconst

import okio.Path

object PathConstants {
    @JvmField
    val value: Path.Companion = Path.Companion
}
