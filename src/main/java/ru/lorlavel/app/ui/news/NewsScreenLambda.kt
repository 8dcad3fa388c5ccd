package ru.lorlavel.app.ui.news

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.reports.ReportFillState

/** A button's label over a state; [kind] 1 is the report form's save-draft button ("Saving..." while the draft saves). */
class NewsScreenLambda(val kind: Int, val state: State<*>) : (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val saving = (state.value as ReportFillState).isSavingDraft
        Text(if (saving) r5.b("Сохранение...", "Saving...") else r5.b("Сохранить черновик", "Save draft"))
    }
}
