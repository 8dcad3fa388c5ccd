/*
 * Suspending call that invokes the dismiss callback once, then returns.
 */
package ru.lorlavel.app.ui.salary

internal suspend fun DismissEffect(onDismiss: () -> Unit) {
    onDismiss()
}
