package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState

/**
 * A field's change handler: what the field hands on (a typed search, a picked period, category
 * or premium) becomes [state]'s value. [kind] names the call site; every site stores alike.
 */
class FormFieldSetter(val kind: Int, val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
