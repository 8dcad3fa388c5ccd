/*
 * Adds one card to a lazy list showing a position's name above a scrollable row of seven day
 * cells, starting at the state's week start. Each cell looks up that day's list for the position
 * and is tinted and bolded when one is found. Tapping a cell opens a dropdown menu. Open and
 * delete only write the chosen list into the caller's state holders, while create asks the view
 * model to make a list for that date.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPosition
import theme.accentColor
import theme.dayCellColor
import androidx.compose.ui.graphics.copy

/**
 * Each call adds exactly one lazy item. The caller owns the three state holders and reacts to what
 * the menus write into them.
 */
fun LazyListScope.PositionCalendarContent(
    position: GLPosition,
    uiState: MutableState<GLAdminState>,
    viewModel: ManagementViewModel,
    selectedList: MutableState<GLList?>,
    listToDelete: MutableState<GLList?>
) {
    item {
        AdminCard {
            Text(text = position.name, fontWeight = FontWeight.SemiBold)
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // One cell per day of the shown week
                for (dayOffset in 0..6) {
                    // For example, a dayOffset of 6 gives the day six days after weekStart, so the
                    // cells cover seven consecutive days.
                    val date = uiState.value.weekStart.plusDays(dayOffset.toLong())
                    // The list of this position for that day, if one exists
                    val list = uiState.value.lists.firstOrNull {
                        // Only the first 10 characters of a list's date string are compared, so a
                        // stored value with extra text after the date still matches. If several
                        // lists match, the one earliest in the state's list order wins.
                        it.positionId == position.id && it.date.take(10) == date.toString()
                    }
                    // Keying on the list id and the date makes the open flag start closed again
                    // whenever the week changes or a list appears or disappears for this cell.
                    var menuOpen by remember(list?.id, date) { mutableStateOf(false) }
                    Box {
                        // A tap only opens the menu; all actions are chosen from the menu.
                        Surface(
                            onClick = { menuOpen = true },
                            modifier = Modifier.size(66.dp),
                            shape = RoundedCornerShape(10),
                            color = if (list == null) dayCellColor() else accentColor().copy(alpha = 0.1f)
                        ) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Text(
                                    text = date.dayOfMonth.toString(),
                                    fontWeight = if (list != null) FontWeight.Bold else FontWeight.Normal
                                )
                            }
                        }
                        // Placed in the same Box as the cell so the menu is anchored to it.
                        DropdownMenu(
                            expanded = menuOpen,
                            onDismissRequest = { menuOpen = false }
                        ) {
                            if (list != null) {
                                DropdownMenuItem(
                                    text = { Text("Открыть") },
                                    onClick = {
                                        menuOpen = false
                                        selectedList.value = list
                                    }
                                )
                                // Only records the list in listToDelete; this function deletes
                                // nothing itself.
                                DropdownMenuItem(
                                    text = { Text("Удалить") },
                                    onClick = {
                                        menuOpen = false
                                        listToDelete.value = list
                                    }
                                )
                            } else {
                                // The menu is closed first. uiState.value is read inside the click
                                // handler, so createList gets the state as it is at tap time, not
                                // at composition.
                                DropdownMenuItem(
                                    text = { Text("Создать") },
                                    onClick = {
                                        menuOpen = false
                                        viewModel.createList(uiState.value, position, date)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
