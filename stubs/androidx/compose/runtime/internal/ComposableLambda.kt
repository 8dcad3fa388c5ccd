// Stand-in for Compose's composable lambdas: ComposableLambda, c_2 (minified
// ComposableLambdaImpl), d_2.c / rememberComposableLambda, composableLambdaInstance.
package androidx.compose.runtime.internal

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.FunctionBase

/**
 * A composable lambda wrapping a block object (a kotlin FunctionN taking `(scope args...,
 * composer, changed)`). Called lowered-style, with a composer and changed flags last, or
 * source-style with only its scope arguments (it then uses [currentComposer]); either way the
 * block runs in the lambda's own group. Its [arity] is the source-style one, so Kotlin casts
 * to `@Composable () -> Unit` or `LazyItemScope.(Int) -> Unit` hold.
 */
interface ComposableLambda : FunctionBase<Unit>, Function0<Unit>, Function1<Any?, Unit>, Function2<Any?, Any?, Unit>,
    Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit>, Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit> {
    /** Runs the block with [args] (scope arguments only) under [composer]. */
    fun invokeWith(composer: Composer, changed: Int, args: Array<out Any?>): Any?
}

class c_2(val key: Int, block: Any?, val tracked: Boolean) : ComposableLambda {
    @Volatile
    var block: Any? = block
        internal set

    override val arity: Int
        get() = maxOf(0, Composables.arityOf(block) - 2)

    override fun invokeWith(composer: Composer, changed: Int, args: Array<out Any?>): Any? {
        val impl = composer as ComposerImpl
        val depth = impl.startGroup(key, c_2::class.java)
        val result = Composables.invokeChanged(block, composer, changed, *args)
        impl.endGroupsTo(depth)
        return result
    }

    private fun call(vararg args: Any?) {
        val n = args.size
        if (n >= 2 && args[n - 2] is Composer && args[n - 1] is Int) {
            invokeWith(args[n - 2] as Composer, args[n - 1] as Int, args.copyOf(n - 2))
        } else {
            invokeWith(currentComposer, 0, args)
        }
    }

    override fun invoke() = call()
    override fun invoke(p1: Any?) = call(p1)
    override fun invoke(p1: Any?, p2: Any?) = call(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = call(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = call(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) = call(p1, p2, p3, p4, p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) = call(p1, p2, p3, p4, p5, p6)
}

/** Holder of rememberComposableLambda with an explicit composer. */
object d_2 {
    /** The lambda remembered at this point of [composer]'s composition, its block updated to [block]. */
    @JvmStatic
    fun c(key: Int, block: Any?, composer: Composer): c_2 {
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(key)
        val lambda = impl.cache(false) { c_2(key, block, true) }
        lambda.block = block
        impl.endReplaceGroup()
        return lambda
    }
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any?): c_2 = c_2(key, block, tracked)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any?): c_2 = d_2.c(key, block, currentComposer)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any?): c_2 = d_2.c(key, block, composer)
