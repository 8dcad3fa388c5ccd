/*
 * Provides six singleton composable bodies for the guests list, chosen by a private kind index
 * from 0 to 5 in CONTENT_C through CONTENT_H. The three list-item bodies show the placeholder, a
 * centred progress indicator and a no-results card. The column and row bodies hold the no-results
 * hint, the how-to-use text and the back-to-results icon with its label. Card contents are handed
 * to SmCard, and each string shown here is passed to r5.b with a Russian and an English variant.
 */
package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.SmCard
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import app.theme.ThemeColors

/**
 * Элементы списка экрана гостей и содержимое их карточек: [kind] 0 to 5 are the placeholder,
 * loading and no-results items, the no-results and how-to cards and the back button, each run
 * with its scope (GuestComposableSingletons).
 */
class GuestsItemLambda private constructor(private val kind: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * The list is rebuilt on each call in a fixed order and indexed by kind, so kind 0 gives
     * placeholderItem and kind 3 gives noResultsCard; reordering the list changes what every
     * CONTENT_ constant shows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (listOf(placeholderItem, loadingItem, noResultsItem, noResultsCard, howToUseCard, backToResultsButton)[kind] as (Any?) -> Unit)(scope)

    companion object {
    // The constructor is private, so these six indices 0 to 5 are the only ones in use and the
    // lookup in invoke stays in range. They are created before the body fields below, which works
    // because invoke reads those fields only when called.
    @JvmField val CONTENT_C = GuestsItemLambda(0)
    @JvmField val CONTENT_D = GuestsItemLambda(1)
    @JvmField val CONTENT_E = GuestsItemLambda(2)
    @JvmField val CONTENT_F = GuestsItemLambda(3)
    @JvmField val CONTENT_G = GuestsItemLambda(4)
    @JvmField val CONTENT_H = GuestsItemLambda(5)

    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        N5.c()
    }

    /** Индикатор загрузки по центру строки. */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 28 dp indicator inside 16 dp of vertical padding on each side makes the row 60 dp
            // tall.
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = ThemeColors.accent,
                strokeWidth = 2.dp
            )
        }
    }

    val noResultsCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = r5.b("Никого не нашли. Попробуйте другие цифры — искать можно по любой части номера с конца.",
                        "Nobody found. Try other digits — search works by any trailing part of the number."),
            color = ThemeColors.textSecondary,
            fontSize = 13.sp
        )
    }

    // noResultsCard stays a separate field, so the same card body is also reachable directly as
    // kind 3.
    val noResultsItem: @Composable LazyItemScope.() -> Unit = {
        SmCard(content = noResultsCard)
    }

    // Three text blocks separated by 6 dp spacers: a medium-weight 13 sp heading, then two 12 sp
    // paragraphs.
    val howToUseCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = r5.b("Как пользоваться", "How to use"),
            color = ThemeColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = r5.b("Введите последние цифры телефона или имя — достаточно трёх символов — и нажмите «Найти» на клавиатуре.",
                        "Enter the last digits of the phone or a name — three characters is enough — and press Search on the keyboard."),
            color = ThemeColors.textSecondary,
            fontSize = 12.sp
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = r5.b("Номер показан частично: полностью он хранится в программе лояльности. Гость называет его сам, вы сверяете.",
                        "The number is partly hidden: it is stored in the loyalty program. The guest says it, you verify it."),
            color = ThemeColors.textSecondary,
            fontSize = 12.sp
        )
    }

    // The icon has a null content description, so accessibility services announce only the label
    // that follows.
    val backToResultsButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = s5.f(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ThemeColors.accent
        )
        Text(
            text = r5.b("К результатам", "Back to results"),
            color = ThemeColors.accent,
            fontSize = 14.sp
        )
    }
}
}
