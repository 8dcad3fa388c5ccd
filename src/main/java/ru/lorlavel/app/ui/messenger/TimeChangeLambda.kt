package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.k0
import androidx.compose.runtime.m0_2

/**
 * The custom send time changed (kind 0, the only one built here): the new epoch milliseconds go
 * into [time] and the earlier error in [error] is cleared.
 */
class TimeChangeLambda(private val time: k0, private val error: m0_2, kind: Int) : c4.c_2 {
    override fun j(p1: Any?): Any {
        time.value = (p1 as Number).toLong()
        error.value = null
        return Unit
    }
}
