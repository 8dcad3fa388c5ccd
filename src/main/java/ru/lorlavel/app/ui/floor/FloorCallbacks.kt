/*
 * One callback class serves two jobs picked by kind: 0 casts the argument to a map of counts for
 * pushRequest, and any other kind casts it to an action string for requestAction.
 */
package ru.lorlavel.app.ui.floor

class FloorCallbacks(
    private val viewModel: FloorViewModel,
    private val holder: FloorEntry,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val it = it as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                viewModel.pushRequest(holder.request!!.id, it as Map<String, Int>)
                return Unit
            }

            else -> {
                viewModel.requestAction(
                    requestId = holder.request!!.id,
                    action = it as String
                )
                return Unit
            }
        }
    }
}
