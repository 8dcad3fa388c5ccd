/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package random.threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import random.RandomSource

class ThreadLocalRandomSource : RandomSource() {

    override val random: Random
        get() = ThreadLocalRandom.current()
}
