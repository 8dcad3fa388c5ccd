// Stand-in: a Kotlin function value (kotlin.Function) under the name handlers.MarkHandler.
package handlers

typealias MarkHandler = Function<Any?>
