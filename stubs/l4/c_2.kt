// Stand-in: kotlinx.coroutines.CoroutineScope under its R8 name l4.c_2 (Kotlin callers only).
package l4

typealias c_2 = kotlinx.coroutines.CoroutineScope
