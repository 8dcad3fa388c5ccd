// Stand-in for Compose's remember/key/updateChangedFlags and the @Composable annotation.
package androidx.compose.runtime

/** Inert marker: there is no compiler plugin; composables use [currentComposer]. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

/**
 * The value [calculation] gave the first time this call was composed. Slots are found by the
 * group path plus the calculation's class, so calls in different branches never mix.
 */
fun <T> remember(calculation: () -> T): T = currentComposer.rememberKeyed(calculation, emptyArray())

/** As [remember], computed again when [key1] changes. */
fun <T> remember(key1: Any?, calculation: () -> T): T = currentComposer.rememberKeyed(calculation, arrayOf(key1))

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.rememberKeyed(calculation, arrayOf(key1, key2))

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    currentComposer.rememberKeyed(calculation, arrayOf(key1, key2, key3))

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = currentComposer.rememberKeyed(calculation, keys)

/** Runs [block] in a group identified by [keys], so its slots follow the keys, not the position. */
fun <T> key(vararg keys: Any?, block: () -> T): T =
    currentComposer.group(ComposerImpl.REMEMBER_KEY + 1, if (keys.size == 1) keys[0] else keys.toList(), block)

/** The `$changed` flags handed on when a composable calls itself again (nothing is skipped here). */
fun updateChangedFlags(flags: Int): Int = flags
