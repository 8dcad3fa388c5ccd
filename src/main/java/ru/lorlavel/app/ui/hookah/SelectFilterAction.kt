package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.m0_2

/** A status chip of the shelf: picks [key] ("" for every item) as the filter. */
class SelectFilterAction(val key: String, val filter: m0_2, val kind: Int) : c4.a_2 {
    override fun a(): Any {
        filter.value = key
        return Unit
    }
}
