@file:JvmName("MessengerScreen")

package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.m0_2

/** Sets a messenger screen flag (a sheet's or a dialog's open state) as the lowered actions call it. */
fun setFlag(state: m0_2, value: Boolean) {
    state.value = value
}
