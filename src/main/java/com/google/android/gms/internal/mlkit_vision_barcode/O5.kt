package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import app.theme.ThemeColors
import ru.lorlavel.app.ui.common.AppLocale

object O5 {
    /** The cache of the Filled.EditNote icon that the table's order button builds once. */
    @JvmField
    var a: ImageVector? = null

    /** A brand's header in the storage: its name and product count; a tap opens or closes it. */
    @JvmStatic
    @Composable
    fun a(title: String, expanded: Boolean, onToggle: () -> Unit, count: Int? = null) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(chevron(expanded), contentDescription = null)
            Text(title, Modifier.weight(1f), fontWeight = FontWeight.Medium)
            if (count != null) Text(count.toString(), color = ThemeColors.textSecondary)
        }
    }

    @JvmStatic
    fun a(title: String, expanded: Boolean, onToggle: Any?, count: Int?, composer: Composer, changed: Int, default: Int) =
        a(title, expanded, { (onToggle as () -> Any?)() }, if (default and 8 != 0) null else count)

    /** A category's header: its name with a trailing slot (the brand count); a tap opens or closes it. */
    @JvmStatic
    @Composable
    fun b(title: String, expanded: Boolean, onToggle: () -> Unit, trailing: (@Composable () -> Unit)? = null) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(chevron(expanded), contentDescription = null)
            Text(title, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            trailing?.invoke()
        }
    }

    @JvmStatic
    fun b(title: String, expanded: Boolean, onToggle: Any?, trailing: Any?, composer: Composer, changed: Int, default: Int) =
        b(title, expanded, { (onToggle as () -> Any?)() }, if (default and 8 != 0 || trailing == null) null else { -> androidx.compose.runtime.Composables.invoke(trailing, androidx.compose.runtime.currentComposer); Unit })

    private fun chevron(expanded: Boolean) = materialIcon(if (expanded) "Filled.KeyboardArrowDown" else "AutoMirrored.Filled.KeyboardArrowRight", autoMirror = !expanded)

    /** A total weight in grams for a badge: "350 г", and from a kilogram on "1,25 кг" ("1.25 kg"). */
    @JvmStatic
    fun d(totalWeight: Int): String =
        if (totalWeight < 1000) r5.c("%d г", "%d g", totalWeight)
        else DecimalFormat("0.##", DecimalFormatSymbols(AppLocale.locale)).format(totalWeight / 1000.0) + " " + r5.b("кг", "kg")

    /** The count chip of a go-list row; [highlight] marks it in the accent colour. */
    @JvmStatic
    fun c(number: Int, changed: Int, composer: Composer, highlight: Boolean) {
        s5.a(number.toString(), if (highlight) ThemeColors.accent else ThemeColors.textSecondary)
    }
}
