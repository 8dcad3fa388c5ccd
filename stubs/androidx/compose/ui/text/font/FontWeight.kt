// Part of the Compose stand-in: FontWeight (minified n_2; real-name code also reads its minified constants) and FontFamily.
package androidx.compose.ui.text.font

/** Real-name FontWeight; the same class as the minified `n_2`. */
typealias FontWeight = n_2

/** A font weight, 1..1000. */
class n_2(val weight: Int) : Comparable<n_2> {
    override fun compareTo(other: n_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is n_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        /** Normal (W400). */
        @JvmField val O = n_2(400)
        /** Medium (W500). */
        @JvmField val P = n_2(500)
        /** SemiBold (W600). */
        @JvmField val Q = n_2(600)
        /** Bold (W700). */
        @JvmField val R = n_2(700)
        /** ExtraBold (W800). */
        @JvmField val S = n_2(800)
        /** Black (W900). */
        @JvmField val T = n_2(900)

        val Thin = n_2(100)
        val ExtraLight = n_2(200)
        val Light = n_2(300)
        val Normal get() = O
        val Medium get() = P
        val SemiBold get() = Q
        val Bold get() = R
        val ExtraBold get() = S
        val Black get() = T
        val W400 get() = O
        val W500 get() = P
        val W600 get() = Q
        val W700 get() = R
    }
}

/** A font family by name. */
class FontFamily private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
        /** Minified family constant (the serif face of the waiter-mode title, by its use). */
        @JvmField val b = Serif
    }
}
