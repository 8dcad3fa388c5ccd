package O4

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.i5
import ru.lorlavel.app.ui.reports.ReportsViewModel

/**
 * A top bar's navigation icon over a view model and a back action, by [kind]: 13 the daily
 * report's back arrow, leaving the report through [onBack].
 */
class g_2(private val viewModel: ReportsViewModel, private val kind: Int, private val onBack: c4.a_2) : c4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        i5.a({ onBack.a() }, p1 as Composer, 0)
        return Unit
    }
}
