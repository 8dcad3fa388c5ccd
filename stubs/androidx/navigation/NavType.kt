// Stand-in for navigation-common's arguments: NavType (f0_2; l0.j/l0.b = StringType/IntType), NavArgument, NamedNavArgument, navArgument and NavArgumentBuilder (h_2).
package androidx.navigation

import android.os.Bundle

/** The type of a route argument: how its text in a route is parsed and how it sits in the arguments Bundle. */
abstract class NavType<T>(open val isNullableAllowed: Boolean) {
    abstract val name: String
    abstract fun parseValue(value: String): T
    abstract fun put(bundle: Bundle, key: String, value: T)

    override fun toString() = name

    companion object {
        @JvmField
        val IntType: NavType<Int> = object : NavType<Int>(false) {
            override val name = "integer"
            override fun parseValue(value: String): Int =
                if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()
            override fun put(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
        }

        @JvmField
        val StringType: NavType<String?> = object : NavType<String?>(true) {
            override val name = "string"
            override fun parseValue(value: String): String? = if (value == "null") null else value
            override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
        }
    }
}

/** Minified NavType, as the app declares its argument types. */
typealias f0_2 = NavType<*>

/** Minified NavType companion fields: [j] StringType, [b] IntType. */
object l0 {
    @JvmField
    val j: NavType<*> = NavType.StringType

    @JvmField
    val b: NavType<*> = NavType.IntType
}

/** One argument of a destination: its type, whether null is allowed, and its default. */
class NavArgument(val type: NavType<*>, val isNullable: Boolean, val defaultValue: Any?, val isDefaultValuePresent: Boolean) {
    @Suppress("UNCHECKED_CAST")
    internal fun putIn(bundle: Bundle, name: String, value: Any?) = (type as NavType<Any?>).put(bundle, name, value)

    /** NavArgument.Builder; the app writes its fields: [c] the type, [a] nullable. */
    class Builder {
        @JvmField
        var c: NavType<*>? = null

        @JvmField
        var a = false

        internal var defaultValue: Any? = null
        internal var defaultValuePresent = false

        fun build() = NavArgument(c ?: NavType.StringType, a, defaultValue, defaultValuePresent)
    }
}

class NamedNavArgument(val name: String, val argument: NavArgument)

/** The receiver of navArgument's block; [a] is the NavArgument.Builder, [a] (default) sets the default value. */
class NavArgumentBuilder {
    @JvmField
    val a = NavArgument.Builder()

    var type: NavType<*>
        get() = a.c ?: NavType.StringType
        set(value) { a.c = value }

    var nullable: Boolean
        get() = a.a
        set(value) { a.a = value }

    var defaultValue: Any?
        get() = a.defaultValue
        set(value) { a(value) }

    fun a(defaultValue: Any?) {
        a.defaultValue = defaultValue
        a.defaultValuePresent = true
    }

    fun build() = a.build()
}

/** Minified NavArgumentBuilder. */
typealias h_2 = NavArgumentBuilder

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())
