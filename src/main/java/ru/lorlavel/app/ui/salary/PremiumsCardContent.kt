/*
 * Renders the premium section of a salary card into a ColumnScope supplied by the caller, using
 * the premium list, accent color and mode passed to the constructor. Both branches follow the same
 * path: a SalaryDetailRow header showing the summed amount with a "+" prefix, one Row per premium
 * in list order, then a localized note. The day branch shows a small tinted icon, a label and the
 * amount. The other branch puts the icon in a tinted tile and adds a second line with the date. In
 * both branches a non-blank comment is the label, and otherwise a localized name keyed by the
 * premium source is used.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.J7
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import functions.ComposableLabel
import ru.lorlavel.app.data.model.PremiumEntry
import app.theme.ThemeColors
import androidx.compose.ui.graphics.copy

// mode 0 lists the premiums of a single day, any other mode the premiums of the whole period.
class PremiumsCardContent(
    val premiums: List<PremiumEntry>,
    val color: Color,
    val mode: Int,
) : ComposableLabel<ColumnScope> {

    /**
     * Emits its children directly into the given scope, so the header, rows and note stack in the
     * caller's column. Totals are recomputed from premiums on every recomposition because nothing
     * is remembered.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        if (mode == 0) {
            // An empty list still produces the header with a total of 0 and the note, just no
            // rows.
            val total = premiums.sumOf { it.amount }
            SalaryDetailRow(
                label = SalaryStrings.getLocalized("premiumsThatDay"),
                amount = "+${formatAmount(total)}",
                color = color,
            )
            premiums.forEach { premium ->
                Row(verticalAlignment = b_2.W) {
                    Icon(
                        J7.a(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = color,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    val primaryLabel =
                        premium.comment?.takeIf { it.isNotBlank() } ?: SalaryStrings.getLocalized("premiumSource.${premium.source ?: "manual"}")
                    Text(
                        text = primaryLabel,
                        modifier = Modifier.weight(1f),
                        color = ThemeColors.getTextPrimary(),
                        fontSize = V6.b(13),
                    )
                    Text(
                        text = "+${formatAmount(premium.amount)}",
                        color = ThemeColors.getTextPrimary(),
                        fontSize = V6.b(13),
                        fontWeight = n_2.R,
                    )
                }
            }
            Text(
                text = SalaryStrings.getLocalized("dayPremiumsNote"),
                color = ThemeColors.getTextSecondary(),
                fontSize = V6.b(12),
            )
        } else {
            val total = premiums.sumOf { it.amount }
            SalaryDetailRow(
                label = SalaryStrings.getLocalized("premiums.title"),
                amount = "+${formatAmount(total)}",
                color = color,
            )
            premiums.forEach { premium ->
                val sourceName = premium.source ?: "manual"
                val sourceLabel = SalaryStrings.getLocalized("premiumSource.$sourceName")
                Row(verticalAlignment = b_2.W) {
                    // A 36dp tile with a background of the accent color at 10% alpha, with the
                    // icon centered inside it.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(O.e_2.b(10.dp))
                            .background(color.copy(alpha = 0.1f), RectangleShape),
                        contentAlignment = b_2.Q,
                    ) {
                        Icon(
                            imageVector = J7.a(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = color,
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = androidx.compose.foundation.layout.o_2.c,
                        horizontalAlignment = b_2.Y,
                    ) {
                        val mainLabel = premium.comment?.takeIf { it.isNotBlank() } ?: sourceLabel
                        Text(
                            text = mainLabel,
                            color = ThemeColors.getTextPrimary(),
                            fontSize = V6.a(13.5),
                            fontWeight = n_2.Q,
                        )
                        // The source is appended only when a non-blank comment took the title, so
                        // it never appears twice. A comment "Q3 plan" gives the title "Q3 plan"
                        // and the line "<date> · <source label>", while a blank comment makes the
                        // source label the title and leaves only the date below.
                        val subLabel = buildString {
                            append(formatDate(premium.date))
                            if (!premium.comment.isNullOrBlank()) {
                                append(" · ")
                                append(sourceLabel)
                            }
                        }
                        Text(
                            text = subLabel,
                            color = ThemeColors.getTextSecondary(),
                            fontSize = V6.a(11.5),
                        )
                    }
                    Text(
                        text = "+${formatAmount(premium.amount)}",
                        color = ThemeColors.getTextPrimary(),
                        fontSize = V6.a(13.5),
                        fontWeight = n_2.R,
                    )
                }
            }
            Text(
                text = SalaryStrings.getLocalized("premiums.note"),
                color = ThemeColors.getTextMuted(),
                fontSize = V6.a(11.5),
            )
        }
    }
}
