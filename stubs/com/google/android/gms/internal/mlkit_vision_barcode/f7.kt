// Stand-in for ML Kit's detected-barcode record (minified f7): format [c], raw value [N], value type [P], corner points [Q].
package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Point

class f7(@JvmField val c: Int, @JvmField val N: String, @JvmField val P: Int, @JvmField val Q: Array<Point>?)
