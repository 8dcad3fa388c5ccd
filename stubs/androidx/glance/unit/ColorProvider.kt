// Stand-in for Glance's ColorProvider; a fixed colour is the minified f1.h_2.
package androidx.glance.unit

/** The colour of a Glance element. */
interface ColorProvider {
    /** The packed Compose colour. */
    val color: Long
}

fun ColorProvider(color: Long): ColorProvider = f1.h_2(color)
