package androidx.room

import androidx.compose.runtime.ComposerImpl

/**
<<<<<<< HEAD
 * The app's R8 outline helpers that R8 placed under this package (no Room code): string building
 * for labels, keys and generated toString(), a composer step, and a parameter check.
 */
object n_2 {
    /** The message of a rejected layout weight: [prefix], the weight, [suffix]. */
    @JvmStatic
    fun k(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /** A label with a count after it, e.g. "Items: 3". */
    @JvmStatic
    fun i(count: Int, label: String, separator: String): String = label + separator + count

    /** [prefix] followed by [value], e.g. a route "messages/12" or a key "accepted-7". */
    @JvmStatic
    fun h(value: Any?, prefix: String): String = prefix + value

    /** Appends four parts to [builder]. */
    @JvmStatic
    fun s(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    /** Ends a generated toString(): the flag, then [suffix]. */
    @JvmStatic
    fun l(builder: StringBuilder, flag: Boolean, suffix: String): String = builder.append(flag).append(suffix).toString()

    /**
     * Closes the current replace group, opens the next one under [key] and tells whether [value]
     * changed since the last composition (the step between two remembered callbacks).
     */
    @JvmStatic
    fun u(composer: ComposerImpl, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.q(isNode)
        composer.W(key)
        return composer.i(value)
    }

    /** The parameter check at the start of a navigation destination's content. */
    @JvmStatic
    fun r(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        changed.toInt()
        requireNotNull(scope) { "Parameter specified as non-null is null: $scopeName" }
        requireNotNull(entry) { "Parameter specified as non-null is null: $entryName" }
=======
 * The app's outlined helpers that R8 placed under this name (not Room): string building, the
 * null checks of a composable destination's parameters, and a composer step.
 */
object n_2 {
    /** [prefix] followed by [n]: `h(7, "messages/")` gives "messages/7". */
    @JvmStatic
    fun h(n: Int, prefix: String): String = prefix + n

    /** [label], [separator], then [n]: `i(3, "Осталось", ": ")` gives "Осталось: 3". */
    @JvmStatic
    fun i(n: Int, label: String, separator: String): String = label + separator + n

    /** [head], [value], then [tail]. */
    @JvmStatic
    fun k(head: String, value: Any?, tail: String): String = head + value + tail

    /** Appends [value] and [tail] to [builder]: the end of a generated toString(). */
    @JvmStatic
    fun l(builder: StringBuilder, value: Any?, tail: String): String = builder.append(value).append(tail).toString()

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
>>>>>>> start
    }
}
