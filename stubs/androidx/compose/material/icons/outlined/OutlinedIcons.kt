// Part of the Compose stand-in: the Outlined Material icons the app uses, each a named placeholder ImageVector.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Info: ImageVector get() = materialIcon("Outlined.Info")
val Icons.Outlined.Menu: ImageVector get() = materialIcon("Outlined.Menu")
val Icons.Outlined.NotificationsOff: ImageVector get() = materialIcon("Outlined.NotificationsOff")
val Icons.Outlined.TrendingUp: ImageVector get() = materialIcon("Outlined.TrendingUp")
