package ru.lorlavel.app.ui.onboarding

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.J6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.OnboardingArticle

/**
 * The article page's top-bar pieces: kind 0 the title (the article's, or the knowledge base's
 * while it loads), kind 1 the pin toggle's icon (accent while pinned).
 */
class OnboardingArticleContent(private val article: OnboardingArticle?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            Text(article?.title ?: r5.b("База знаний", "Knowledge base"), maxLines = 1, overflow = TextOverflow.Ellipsis)
        } else {
            val pinned = article?.isPinned == true
            Icon(J6.a(), if (pinned) r5.b("Убрать из важных", "Unpin") else r5.b("В важные", "Pin"),
                tint = if (pinned) ThemeColors.accent else ThemeColors.textSecondary)
        }
    }
}

/** The knowledge base's reload handler under the name the list's pull-to-refresh takes it by. */
typealias OnboardingActions = BooleanSetterAction
