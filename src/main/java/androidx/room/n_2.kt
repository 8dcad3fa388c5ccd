package androidx.room

import androidx.compose.runtime.ComposerImpl

/**
 * The app's outlined helpers that R8 placed under this name (not Room): string building for
 * labels, keys and generated toString(), the null checks of a composable destination's
 * parameters, and a composer step.
 */
object n_2 {
    /** [prefix] followed by [value]: `h(7, "messages/")` gives "messages/7". */
    @JvmStatic
    fun h(value: Any?, prefix: String): String = prefix + value

    /** [label], [separator], then [n]: `i(3, "Осталось", ": ")` gives "Осталось: 3". */
    @JvmStatic
    fun i(n: Int, label: String, separator: String): String = label + separator + n

    /** [head], [value], then [tail]. */
    @JvmStatic
    fun k(head: String, value: Any?, tail: String): String = head + value + tail

    /** Appends [value] and [tail] to [builder]: the end of a generated toString(). */
    @JvmStatic
    fun l(builder: StringBuilder, value: Any?, tail: String): String = builder.append(value).append(tail).toString()

    /** Appends four parts to [builder]: a step of a generated toString(). */
    @JvmStatic
    fun s(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    /** A composable destination's parameter checks: [changed] is read, [scope] and [entry] must not be null. */
    @JvmStatic
    fun r(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        changed.toInt()
        checkNotNull(scope) { scopeName }
        checkNotNull(entry) { entryName }
    }

    /** Ends the current group ([end] as q's argument), starts group [key], and reports whether [value] changed. */
    @JvmStatic
    fun u(composer: ComposerImpl, end: Boolean, key: Int, value: Any?): Boolean {
        composer.q(end)
        composer.W(key)
        return composer.i(value)
    }
}
