package ru.lorlavel.app.ui.management

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.GLList

/**
 * Where a new go-list draft can start from, as item content `(scope, composer, changed)`:
 * kind 17 offers the products and groups of [source], the position's previous list (a GLList,
 * loaded in full from the server); kind 18 fills the draft from one of the templates of
 * [source] (the admin state) that fit the draft's position. Both keep the draft's own position
 * and dates.
 */
class DraftSourceContent(
    private val draft: MutableState<GLDraft>,
    private val viewModel: ManagementViewModel,
    private val source: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 17) {
            val list = source as GLList
            Y5.a {
                Text(r5.c("Прошлый лист: %s", "Previous list: %s", list.date.take(10)), color = ThemeColors.textSecondary)
                TextButton(onClick = {
                    viewModel.viewModelScope.launch(block = LoadGroupsCoroutine({ loaded ->
                        draft.value = draft.value.copy(rows = (loaded as GLDraft).rows)
                    }, viewModel, list.id))
                }) { Text(r5.b("Взять его позиции", "Copy its items")) }
            }
        } else {
            val templates = (source as GLAdminState).templates
                .filter { it.positionId == null || it.positionId == draft.value.positionId }
            if (templates.isNotEmpty()) {
                Y5.b({ key ->
                    templates.firstOrNull { it.id.toString() == key }?.let { template ->
                        val d = draft.value
                        draft.value = ManagementViewModel.mapTemplate(template).copy(
                            draftId = null, isTemplate = false, positionId = d.positionId ?: template.positionId,
                            date = d.date, endDate = d.endDate,
                        )
                    }
                }, r5.b("Из шаблона", "From a template"), "", templates.map { it.id.toString() to it.name })
            }
        }
        return Unit
    }
}
