/*
 * Renders the body of one report field's card into the caller's column. It shows a header row with
 * a sync icon, a status marker and the field label passed to o6.g. Below that it shows either an
 * error block with a retry button and a fallback input, or an optional hint and the input. The
 * function keeps no state: the caller supplies every flag. User actions go back through viewModel
 * as load(reportField) on retry and onFieldValueChange(reportField, it) on each edit.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.o6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x7

import app.theme.ThemeColors
import ru.lorlavel.app.data.model.EverydayReportField
import androidx.compose.ui.graphics.copy

/**
 * The ColumnScope receiver places the header row, the hint and the input directly in the caller's
 * column. Only the failed branch adds its own inner Column.
 */
@Composable
internal fun ColumnScope.FieldCardContent(
    reportField: EverydayReportField,
    value: String,
    fromSystem: Boolean,
    edited: Boolean,
    loading: Boolean,
    failed: Boolean,
    viewModel: EverydayReportViewModel,
) {
    // The match is exact: any other inputType string, including a different letter case, gives
    // false. Both o6.h calls receive this flag.
    val isNumber = reportField.inputType == "number"
    // Type badge + label
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The tint is accent only when fromSystem is true and loading is false. For example,
        // fromSystem=true with loading=true gives the secondary colour.
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.CloudSync,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = if (fromSystem && !loading) ThemeColors.accent else ThemeColors.getTextSecondary(),
        )
        o6.g(reportField)
        // The weighted spacer takes the leftover width, which pushes the spinner or badge to the
        // right end of the row.
        Spacer(Modifier.weight(1f))
        // The order of checks matters here. Loading shows the spinner even if the value is edited.
        // If fromSystem and edited are both true, the edited badge wins. With none of the three
        // flags set, no marker is shown.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = ThemeColors.accent,
                strokeWidth = 2.dp,
            )
        } else if (fromSystem && !edited) {
            androidx.compose.material3.Text(
                r5.b("из системы", "from system"),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(ThemeColors.accent.copy(alpha = 0.1f))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = ThemeColors.accent,
                fontSize = V6.b(10),
            )
        } else if (edited) {
            androidx.compose.material3.Text(
                r5.b("изменено", "edited"),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(ThemeColors.warning.copy(alpha = 0.12f))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = ThemeColors.warning,
                fontSize = V6.b(10),
            )
        }
    }

    // A failure replaces the whole normal branch, so neither the hint nor a border colour is
    // computed. The o6.h call in this branch gets four arguments and no border.
    if (failed) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Error hint
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                androidx.compose.material3.Icon(
                    imageVector = x7.a(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ThemeColors.danger,
                )
                androidx.compose.material3.Text(
                    r5.b("Не удалось загрузить данные", "Failed to load data"),
                    color = ThemeColors.danger,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Retry requests the same field again through the view model. Zero content padding
                // keeps the button text in line with the Text items next to it.
                TextButton(
                    onClick = { viewModel.load(reportField) },
                    contentPadding = PaddingValues(0.dp),
                ) {
                    androidx.compose.material3.Text(r5.b("Повторить", "Retry"))
                }
                androidx.compose.material3.Text(
                    "·",
                    color = ThemeColors.getTextSecondary(),
                    fontSize = V6.b(12),
                )
                androidx.compose.material3.Text(
                    text = r5.b("или введите вручную:", "or enter manually:"),
                    color = ThemeColors.getTextSecondary(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Fallback manual input
            o6.h(
                value,
                { viewModel.onFieldValueChange(reportField, it) },
                isNumber,
                "—",
            )
        }
    } else {
        // The hint appears only when failed is false, the value did not come from the system and
        // nothing is loading.
        if (!fromSystem && !loading) {
            androidx.compose.material3.Text(
                text = r5.b(
                    "Нажмите «Загрузить данные» или введите вручную",
                    "Tap “Load data” or enter manually",
                ),
                color = ThemeColors.getTextSecondary(),
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // Border tint shows whether the value was edited or came from the system
        val borderColor: Color? = when {
            // Edited is checked first, so a value that is both fromSystem and edited gets the
            // warning tint at alpha 0.6. A value that is neither gets null.
            edited -> ThemeColors.warning.copy(alpha = 0.6f)
            fromSystem -> ThemeColors.accent.copy(alpha = 0.4f)
            else -> null
        }
        // This call uses the same change callback as the failed branch, so edits reach the view
        // model the same way whichever branch is shown.
        o6.h(
            value,
            { viewModel.onFieldValueChange(reportField, it) },
            isNumber,
            "—",
            borderColor,
        )
    }
}
