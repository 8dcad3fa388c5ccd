package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifiers the lowered task rows build. */
object TaskModifiers {
    /** [modifier] made clickable, running [onClick] on a tap. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: c4.a_2, composer: Composer): Modifier =
        modifier.clickable { onClick.a() }
}
