package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.materialIcon
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Fixed contents of the go-list template cards' buttons. */
object ManagementSingletons {
    /** The card's menu button: the three dots. */
    @JvmField
    val menuButtonContent: @Composable RowScope.() -> Unit = {
        Icon(materialIcon("Filled.MoreVert"), r5.b("Действия", "Actions"))
    }

    /** The card's main button: a new go-list from the template. */
    @JvmField
    val applyButtonContent: @Composable RowScope.() -> Unit = {
        Text(r5.b("Применить", "Apply"))
    }
}
