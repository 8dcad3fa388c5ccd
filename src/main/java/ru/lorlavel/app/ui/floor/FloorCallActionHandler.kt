/*
 * Click handler that passes the entry's call id to callAction: kind 1 sends "accept", and every
 * other kind sends "done".
 */
package ru.lorlavel.app.ui.floor

internal class FloorCallActionHandler(
    private val screen: FloorViewModel,
    private val holder: FloorEntry,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() : Unit {
        // holder.call must be non-null when this runs, because every branch dereferences it with
        // !!.
        when (kind) {
            0 -> screen.callAction(holder.call!!.id, "done")
            1 -> {
                val id = holder.call!!.id
                screen.callAction(id, "accept")
            }
            else -> {
                val id = holder.call!!.id
                val action = "done"
                screen.callAction(id, action)
            }
        }
    }
}
