/*
 * Holds two shared Compose content lambdas for the salary screen: a card body and a list spacer
 * item. CARD_CONTENT draws a detail row with the localized top-up title. Below it comes a
 * full-width, rounded, lightly tinted row that pairs an icon with the localized no-top-up text.
 * ITEM_CONTENT puts a fixed 16 dp vertical gap inside a lazy list item. Both sit in the companion
 * object, so callers reach them without an instance.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import androidx.compose.ui.graphics.copy

internal class SalaryScreenContent2(private val kind: Int) {
    companion object {
        @JvmField
        val CARD_CONTENT: @Composable() (ColumnScope.() -> Unit) = {
            SalaryDetailRow(
                label = SalaryStrings.getLocalized("topUp.title"),
            )
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.darkBg.copy(alpha = 0.08f))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The null content description makes accessibility services skip this icon, since
                // the text beside it carries the meaning.
                Icon(Icons.Outlined.TrendingUp, contentDescription = null,
                    tint = ThemeColors.darkBg)
                Spacer(Modifier.width(10.dp))
                // The text takes the theme's primary text color, while the icon and the background
                // tint both use darkBg.
                Text(SalaryStrings.getLocalized("topUp.none"), fontSize = 13.sp,
                    color = ThemeColors.getTextPrimary())
            }
        }
        @JvmField
        val ITEM_CONTENT: @Composable() (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(16.dp)) }
    }
}
