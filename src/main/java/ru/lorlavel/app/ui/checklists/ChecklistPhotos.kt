package ru.lorlavel.app.ui.checklists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import coil.compose.AsyncImage
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ChecklistItem

/** A photo added to a checklist item: the address of the picture taken or picked. */
data class PhotoAttachment(val uri: String)

/** A photo that goes out with the report: [index] of [total] photos of its [item]. */
data class PhotoToSend(val item: ChecklistItem, val uri: String, val index: Int, val total: Int)

/**
 * An item's photos: the ones added (tapping one asks for it again by its index) and "Add photo"
 * while the item takes more (several, or none added yet).
 */
@Composable
internal fun PhotoSection(photos: List<PhotoAttachment>, allowsMultiple: Boolean, onAdd: () -> Unit, onRequestPhoto: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (photos.isEmpty()) Text(r5.b("Нужно фото", "A photo is needed"), color = ThemeColors.textSecondary)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            photos.forEachIndexed { index, photo ->
                AsyncImage(model = photo.uri, contentDescription = r5.c("Фото %d", "Photo %d", index + 1),
                    modifier = Modifier.size(72.dp).clickable { onRequestPhoto(index) }, contentScale = ContentScale.Crop)
            }
        }
        if (allowsMultiple || photos.isEmpty()) OutlinedButton(onClick = onAdd) { Composables.invoke(ChecklistComposables.addPhotoLabel, currentComposer) }
    }
}
