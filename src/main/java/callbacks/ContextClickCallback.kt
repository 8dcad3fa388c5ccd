package callbacks

import android.content.Context

/** Click handler of a floor table button (kind 23): runs the button's onClick. */
class ContextClickCallback(private val onClick: c4.a_2, val kind: Int, val context: Context) : c4.a_2 {
    override fun a(): Any? = onClick.a()
}
