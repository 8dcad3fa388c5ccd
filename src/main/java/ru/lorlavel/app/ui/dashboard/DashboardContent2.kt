/*
 * Holds fixed composable slot lambdas for the dashboard: hide, move up and move down labels with
 * their icons, the app title, a profile icon and a "Management" badge. None takes parameters, so
 * each one draws the same layout every time it runs. The visible strings come from r5.b, which is
 * given the Russian and the English wording together.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.S4
import com.google.android.gms.internal.mlkit_vision_barcode.U4
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.w7
import theme.iconTintColor
import androidx.compose.ui.graphics.White

object DashboardContent2 {
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val hideText: @Composable () -> Unit = {
        Text(r5.b("Скрыть", "Hide"))
    }

    /**
     * With contentDescription null, accessibility services announce nothing for this icon.
     */
    @JvmField
    val hideIcon: @Composable () -> Unit = {
        Icon(w7.a(), contentDescription = null)
    }

    @JvmField
    val appTitle: @Composable () -> Unit = {
        Text("Simple Manage")
    }

    /**
     * This is the only icon here that has a contentDescription. Its tint comes from
     * iconTintColor() instead of the Icon default.
     */
    @JvmField
    val profileIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.AccountCircle,
            contentDescription = r5.b("Профиль и заведение", "Profile and venue"),
            tint = iconTintColor()
        )
    }

    /**
     * The icon and the label are 5dp apart and centred vertically, inside 8dp of horizontal and
     * 5dp of vertical padding.
     */
    @JvmField
    val managementBadge: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is fixed at 14dp so it sits beside the 11sp label.
            Icon(
                S4.b(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color(0xFFFBBF24)
            )
            Text(
                text = r5.b("Управление", "Management"),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    @JvmField
    val moveUpText: @Composable () -> Unit = {
        Text(r5.b("Вверх", "Up"))
    }

    @JvmField
    val moveUpIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowUpward, contentDescription = null)
    }

    @JvmField
    val moveDownText: @Composable () -> Unit = {
        Text(r5.b("Вниз", "Down"))
    }

    @JvmField
    val moveDownIcon: @Composable () -> Unit = {
        Icon(U4.b(), contentDescription = null)
    }
}
