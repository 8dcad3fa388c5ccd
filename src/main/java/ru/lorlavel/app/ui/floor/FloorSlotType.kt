/*
 * Provides thirteen shared instances, SLOT_0 to SLOT_12, and each one can be used as a function
 * from a list item to a lazy list content type. The constructor is private, so these companion
 * values are the only variants.
 */
package ru.lorlavel.app.ui.floor

class FloorSlotType private constructor(private val variant: Int) : (Any?) -> Any? {

    companion object {
        val SLOT_0 = FloorSlotType(0)
        val SLOT_1 = FloorSlotType(1)
        val SLOT_2 = FloorSlotType(2)
        val SLOT_3 = FloorSlotType(3)
        val SLOT_4 = FloorSlotType(4)
        val SLOT_5 = FloorSlotType(5)
        val SLOT_6 = FloorSlotType(6)
        val SLOT_7 = FloorSlotType(7)
        val SLOT_8 = FloorSlotType(8)
        val SLOT_9 = FloorSlotType(9)
        val SLOT_10 = FloorSlotType(10)
        val SLOT_11 = FloorSlotType(11)
        val SLOT_12 = FloorSlotType(12)

    }

    /** A lazy list's content type for [input]: [select]. */
    override fun invoke(input: Any?): Any? = select(input)

    // Every slot yields no content type.
    fun select(input: Any?): Any? {
        // Every branch, including else, returns null, so the variant a caller picks never changes
        // the result. Null is also the content type a lazy list uses by default.
        return when (variant) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> null
            5 -> null
            6 -> null
            7 -> null
            8 -> null
            9 -> null
            10 -> null
            11 -> null
            else -> null
        }
    }
}
