/*
 * Wraps five composable content builders in one function object that takes an untyped scope.
 * invoke picks a builder by kind and passes it the captured boolean. It then casts the scope to
 * the receiver that builder needs and runs the returned lambda on it. Any kind other than 0 to 3
 * falls through to the salary legend, so kind 9 also draws it.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.P6
import com.google.android.gms.internal.mlkit_vision_barcode.Z4
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.plan.PlanDrawLambda
import ru.lorlavel.app.ui.salary.EarningType
import ru.lorlavel.app.ui.salary.SalaryStrings
import app.theme.ThemeColors
import androidx.compose.ui.graphics.White

/**
 * A composable content slot chosen by [kind] (0 the empty list's title, 1 "Create", 2 "Load data",
 * 3 "Attach file", 4 the salary chart's legend), drawn for [flag] (filtered, enabled or loading,
 * upcoming shown).
 */
class HookahContentLambda2(private val flag: Boolean, private val kind: Int) : (Any?) -> Unit {
    /**
     * The opt-in is needed because FlowRowScope, used by the legend branch, is marked as
     * experimental layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(scope: Any?) = when (kind) {
        // Each branch builds a fresh lambda and calls it at once. A scope that doesn't match the
        // kind, such as a RowScope with kind 0, fails with ClassCastException at this cast.
        0 -> emptyStateTitle(flag)(scope as LazyItemScope)
        1 -> createButtonContent(flag)(scope as RowScope)
        2 -> loadDataButtonContent(flag)(scope as RowScope)
        3 -> attachButtonContent(flag)(scope as RowScope)
        else -> salaryLegend(flag)(scope as FlowRowScope)
    }

/**
 * Each builder only captures its boolean. Nothing is drawn until the returned lambda runs inside
 * composition with the right receiver.
 */
companion object {

    // Заголовок пустого списка
    fun emptyStateTitle(filtered: Boolean): @Composable LazyItemScope.() -> Unit = {
        Text(
            text = r5.b(
                if (filtered) "Ничего не найдено" else "Товары не загружены",
                if (filtered) "Nothing found" else "Products not loaded"
            ),
            modifier = Modifier.padding(top = 20.dp),
            color = ThemeColors.TextSecondary,
            fontSize = 15.sp
        )
    }

    // Кнопка "Создать"
    fun createButtonContent(enabled: Boolean): @Composable RowScope.() -> Unit = {
        Text(
            text = r5.b("Создать", "Create"),
            color = if (enabled) {
                // The enabled and disabled colors come from two different helpers. Each gets the
                // current composer twice, its own fixed number and false.
                CertificationComposeHelpers.accentInGroup(currentComposer, 1103938892, currentComposer, false)
            } else {
                CertificationComposeHelpers.mutedColor(currentComposer, 1103939317, currentComposer, false)
            },
            fontWeight = FontWeight.Medium
        )
    }

    // Кнопка загрузки данных
    fun loadDataButtonContent(loading: Boolean): @Composable RowScope.() -> Unit = {
        if (loading) {
            // While loading, a 16 dp white spinner takes the place of the 20 dp icon. The spacer
            // and text after the if are drawn in both states, so only the leading item and the
            // text change. The text is secondary-colored while loading and white otherwise.
            CircularProgressIndicator(
                Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                P6.b(),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }

        Spacer(Modifier.width(8.dp))
        Text(
            text = r5.b(
                if (loading) "Загрузка..." else "Загрузить данные",
                if (loading) "Loading..." else "Load data"
            ),
            color = if (loading) ThemeColors.TextSecondary else Color.White,
            fontWeight = FontWeight.Medium
        )
    }

    // Кнопка прикрепления файла
    fun attachButtonContent(loading: Boolean): @Composable RowScope.() -> Unit = {
        if (loading) {
            // Unlike the load button, the spacer and text sit inside each branch. Both branches
            // still use the same 6 dp gap, accent color and 13 sp size, so only the leading item
            // and the wording differ.
            CircularProgressIndicator(
                Modifier.size(16.dp),
                color = ThemeColors.Accent,
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(6.dp))
            Text(
                r5.b("Загрузка...", "Loading..."),
                color = ThemeColors.Accent,
                fontSize = 13.sp
            )
        } else {
            Icon(
                Z4.a(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ThemeColors.Accent
            )
            Spacer(Modifier.width(6.dp))
            Text(
                r5.b("Приложить файл", "Attach file"),
                color = ThemeColors.Accent,
                fontSize = 13.sp
            )
        }
    }

    // Легенда графика зарплаты
    @OptIn(ExperimentalLayoutApi::class)
    fun salaryLegend(showUpcoming: Boolean): @Composable FlowRowScope.() -> Unit = {
        listOf(
            EarningType.BONUS.color to SalaryStrings.getLocalized("legend.bonus"),
            EarningType.MIN_TOP_UP.color to SalaryStrings.getLocalized("legend.topUp"),
            EarningType.DEDUCTIONS.color to SalaryStrings.getLocalized("legend.deduction"),
            EarningType.PREMIUMS.color to SalaryStrings.getLocalized("legend.premium")
        ).forEach { (c, label) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each of the four fixed entries is drawn in list order: bonus, top-up, deduction,
                // premium. An entry is a 6 dp circle filled with that earning type's color, then a
                // 4 dp gap and its localized label.
                Box(
                    Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(c)
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    label,
                    color = ThemeColors.TextSecondary,
                    fontSize = 11.5.sp
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The late entry uses a text badge instead of a dot. Padding comes after clip and
            // background in the modifier chain, so the colored pill extends 4 dp past the text on
            // each side.
            Text(
                "18′",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(ThemeColors.LateBadge)
                    .padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.width(4.dp))
            Text(
                SalaryStrings.getLocalized("legend.late"),
                color = ThemeColors.TextSecondary,
                fontSize = 11.5.sp
            )
        }
        if (showUpcoming) {
            // This entry is added only when showUpcoming is true. The legend therefore has six
            // rows in that case and five otherwise.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The swatch is a 14 by 10 dp box with no fill of its own. Its look comes only
                // from PlanDrawLambda, drawn behind it with AccentDim and 1.
                Box(
                    Modifier
                        .size(14.dp, 10.dp)
                        .drawBehind(PlanDrawLambda(ThemeColors.AccentDim, 1))
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    SalaryStrings.getLocalized("legend.upcoming"),
                    color = ThemeColors.TextSecondary,
                    fontSize = 11.5.sp
                )
            }
        }
    }
}
}
