package formatting

/** Number formats of the salary cards. */
object NumberFormats {
    /** A share in percent, rounded to a whole percent for the "%d %%" texts (79.6 gives 80). */
    @JvmStatic
    fun percent(value: Double): Int = Math.round(value).toInt()
}
