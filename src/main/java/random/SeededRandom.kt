package random

import java.util.Random

import threading.ThreadLocalSlot

/**
 * The cast below throws ClassCastException on each access if the slot holds anything but a Random.
 */
class SeededRandom : RandomSource() {
    // Per-thread holder that supplies this source's Random instance
    @JvmField
    val seeds = ThreadLocalSlot(7)

    override val random: Random
        get() = seeds.get() as Random
}
