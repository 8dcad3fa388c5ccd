/*
 * Draws go-list bonus period cards and passes go-list row drawing on to H5.c. The period card
 * reads a GoListPeriod top to bottom: title, dates, result against the next tier, progress bar,
 * reward, days left and, unless short, the tier ladder. The period's own measure and reward
 * functions format every number, so one period shows all its figures in the same unit.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.GoListPeriod

/** Go-list bonus periods. */
object G5 {
    /** A go-list row (its card as [H5.c] draws it); [compact] for previews. */
    @JvmStatic
    fun a(row: ru.lorlavel.app.data.model.GoListRow, compact: Boolean, composer: Composer, changed: Int) = H5.c(row, compact, composer, changed, 0)

    /**
     * A bonus period: its title and dates, the result against the next tier, the reward reached
     * and the days left; [compact] leaves out the tiers.
     */
    @JvmStatic
    fun b(period: GoListPeriod, compact: Boolean, composer: Composer, changed: Int, default: Int) {
        // A set bit 2 in default cancels compact. For example, compact=true with default=2 gives
        // (2 and 2)=2, so short is false and the tiers are drawn.
        val short = compact && (default and 2) == 0
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(period.title.ifBlank { r5.b("Бонусный период", "Bonus period") }, color = ThemeColors.textPrimary, fontWeight = FontWeight.Bold)
                // Missing dates are dropped before joining, so one date shows alone with no dash,
                // and no dates give an empty line.
                Text(listOfNotNull(period.startDate?.let(Z5::c), period.endDate?.let(Z5::c)).joinToString(" — "), color = ThemeColors.textSecondary)
                // An unknown result becomes a dash, and that dash also stands in for the result in
                // the "of" line below.
                val result = if (period.isUnknown) "—" else period.measure(period.value)
                // With no next tier only the result shows; with one, both sides pass through
                // measure, for example "5 of 10".
                Text(period.nextTierAt?.let { r5.c("%s из %s", "%s of %s", result, period.measure(it)) } ?: result, color = ThemeColors.textPrimary)
                // In the lambda form of progress, the bar reads ratio when it draws rather than
                // when this line runs.
                LinearProgressIndicator(progress = { period.ratio }, modifier = Modifier.fillMaxWidth(), color = ThemeColors.accent)
                // The reward line needs both hasReward to be true and an amount to be present;
                // either one missing hides it.
                if (period.hasReward) period.rewardAmount?.let { Text(r5.c("Награда: %s", "Reward: %s", period.reward(it)), color = ThemeColors.success) }
                period.daysLeft?.let { Text(r5.c("Осталось дней: %d", "Days left: %d", it), color = ThemeColors.textMuted) }
                // The tier ladder appears only when not short; reached tiers are tinted accent and
                // the others secondary, each shown as threshold → reward.
                if (!short) period.tiers.forEach { tier ->
                    Text("${period.measure(tier.from)} → ${period.reward(tier.value)}", color = if (tier.reached) ThemeColors.accent else ThemeColors.textSecondary)
                }
            }
        }
    }
}
