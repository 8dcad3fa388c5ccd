/*
 * Forwards one callback value to the view model for the request screen.id. With switchId 0 it
 * expects a Map<String, String> of marks for pushRequest, and with any other id a String for
 * requestAction.
 */
package ru.lorlavel.app.ui.floor

internal class FloorTableUpdateLambda(
    private val vm:     FloorViewModel,
    private val screen: ru.lorlavel.app.data.model.FloorRequest,
    private val switchId: Int
) : (Any) -> Unit {

    override fun invoke(p: Any) {
        when (switchId) {
            0 -> {
                // Only the Map type is checked at runtime, and any other value throws
                // ClassCastException.
                val marks = p as Map<String, String>
                vm.pushRequest(screen.id, marks)
            }
            else -> {
                val s = p as String

                run {
                    vm.requestAction(screen.id, s)

                }
            }
        }
    }
}
