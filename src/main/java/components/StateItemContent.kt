package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.GLTier
import ru.lorlavel.app.ui.management.GLDraft

/**
 * One row of the go-list editor's lazy list (the floor list body's admin kind), as item content
 * `(scope, composer, changed)`. [state] is the editor's draft for kinds 11..13 and 17..22, the
 * catalog toggle for 14, the catalog query for 15 and the catalog tab for 16. The rows are those of
 * the editor that compiles today (Y5.e): 18 the name, 19 the kind, 20 the date, 21 the end date,
 * 22 the scoring and measure, 11 the reward type, 12 the percent note, 13 adding a tier, 17 the
 * draft's first problem.
 */
@Suppress("UNCHECKED_CAST")
class StateItemContent(val kind: Int, val state: MutableState<*>) : (Any?, Any?, Any?) -> Any? {
    private val draft get() = state as MutableState<GLDraft>

    private fun update(change: GLDraft.() -> GLDraft) {
        draft.value = draft.value.change()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            11 -> Y5.b({ update { copy(rewardType = it) } }, r5.b("Награда", "Reward"), draft.value.rewardType,
                listOf("fixed" to r5.b("Сумма, ₽", "Fixed, ₽"), "percent" to r5.b("Процент", "Percent")))
            12 -> Text(r5.b("Награда в процентах: не больше 100", "Percent reward: at most 100"), color = ThemeColors.textSecondary)
            13 -> TextButton(onClick = { update { copy(tiers = tiers + GLTier(0.0, 0.0)) } }) {
                Text(r5.b("Добавить ступень", "Add tier"))
            }
            14 -> {
                val shown = state as MutableState<Boolean>
                TextButton(onClick = { shown.value = !shown.value }) {
                    Text(if (shown.value) r5.b("Скрыть каталог", "Hide catalog") else r5.b("Добавить товары / группы", "Add products / groups"))
                }
            }
            15 -> {
                val query = state as MutableState<String>
                OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text(r5.b("Поиск", "Search")) })
            }
            16 -> {
                val tab = state as MutableState<String>
                Y5.b({ tab.value = it }, r5.b("Каталог", "Catalog"), tab.value,
                    listOf("products" to r5.b("Товары", "Products"), "groups" to r5.b("Группы", "Groups")))
            }
            17 -> draft.value.validationError()?.let { Text(it, color = ThemeColors.warning) }
            18 -> OutlinedTextField(draft.value.title, { text -> update { copy(title = text) } }, Modifier.fillMaxWidth(),
                label = { Text(r5.b("Название", "Name")) })
            19 -> Y5.b({ update { copy(kind = it) } }, r5.b("Тип", "Kind"), draft.value.kind,
                listOf("shift" to r5.b("На смену", "Shift"), "period" to r5.b("На период", "Period")))
            20 -> OutlinedTextField(draft.value.date, { text -> update { copy(date = text) } }, Modifier.fillMaxWidth(),
                label = { Text(r5.b("Дата", "Date")) })
            21 -> OutlinedTextField(draft.value.endDate, { text -> update { copy(endDate = text) } }, Modifier.fillMaxWidth(),
                label = { Text(r5.b("Конец", "End")) })
            else -> {
                Y5.b({ update { copy(scoring = it) } }, r5.b("Зачёт", "Scoring"), draft.value.scoring,
                    listOf("personal" to r5.b("Личный", "Personal"), "venue" to r5.b("По заведению", "Venue")))
                Y5.b({ update { copy(metric = it) } }, r5.b("Мера", "Measure"), draft.value.metric,
                    listOf("units" to r5.b("Штуки", "Units"), "positions" to r5.b("Позиции", "Positions"), "amount" to r5.b("Сумма", "Amount")))
            }
        }
        return Unit
    }
}
