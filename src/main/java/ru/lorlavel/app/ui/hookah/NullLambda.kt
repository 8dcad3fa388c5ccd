/*
 * Holds ten lambdas that ignore their argument and always return null. ContentTypeLambda takes
 * nullLambda0 as its content-type function.
 */
package ru.lorlavel.app.ui.hookah

object NullLambda {
    val nullLambda0 = { field: Any? -> null }
    val nullLambda1 = { field: Any? -> null }
    val nullLambda2 = { field: Any? -> null }
    val nullLambda3 = { field: Any? -> null }
    val nullLambda4 = { field: Any? -> null }
    val nullLambda5 = { field: Any? -> null }
    val nullLambda6 = { field: Any? -> null }
    val nullLambda7 = { field: Any? -> null }
    val nullLambda8 = { field: Any? -> null }
    val nullLambda9 = { field: Any? -> null }
}
