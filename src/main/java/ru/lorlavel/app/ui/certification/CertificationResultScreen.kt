package ru.lorlavel.app.ui.certification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import ru.lorlavel.app.data.model.CertificationResult

/** The opened result's title row: [kind] 0 is the form's name. */
class ResultHeaderContent(private val kind: Int, private val result: CertificationResult) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(result.form.title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        return Unit
    }
}

/** The opened result's summary row (k5.f: the date and the score, or that it waits for review; [reviewed] once checked). */
class CertificationSummaryCard(
    private val reviewed: Boolean,
    private val result: CertificationResult,
    private val certificationId: Long,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        k5.f(result, {}, composer as Composer, 0)
        return Unit
    }
}

/** The result screen's shared rows. */
object CertificationResultScreenKt {
    /** Shown until an administrator has checked the result. */
    val pendingNotice = CertificationLambdas.pendingNoticeLambda
}
