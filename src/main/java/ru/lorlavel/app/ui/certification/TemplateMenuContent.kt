package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.ui.management.ManagementViewModel

/**
 * The go-list template card's menu: "Edit" opens the editor on the template, "Delete" asks to
 * confirm its deletion ([deleteState]); either closes the menu ([menuExpanded]).
 */
class TemplateMenuContent(
    private val menuExpanded: androidx.compose.runtime.m0_2,
    private val viewModel: ManagementViewModel,
    private val template: GLTemplate,
    private val editState: androidx.compose.runtime.m0_2,
    private val deleteState: androidx.compose.runtime.m0_2,
) : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        DropdownMenuItem(text = { Text(r5.b("Изменить", "Edit")) }, onClick = {
            menuExpanded.value = false
            editState.value = ManagementViewModel.mapTemplate(template)
        })
        DropdownMenuItem(text = { Text(r5.b("Удалить", "Delete")) }, onClick = {
            menuExpanded.value = false
            deleteState.value = template
        })
    }
}
