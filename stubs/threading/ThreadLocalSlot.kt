// Stand-in: the stdlib's per-thread java.util.Random holder (kotlin.random's fallback ThreadLocal) under the name threading.ThreadLocalSlot.
package threading

class ThreadLocalSlot(val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = java.util.Random()
}
