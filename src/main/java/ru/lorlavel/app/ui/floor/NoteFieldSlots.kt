package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.internal.c_2

/** The item sheet's note field: its label and placeholder (FloorScreenLambda3's item comment texts). */
internal object NoteFieldSlots {
    @JvmField
    val label = c_2(-1338126310, FloorScreenLambda3.ITEM_COMMENT_TEXT, false)

    @JvmField
    val placeholder = c_2(-1204905413, FloorScreenLambda3.ITEM_COMMENT_HINT_TEXT, false)
}
