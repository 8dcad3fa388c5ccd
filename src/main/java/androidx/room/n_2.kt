package androidx.room

import androidx.compose.runtime.ComposerImpl

/**
 * The app's R8 outline helpers that R8 placed under this package (no Room code): string building
 * for labels, keys and generated toString(), a composer step, and a parameter check.
 */
object n_2 {
    /** [head], [value], then [tail], e.g. the message of a rejected layout weight. */
    @JvmStatic
    fun k(head: String, value: Any?, tail: String): String = head + value + tail

    /** [label], [separator], then [count]: `i(3, "Осталось", ": ")` gives "Осталось: 3". */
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

    /** Appends [value] and [tail] to [builder]: the end of a generated toString(). */
    @JvmStatic
    fun l(builder: StringBuilder, value: Any?, tail: String): String = builder.append(value).append(tail).toString()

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
    }
}
