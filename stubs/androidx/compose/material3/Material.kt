// Part of the Compose stand-in: what the material3 stand-ins share (reading R8's default masks, recording slots).
package androidx.compose.material3

import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer

/** Color.Unspecified as a packed Long, the default of every colour parameter here. */
internal const val UNSPECIFIED = 16L

/**
 * True when bit [bit] of a kept `$default` mask is set: the argument at that position of the
 * original signature is a placeholder (`0L`, `null`, `false`) and the default applies.
 */
internal fun Int.defaulted(bit: Int): Boolean = this and (1 shl bit) != 0

/** The argument at [bit] of the original signature, or [default] when the mask marks it defaulted. */
internal fun <T> Int.arg(bit: Int, value: T, default: T): T = if (defaulted(bit)) default else value

/*
 * The real-name functions take their callbacks and slots as function types returning Any?
 * (`() -> Any?`, `RowScope.() -> Any?`, `(String) -> Any?`): the project hands them Kotlin
 * function objects declared that way (and Java's raw FunctionN), and a lambda fits either way.
 * The minified functions take them as Any?, as lowered code passes whatever it holds; all are
 * called through Composables.
 */

/** Composes a slot (a label, an icon, a title, ...) that may be absent, in any form content comes in. */
internal fun Composer.slot(content: Any?, vararg scope: Any?) {
    if (content != null) Composables.invoke(content, this, *scope)
}

/** Marks material3 API that callers opt in to; nothing in the stand-in requires it. */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
