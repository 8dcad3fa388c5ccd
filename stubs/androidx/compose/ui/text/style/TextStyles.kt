// Part of the Compose stand-in: TextAlign (minified i_2), TextDecoration (minified j_2) and TextOverflow.
package androidx.compose.ui.text.style

/** Real-name TextAlign; the same class as the minified `i_2`. */
typealias TextAlign = i_2

/** Text alignment: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
class i_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = when (a) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = i_2(1)
        val Right = i_2(2)
        val Center = i_2(3)
        val Justify = i_2(4)
        val Start = i_2(5)
        val End = i_2(6)
        val Unspecified = i_2(Int.MIN_VALUE)
    }
}

/** Real-name TextDecoration; the same class as the minified `j_2`. */
typealias TextDecoration = j_2

/** Text decoration flags: 1 Underline, 2 LineThrough. */
class j_2(val mask: Int) {
    operator fun plus(other: j_2) = j_2(mask or other.mask)
    operator fun contains(other: j_2) = (mask or other.mask) == mask
    override fun equals(other: Any?) = other is j_2 && other.mask == mask
    override fun hashCode() = mask
    override fun toString() = when (mask) {
        0 -> "None"; 1 -> "Underline"; 2 -> "LineThrough"; else -> "Underline+LineThrough"
    }

    companion object {
        /** None. */
        @JvmField val b = j_2(0)
        /** Underline. */
        @JvmField val c = j_2(1)
        /** LineThrough. */
        @JvmField val d = j_2(2)

        val None get() = b
        val Underline get() = c
        val LineThrough get() = d
    }
}

/** How overflowing text ends: 1 Clip, 2 Ellipsis, 3 Visible (the value the minified Text takes as Int). */
class TextOverflow(val value: Int) {
    override fun equals(other: Any?) = other is TextOverflow && other.value == value
    override fun hashCode() = value
    override fun toString() = when (value) { 1 -> "Clip"; 2 -> "Ellipsis"; 3 -> "Visible"; else -> "Overflow($value)" }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
