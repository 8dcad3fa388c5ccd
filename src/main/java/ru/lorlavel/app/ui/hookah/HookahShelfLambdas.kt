package ru.lorlavel.app.ui.hookah

/** Shared lambdas of the shelf's lists. */
object HookahShelfLambdas {
    /** The content type of a shelf list row: every row is drawn alike, so all share one type. */
    val itemContentType: (Any?) -> Any? = { null }
}
