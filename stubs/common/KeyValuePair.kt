// Stand-in: a two-value pair under the name common.KeyValuePair, read through first(), second() and value() (= second).
package common

class KeyValuePair<out A, out B>(private val first: A, private val second: B) {
    fun first(): A = first

    fun second(): B = second

    fun value(): B = second
}
