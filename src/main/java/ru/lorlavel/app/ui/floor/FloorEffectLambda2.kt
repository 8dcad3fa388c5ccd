/*
 * Effect callback whose kind picks the work: 0 reloads using the value as an Int, 1 closes the
 * table and returns a FloorDisposableHandle, and any other kind runs a pending sync while the load
 * job is active.
 */
package ru.lorlavel.app.ui.floor

internal class FloorEffectLambda2(
    private val screen: FloorViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                screen.reload(value as Int)
                Unit
            }
            1 -> {
                screen.closeTable()
                FloorDisposableHandle(screen, 0)
            }
            else -> {
                if (screen.syncPending) {
                    val loadJob = screen.loadJob
                    if (loadJob != null && loadJob.isActive) {
                        // Clearing the flag before calling sync() keeps a later call from syncing
                        // again.
                        screen.syncPending = false
                        screen.sync()
                    }
                }
                Unit
            }
        }
    }
}
