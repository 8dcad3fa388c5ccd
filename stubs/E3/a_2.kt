// Stand-in for ML Kit's BarcodeSource (minified E3.a_2): what a detected barcode reports.
package E3

import android.graphics.Point
import android.graphics.Rect

interface a_2 {
    /** The barcode format. */
    fun g(): Int

    /** The bounding box, or null when unknown. */
    fun m(): Rect?

    /** The raw value. */
    fun o(): String?

    /** The value type. */
    fun p(): Int

    /** The corner points, or null when unknown. */
    fun q(): Array<Point>?
}
