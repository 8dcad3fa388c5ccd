package ru.lorlavel.app.ui.checklists

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The photo source sheet's button labels (camera, gallery, cancel) and the empty checklist list's row, each in its button's or row's scope. */
enum class ChecklistSourceButtons(private val ru: String, private val en: String) : (Any?, Composer, Int) -> Unit {
    CAMERA_BUTTON("Камера", "Camera"),
    GALLERY_BUTTON("Галерея", "Gallery"),
    CANCEL_BUTTON("Отмена", "Cancel"),
    EMPTY_STATE("Нет чек-листов для вашей должности", "No checklists for your position");

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(r5.b(ru, en), color = if (this == EMPTY_STATE) ThemeColors.textSecondary else ThemeColors.accent)
    }
}
