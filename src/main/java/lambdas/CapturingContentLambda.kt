package lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportFillState

/**
 * A list row over two captured values, picked by [kind]:
 * - 7: the floor's zone filter "All" chip ([first] the selected zone id, [second] the pick
 *   callback, given null for all zones);
 * - 21: the report form's "Load data" button, which loads every "api" field of the report from
 *   the system ([first] the view model, [second] the form state); off while one still loads.
 */
class CapturingContentLambda(private val first: Any?, private val kind: Int, private val second: Any?) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            7 -> FilterChip(selected = first == null, onClick = { (second as (Any?) -> Any?)(null) }, label = { Text(r5.b("Все", "All")) })
            else -> {
                val viewModel = first as EverydayReportViewModel
                val state = (second as MutableState<ReportFillState>).value
                OutlinedButton(onClick = { state.apiFields.forEach { viewModel.expandField(it.id) } }, enabled = !state.hasLoadingApiFields()) {
                    Text(r5.b("Загрузить данные", "Load data"))
                }
            }
        }
    }
}
