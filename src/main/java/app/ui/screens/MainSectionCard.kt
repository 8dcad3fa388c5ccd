package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A section of the main menu: its icon and title, then its items, each opening through its
 * onClick. [collapsed] holds the titles of the folded sections; a tap on the title folds or
 * unfolds this one.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MainSectionCard(section: MainSection, collapsed: MutableState<*>) {
    val folded = collapsed as MutableState<Set<String>?>
    val isFolded = folded.value.orEmpty().contains(section.title)
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(Modifier.fillMaxWidth().clickable {
            val titles = folded.value.orEmpty()
            folded.value = if (isFolded) titles - section.title else titles + section.title
        }.padding(12.dp)) {
            Icon(section.icon, null, tint = section.color)
            Text(section.title)
        }
        if (!isFolded) {
            for (item in section.items) {
                Row(Modifier.fillMaxWidth().clickable { item.onClick.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    Icon(item.icon, null, tint = item.color)
                    Column {
                        Text(item.title)
                        Text(item.subtitle)
                    }
                }
            }
        }
    }
}
