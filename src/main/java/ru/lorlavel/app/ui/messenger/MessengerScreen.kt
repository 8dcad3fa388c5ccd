/*
 * Lays out a chat's detail views: two label-value rows, one side by side and one stacked, and a
 * tappable action card. Each takes a Composer and a changed flag that it doesn't read. Labels and
 * subtexts use the theme's secondary text colour, values and titles the primary one.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/** A chat's info line: [label] on the left, its [value] on the right. */
fun MessengerInfoRow(label: String, value: String, composer: Composer, changed: Int) {
    // The label takes the spare width through weight(1f), so the value is measured first and stays
    // whole at the right edge while a long label wraps.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), color = ThemeColors.getTextSecondary(), fontSize = 14.sp)
        Text(value, color = ThemeColors.getTextPrimary(), fontSize = 14.sp)
    }
}

/** A chat's detail: the small muted [label] over its [value]. */
fun MessengerDetailRow(label: String, value: String, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
        Text(value, color = ThemeColors.getTextPrimary(), fontSize = 15.sp)
    }
}

/** An action as a card: the [content] icon, [text] over the muted [subtext]; a tap runs [onClick]. */
fun MessengerActionCard(changed: Int, composer: Composer, content: Any?, onClick: () -> Any?, text: String, subtext: String) {
    // The whole card is the tap target, and the result of onClick is ignored.
    Card(Modifier.fillMaxWidth().clickable { onClick() }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // content goes to Composables.invoke with the current composer and sits at the row's
            // start, before the texts.
            Composables.invoke(content, currentComposer)
            Column(Modifier.padding(start = 12.dp)) {
                Text(text, color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.SemiBold)
                Text(subtext, color = ThemeColors.getTextSecondary(), fontSize = 13.sp)
            }
        }
    }
}
