package callbacks

import ru.lorlavel.app.data.model.FloorMenuSection

/**
 * Builds the click handler of a floor menu section tab as `ClickCallback(callback, kind, section)`
 * (kind 6): the click reports the section's id to callback.
 */
fun ClickCallback(callback: (Int?) -> Unit, kind: Int, section: Any?): ClickCallback = ClickCallbackLambda(callback, kind, section)

class ClickCallbackLambda(private val callback: (Int?) -> Unit, val kind: Int, private val section: Any?) : ClickCallback {
    override fun invoke(): Any? {
        callback((section as FloorMenuSection).id)
        return Unit
    }
}
