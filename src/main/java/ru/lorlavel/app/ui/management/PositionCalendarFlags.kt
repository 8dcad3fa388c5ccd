@file:JvmName("PositionCalendarContent")

package ru.lorlavel.app.ui.management

import androidx.compose.runtime.m0_2

/** Sets a screen flag (a menu's or a dialog's open state) as the lowered list and template actions call it. */
fun setFlag(state: m0_2, value: Boolean) {
    state.value = value
}
