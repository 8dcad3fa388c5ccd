// Stand-in for Compose's composition locals: CompositionLocal (the base that library stand-ins
// extend), s1_2 (minified StaticProvidableCompositionLocal), the locals map y0_2, and providers.
package androidx.compose.runtime

/** A value looked up through the composition; [defaultFactory] gives it where none is provided. */
abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    internal open val defaultValue: T by lazy(defaultFactory)

    /** The value provided to the running composition, else the default. */
    val current: T
        get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

open class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

open class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

/** Minified StaticProvidableCompositionLocal, built from Java with a Function0 default. */
class s1_2(defaultFactory: Function0<*>) : StaticProvidableCompositionLocal<Any?>(defaultFactory)

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/** Runs [content] with [values] provided to it. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    currentComposer.withLocals(values, content)
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) {
    currentComposer.withLocals(arrayOf(value), content)
}

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

/** Minified PersistentCompositionLocalMap: the values provided at a point of the composition. */
class y0_2 internal constructor(private val values: Map<CompositionLocal<*>, Any?>) : CompositionLocalMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue

    internal fun plus(provided: Array<out ProvidedValue<*>>): y0_2 =
        y0_2(values + provided.map { it.compositionLocal to it.value })
}
