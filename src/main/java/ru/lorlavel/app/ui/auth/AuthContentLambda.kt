/*
 * Draws four small pieces of UI: a server card, the menu's empty state, a bottom-tab icon and a
 * header row for an app widget. AuthContentLambda exposes them, picking one by an integer kind and
 * two untyped arguments. The first three use Compose Material 3 and ThemeColors, while the header
 * uses Glance layout and text with WidgetRenderer's colors. None of the functions holds state;
 * what they show depends only on their parameters.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Row as GlanceRow
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text as GlanceText
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import ru.lorlavel.app.data.model.DashboardWidgetResult
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.navigation.BottomTab
import ru.lorlavel.app.widget.WidgetRenderer
import app.theme.ThemeColors

/**
 * Name and domain sit in a column weighted to take the leftover width, which keeps the trailing
 * spinner or icon pinned at the card's end.
 */
@Composable
private fun ServerCard(info: ServerInfo, switchingServer: Boolean) {
    Card {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Storage,
                contentDescription = null,
                tint = ThemeColors.accent,
            )
            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                Text(
                    text = info.name,
                    color = ThemeColors.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = info.domain,
                    color = ThemeColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // While a server switch runs, a 20 dp spinner takes the trailing icon's place.
            if (switchingServer) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = ThemeColors.accent,
                    strokeWidth = 2.dp,
                )
            } else {
                Icon(
                    imageVector = l5.d(),
                    contentDescription = null,
                    tint = ThemeColors.textSecondary,
                )
            }
        }
    }
}

/**
 * Empty sections win over allAvailable for the title and hint, but the icon follows allAvailable
 * alone. With no sections and allAvailable true, the check-circle icon is shown with "No menu yet"
 * and the setup hint. With sections and allAvailable false, the a7.b() icon comes with "Nothing
 * found" and the search hint.
 */
@Composable
private fun MenuEmptyState(
    menu: FloorMenu,
    allAvailable: Boolean,
) {
    val hasSections = menu.sections.isNotEmpty()
    // Empty-state view taking icon, title, text and the default modifier
    x5.c(
        if (allAvailable) Icons.Filled.CheckCircleOutline else a7.b(),
        when {
            // Each text goes to r5.b as a Russian string followed by its English counterpart.
            !hasSections -> r5.b("Меню пока нет", "No menu yet")
            allAvailable -> r5.b("Всё в наличии", "Everything is available")
            else -> r5.b("Ничего не нашлось", "Nothing found")
        },
        if (!hasSections) {
            r5.b(
                "Назначьте залу профиль и добавьте блюда в настройках Simple Table.",
                "Assign a menu profile to the hall and add items in Simple Table settings.",
            )
        } else {
            r5.b(
                "Ищем по названию во всех разделах меню.",
                "Search by name across all menu sections.",
            )
        },
        null,
        currentComposer,
        0,
        8,
    )
}

/**
 * The tab's label doubles as the icon's content description.
 */
@Composable
private fun TabIcon(tab: BottomTab, selected: Boolean) {
    Icon(
        imageVector = if (selected) tab.selectedIcon else tab.unselectedIcon,
        contentDescription = tab.label,
    )
}

/**
 * Uses Glance composables rather than Compose UI, so it only works inside a Glance composition. A
 * missing primary value shows an em dash. The value is one bold 18 sp line, and highlighted
 * switches its color from the surface color to the accent color.
 */
@Composable
internal fun ProgressHeaderRow(
    result: DashboardWidgetResult,
    highlighted: Boolean,
) {
    val value = result.primary?.formatted ?: "—"
    GlanceRow {
        GlanceText(
            text = value,
            style = TextStyle(
                color = ColorProvider(if (highlighted) WidgetRenderer.accentColor else WidgetRenderer.surfaceColor),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
        )
        // A blank subtitle like " " counts as missing, so neither the text nor its 6 dp spacer is
        // added and no stray gap trails the value.
        val subtitle = result.subtitle?.takeIf { it.isNotBlank() }
        if (subtitle != null) {
            Spacer(modifier = GlanceModifier.width(6.dp))
            GlanceText(
                text = subtitle,
                style = TextStyle(
                    color = ColorProvider(WidgetRenderer.mutedColor),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * This file's composables in the lowered form that callers hand to a slot (scope, composer,
 * changed), picked by [kind] in the order the file declares them: 0 a server card ([first] the
 * ServerInfo, [second] whether a switch runs), 1 the menu's empty state (the FloorMenu, whether all
 * is available), 2 a bottom tab's icon (the BottomTab, whether selected; FloorTableContent2's badged
 * tab), 3 a widget's progress header (the DashboardWidgetResult, whether highlighted).
 */
class AuthContentLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope, composer and changed are not used, and the call always returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The cast runs before the dispatch, so second must be a non-null Boolean for every kind;
        // null or any other type throws here.
        val flag = second as Boolean
        // Any kind outside 0 to 2, such as 7 or -1, falls through to the widget header, so first
        // must then be a DashboardWidgetResult or the cast fails.
        when (kind) {
            0 -> ServerCard(first as ServerInfo, flag)
            1 -> MenuEmptyState(first as FloorMenu, flag)
            2 -> TabIcon(first as BottomTab, flag)
            else -> ProgressHeaderRow(first as DashboardWidgetResult, flag)
        }
        return Unit
    }
}
