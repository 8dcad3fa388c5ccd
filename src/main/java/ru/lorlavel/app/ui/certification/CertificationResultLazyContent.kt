/*
 * Fills a lazy list with one certification result: a title item, a summary card, a pending notice
 * while the result is unreviewed, then one row per question of the result's form, each row's key,
 * type and content built by the Question helpers from the same questions list.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.lazy.LazyListScope
import functions.Consumer
import ru.lorlavel.app.data.model.CertificationResult

class CertificationResultLazyContent(
    private val certificationId: Long,
    private val result: CertificationResult,
    private val reviewed: Boolean
) : Consumer {
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        val result = result
        listScope.item(key = "title", content = ResultHeaderContent(0, result))
        listScope.item(key = "summary", content = CertificationSummaryCard(reviewed, result, certificationId, 1))
        // With reviewed false and three questions the list holds six items, with reviewed true
        // five; the fixed keys must not equal any key QuestionItemKey yields, since a lazy list
        // rejects duplicate keys.
        if (!reviewed) {
            listScope.item(key = "pending", content = CertificationResultScreenKt.pendingNotice)
        }
        val questions = result.form.questions
        listScope.items(
            count = questions.size,
            key = QuestionItemKey(kotlinx.coroutines.u_2(7), questions),
            contentType = QuestionContentType(questions),
            itemContent = QuestionItemContent(questions, result)
        )
        return Unit
    }
}
