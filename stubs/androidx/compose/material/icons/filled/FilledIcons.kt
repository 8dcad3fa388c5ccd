// Part of the Compose stand-in: the Filled Material icons the app uses, each a named placeholder ImageVector.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon here is materialIcon's placeholder, one filled square that carries only the icon's
 * name, unlike the material-icons library, whose icons have their own vector paths.
 */
val Icons.Filled.AccountCircle: ImageVector get() = materialIcon("Filled.AccountCircle")
val Icons.Filled.Add: ImageVector get() = materialIcon("Filled.Add")
val Icons.Filled.ArrowUpward: ImageVector get() = materialIcon("Filled.ArrowUpward")
val Icons.Filled.Bolt: ImageVector get() = materialIcon("Filled.Bolt")
val Icons.Filled.Business: ImageVector get() = materialIcon("Filled.Business")
val Icons.Filled.Check: ImageVector get() = materialIcon("Filled.Check")
val Icons.Filled.CheckCircleOutline: ImageVector get() = materialIcon("Filled.CheckCircleOutline")
val Icons.Filled.Close: ImageVector get() = materialIcon("Filled.Close")
val Icons.Filled.CloudDownload: ImageVector get() = materialIcon("Filled.CloudDownload")
val Icons.Filled.CloudSync: ImageVector get() = materialIcon("Filled.CloudSync")
val Icons.Filled.Delete: ImageVector get() = materialIcon("Filled.Delete")
val Icons.Filled.DoneAll: ImageVector get() = materialIcon("Filled.DoneAll")
val Icons.Filled.EventBusy: ImageVector get() = materialIcon("Filled.EventBusy")
val Icons.Filled.Group: ImageVector get() = materialIcon("Filled.Group")
val Icons.Filled.HelpOutline: ImageVector get() = materialIcon("Filled.HelpOutline")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = materialIcon("Filled.KeyboardArrowDown")
val Icons.Filled.Notifications: ImageVector get() = materialIcon("Filled.Notifications")
val Icons.Filled.NotificationsOff: ImageVector get() = materialIcon("Filled.NotificationsOff")
val Icons.Filled.Refresh: ImageVector get() = materialIcon("Filled.Refresh")
val Icons.Filled.Remove: ImageVector get() = materialIcon("Filled.Remove")
val Icons.Filled.Search: ImageVector get() = materialIcon("Filled.Search")
val Icons.Filled.ShoppingBag: ImageVector get() = materialIcon("Filled.ShoppingBag")
val Icons.Filled.Storage: ImageVector get() = materialIcon("Filled.Storage")
