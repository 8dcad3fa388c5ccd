/*
 * Renders the body of a day sheet in Compose. A header row shows the weekday label and date on the
 * left and the shift count on the right. Below it comes either a centered day-off message or one
 * card per shift. All inputs come through the constructor and are read during composition. The
 * disk cache, query, row style and both flags go unchanged to every card.
 */
package ru.lorlavel.app.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import coil.disk.b_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s6
import java.time.LocalDate
import java.util.Locale

/** Содержимое шторки дня: день недели, дата, число смен и карточки смен. */
class ShiftDaySheetContent(
    private val shifts: List<ShiftSchedule>,
    private val dayIndex: Int,
    private val date: LocalDate,
    private val diskCache: b_2,
    private val query: String,
    private val currentEmployeeId: Int?,
    private val rowStyle: Int,
    private val highlightEnabled: Boolean,
    private val showDetails: Boolean,
) {

    @Composable
    operator fun invoke(content: ColumnScope) {
        // The caller's ColumnScope becomes the receiver, so the sheet is composed inside the
        // caller's column.
        with(content) {
            // The outer column has 20dp side padding and 32dp bottom padding. It puts 12dp between
            // the header, the day-off message and each card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the date column all the width left over after the count
                    // column, which pushes the count to the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        // dayIndex must be a valid index into what s6.b() returns, or the lookup
                        // throws. Locale.ROOT makes the uppercasing independent of the device
                        // locale.
                        Text(
                            text = s6.b()[dayIndex]
                                .uppercase(Locale.ROOT),
                            color = ThemeColors.getAccent(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // monthValue starts at 1, so subtracting one gives a zero-based index;
                        // March (3) reads index 2. The text is the day number, a space, then that
                        // entry.
                        Text(
                            "${date.dayOfMonth} " +
                                s6.a()[date.monthValue - 1],
                            color = ThemeColors.getTextPrimary(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        // Shows the number of shifts for the day as plain digits, which is 0 when
                        // the list is empty.
                        Text(
                            text = shifts.size.toString(),
                            color = ThemeColors.getTextPrimary(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        // The caption under the number comes from s6.e, which is given the same
                        // shift count.
                        Text(
                            s6.e(shifts.size),
                            color = ThemeColors.getTextMuted(),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }

                // An empty list shows only the day-off message instead of cards, while the header
                // above still shows 0.
                if (shifts.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 40.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // r5.b receives a Russian and an English wording of the same day-off
                        // message.
                        Text(
                            text = r5.b(
                                "Выходной · смен не запланировано",
                                "Day off · no shifts scheduled",
                            ),
                            color = ThemeColors.getTextMuted(),
                            fontWeight = FontWeight.Medium,
                        )
                    }
                } else {
                    // Cards are rendered one per shift in list order. isCurrentUser is true only
                    // when an employee id is known and matches the shift's employee id, so a null
                    // currentEmployeeId marks no card.
                    shifts.forEach { shift ->
                        renderShiftCard(
                            shift = shift,
                            diskCache = diskCache,
                            query = query,
                            isCurrentUser = currentEmployeeId != null &&
                                shift.schedule.employee.id == currentEmployeeId,
                            rowStyle = rowStyle,
                            highlightEnabled = highlightEnabled,
                            showDetails = showDetails,
                        )
                    }
                }
            }
        }
    }
}
