/*
 * Renders one fixed piece of management-screen content, mostly a single text label, chosen by the
 * integer index given at construction. Callers use the shared instances in the companion object
 * and invoke each one as a one-argument composable lambda. The when block maps indices 0 through
 * 28 to their own branches, and any other index falls through to the Save label. Several indices
 * draw identical content, so different constants can produce the same output.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

// Shared button labels and list items of the management screens, selected by index.
// r5.b picks between the Russian and the English text.
class ComposeLabelContent(val index: Int) : (Any?) -> Unit {
  @Composable
  override operator fun invoke(scope: Any?) {
    // Each call emits exactly one element for the stored index. The index is a val, so a given
    // instance always draws the same content.
    when (index) {
      0 -> Text(text = r5.b("\u0412\u044b\u0431\u0440\u0430\u0442\u044c", "Select"))
      // Index 1 draws a progress bar with no progress value, stretched to the full available
      // width, and shows no text.
      1 -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth(1.0f))
      // Drawn in ThemeColors.textSecondary, the same colour the tier note at index 22 uses.
      2 -> Text(
          text = r5.b("\u0417\u0430 \u044d\u0442\u043e\u0442 \u043f\u0435\u0440\u0438\u043e\u0434 \u043d\u0435\u0442 \u0441\u043c\u0435\u043d \u0441 \u0433\u043e\u0443-\u043b\u0438\u0441\u0442\u0430\u043c\u0438", "No shifts with go lists in this period"),
          color = ThemeColors.textSecondary,
        )
      // Unlike the other branches, index 3 does not draw directly here and instead hands
      // ManagementLambdas.itemContent to Y5.a.
      3 -> Y5.a(ManagementLambdas.itemContent)
      4 -> Text(text = r5.b("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043b\u0438\u0441\u0442 \u043d\u0430 \u043f\u0435\u0440\u0438\u043e\u0434", "Create period list"))
      5 -> Text(text = r5.b("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c", "Edit"))
      6 -> Text(text = r5.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", "Delete"))
      // Only this branch overrides both font weight and typography style, so the Templates heading
      // renders differently from the plain labels.
      7 -> Text(
          text = r5.b("\u0428\u0430\u0431\u043b\u043e\u043d\u044b", "Templates"),
          fontWeight = FontWeight.R,
          style = MaterialTheme.typography.h,
        )
      // Indices 8, 12, 13 and 23 pass a fixed symbol string straight to Text, without going
      // through r5.b.
      8 -> Text(text = "\u2022\u2022\u2022")
      9 -> Text(text = r5.b("\u041e\u0442\u043c\u0435\u043d\u0430", "Cancel"))
      10 -> Text(text = r5.b("\u041f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c", "Apply"))
      11 -> Text(text = r5.b("+ \u041d\u043e\u0432\u044b\u0439 \u0448\u0430\u0431\u043b\u043e\u043d", "+ New template"))
      12 -> Text(text = "\u2039")
      13 -> Text(text = "\u203A")
      14 -> Text(text = r5.b("+ \u0421\u043e\u0437\u0434\u0430\u0442\u044c", "+ Create"))
      // Indices 15 and 19 repeat the Edit text of index 5, and indices 16, 17 and 20 repeat the
      // Delete text of index 6.
      15 -> Text(text = r5.b("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c", "Edit"))
      16 -> Text(text = r5.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", "Delete"))
      17 -> Text(text = r5.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", "Delete"))
      18 -> Text(text = r5.b("+ \u0421\u043e\u0437\u0434\u0430\u0442\u044c", "+ Create"))
      19 -> Text(text = r5.b("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c", "Edit"))
      20 -> Text(text = r5.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", "Delete"))
      21 -> Text(text = r5.b("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", "Save"))
      22 -> Text(
          text = r5.b("\u0421\u0442\u0443\u043f\u0435\u043d\u0438 \u043d\u0435 \u0441\u043a\u043b\u0430\u0434\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u2014 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442\u0430\u044f", "Tiers do not add up; the reached tier applies"),
          color = ThemeColors.textSecondary,
        )
      23 -> Text(text = "\u00D7")
      24 -> Text(text = r5.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0443\u043f\u0435\u043d\u044c", "Add tier"))
      25 -> Text(text = r5.b("\u041e\u0442\u043c\u0435\u043d\u0430", "Cancel"))
      26 -> Text(text = r5.b("\u0423\u0431\u0440\u0430\u0442\u044c", "Remove"))
      27 -> Text(text = r5.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0442\u043e\u0432\u0430\u0440\u044b / \u0433\u0440\u0443\u043f\u043f\u044b", "Add products / groups"))
      28 -> Text(text = r5.b("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043a\u0430\u043a \u0448\u0430\u0431\u043b\u043e\u043d", "Save as template"))
      else -> Text(text = r5.b("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", "Save"))
    }
  }

  companion object {
    @JvmField val SELECT_BUTTON = ComposeLabelContent(0)
    /**
     * Index 1 renders the full-width progress bar described above.
     */
    @JvmField val SPACER_ITEM = ComposeLabelContent(1)
    @JvmField val NO_SHIFTS_TEXT = ComposeLabelContent(2)
    /**
     * Index 3 renders whatever Y5.a draws for the item content, not the progress bar at index 1.
     */
    @JvmField val LOADING_INDICATOR = ComposeLabelContent(3)
    @JvmField val CREATE_PERIOD_LIST_BUTTON = ComposeLabelContent(4)
    @JvmField val EDIT_BUTTON = ComposeLabelContent(5)
    @JvmField val DELETE_BUTTON = ComposeLabelContent(6)
    @JvmField val TEMPLATES_TITLE = ComposeLabelContent(7)
    @JvmField val MORE_BUTTON = ComposeLabelContent(8)
    @JvmField val CANCEL_BUTTON = ComposeLabelContent(9)
    @JvmField val APPLY_BUTTON = ComposeLabelContent(10)
    @JvmField val NEW_TEMPLATE_BUTTON = ComposeLabelContent(11)
    @JvmField val PREVIOUS_BUTTON = ComposeLabelContent(12)
    @JvmField val NEXT_BUTTON = ComposeLabelContent(13)
    @JvmField val CREATE_BUTTON = ComposeLabelContent(14)
    @JvmField val EDIT_LABEL = ComposeLabelContent(15)
    @JvmField val DELETE_LABEL = ComposeLabelContent(16)
    @JvmField val DELETE_ICON_BUTTON = ComposeLabelContent(17)
    @JvmField val CREATE_LABEL = ComposeLabelContent(18)
    @JvmField val EDIT_TEXT = ComposeLabelContent(19)
    @JvmField val DELETE_TEXT = ComposeLabelContent(20)
    @JvmField val SAVE_BUTTON = ComposeLabelContent(21)
    @JvmField val TIERS_NOTE = ComposeLabelContent(22)
    @JvmField val CLOSE_BUTTON = ComposeLabelContent(23)
    @JvmField val ADD_TIER_BUTTON = ComposeLabelContent(24)
    @JvmField val CANCEL_LABEL = ComposeLabelContent(25)
    @JvmField val REMOVE_BUTTON = ComposeLabelContent(26)
    @JvmField val ADD_PRODUCTS_BUTTON = ComposeLabelContent(27)
    @JvmField val SAVE_AS_TEMPLATE_BUTTON = ComposeLabelContent(28)
    /**
     * Index 29 has no branch of its own, so it reaches the else case and draws the same Save label
     * as index 21.
     */
    @JvmField val SAVE_LABEL = ComposeLabelContent(29)
  }
}
