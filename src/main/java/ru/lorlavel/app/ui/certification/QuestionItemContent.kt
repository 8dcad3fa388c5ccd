/*
 * Item content for a result's question list: finds the question at the row's index and its
 * matching answer, and passes both with a one-based number to k5.a.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.CertificationResult

class QuestionItemContent(
    private val items: List<*>,
    private val result: CertificationResult
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any? {
        val index = position as Int
        val question = items.get(index) as CertificationQuestion
        // The first answer whose questionId matches wins, and with no match the answer is null;
        // position 0 becomes question number 1.
        val answer = result.answers.firstOrNull { it.questionId == question.id }
        k5.a(index + 1, question, answer, composer as Composer, 0)
        return Unit
    }
}
