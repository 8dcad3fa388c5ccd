// Stand-in: kotlin.math.round under the name numbers.Rounding.round.
package numbers

object Rounding {
    fun round(value: Double): Double = kotlin.math.round(value)
}
