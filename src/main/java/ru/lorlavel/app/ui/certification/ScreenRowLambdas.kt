package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.OnboardingFolderNode
import ru.lorlavel.app.ui.guests.GuestComposableSingletons
import ru.lorlavel.app.ui.guests.InfoCardBody
import ru.lorlavel.app.ui.onboarding.OnboardingUiState
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel

/**
 * A row showing one [text], picked by [kind]: 5 a guest search error, 7 a guest's note card,
 * 14 a button's label (the mix editor's action), 17 a report's submit error, 20 the store cart's
 * submit error, 22 the store balance's load error.
 */
class TextContentLambda(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> Text(text, color = ThemeColors.warning)
            7 -> s5.b { InfoCardBody(r5.b("Заметка", "Note"), text) }
            14 -> Text(text)
            else -> Text(text, color = ThemeColors.danger)
        }
    }
}

/**
 * A list row over one captured [value], picked by [kind]: 11 the guest card's "back to results"
 * button (value: the action), 12 the guest card's figures (value: label and value pairs),
 * 24 the title of the knowledge base's search results (value: the articles found).
 */
class ObjectContentLambda(private val kind: Int, private val value: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            11 -> TextButton(onClick = value as () -> Unit, content = GuestComposableSingletons.contentH)
            12 -> s5.b {
                (value as List<Pair<String, String>>).forEach { (label, figure) ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(label, Modifier.weight(1f), color = ThemeColors.textSecondary)
                        Text(figure, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
            else -> m6.f(
                r5.c("Результаты поиска (%d)", "Search results (%d)", (value as List<OnboardingArticle>).size),
                a7.b(),
                ThemeColors.surface2,
            )
        }
    }
}

/**
 * A top-level folder of the knowledge base with its open subtree (m6.c); opening or closing it
 * stores its key in the screen state's expandedIds, [onOpen] opens an article by its id.
 */
class FolderContentLambda(
    private val node: OnboardingFolderNode,
    private val topLevelFolderIds: List<Int>,
    private val viewModel: OnboardingViewModel,
    private val onOpen: (Int) -> Unit,
    private val state: MutableState<OnboardingUiState>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        m6.c(node, ArrayList(topLevelFolderIds - node.folder.id), state.value.expandedIds, { key, open ->
            val current = viewModel.state.value
            viewModel.state.value = current.copy(expandedIds = if (open) current.expandedIds + key else current.expandedIds - key)
        }, onOpen, 0)
    }
}
