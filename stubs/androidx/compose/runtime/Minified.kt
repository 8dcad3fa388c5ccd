// Stand-in for Compose runtime classes under their minified names: e_2 (top-level runtime
// functions), n_2 (the Empty slot), d0_2 (its type, and the structural policy), W_2.
package androidx.compose.runtime

/** Merged top-level runtime functions. */
object e_2 {
    /** Updater.set: runs [setter] (a `node.(value) -> Unit`) on the node being built. */
    @JvmStatic
    fun X(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        Composables.call(setter, composer.currentNode, value)
    }

    /**
     * The composite-key-hash hook that the project's helpers (`updateCompositeKeyHash(hash,
     * composer, hash, setter)` under several names) hand on to: remembers [hash] and sets it on the node.
     */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        X(composer, setter, sameHash)
    }

    /** updateChangedFlags. */
    @JvmStatic
    fun b0(flags: Int): Int = updateChangedFlags(flags)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> O(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** mutableIntStateOf. */
    @JvmStatic
    fun M(value: Int): MutableIntState = mutableIntStateOf(value)
}

/** The type of the Empty slot value; holds the structural-equality policy as [R]. */
class d0_2 internal constructor() {
    override fun toString() = "Empty"

    companion object {
        @JvmField
        val R: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    }
}

/** Holder of Composer.Empty. */
object n_2 {
    @JvmField
    val a = d0_2()
}

/** Minified Invalidation: [b] orders it. */
class W_2(@JvmField val b: Int)
