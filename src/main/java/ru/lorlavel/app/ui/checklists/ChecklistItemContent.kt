/*
 * Renders one checklist item: its description at the given text size, an optional instructions
 * pill that calls onInstructionsClick, and a photo section when the item requires a photo. The
 * caller supplies the photo list and the add and request callbacks, which go straight on to
 * PhotoSection. The content scrolls when it is taller than the available space and is centred
 * otherwise.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ChecklistItem
import app.theme.ThemeColors

// Scrollable item content, vertically centered when it fits the available height.
@Composable
internal fun ChecklistItemContent(item: ChecklistItem, textSize: TextUnit, showInstructions: Boolean, onInstructionsClick: () -> Unit, photos: List<PhotoAttachment>, onAddPhoto: () -> Unit, onRequestPhoto: (Int) -> Unit) {
    // BoxWithConstraints exposes maxHeight, the height the parent offers, which the inner column
    // takes as its minimum height.
    BoxWithConstraints {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // With a minimum height equal to the viewport, short content fills the screen and
            // Arrangement.Center centres it. Taller content grows past maxHeight and the outer
            // verticalScroll lets it scroll. Without this minimum the content would sit at the
            // top.
            Column(modifier = Modifier.fillMaxWidth().heightIn(min = maxHeight), verticalArrangement = Arrangement.Center) {
                // Line height scales with the text size, so 20.sp text gets a line height of
                // 24.6.sp.
                Text(text = item.description, color = ThemeColors.textPrimary, fontSize = textSize, fontWeight = FontWeight.SemiBold, lineHeight = textSize * 1.23f)
                // The pill appears only when the caller enables instructions and the item also has
                // one.
                if (showInstructions && item.hasInstruction) {
                    Spacer(modifier = Modifier.height(14.dp))
                    // Clip comes before background and clickable, so the fill and the touch ripple
                    // both follow the circle. The 44.dp minimum height keeps the pill easy to tap.
                    Row(
                        modifier = Modifier.clip(CircleShape).background(ThemeColors.accentSoft).clickable(onClick = onInstructionsClick).heightIn(min = 44.dp).padding(horizontal = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(imageVector = n6.c(), contentDescription = null, modifier = Modifier.size(18.dp), tint = ThemeColors.accent)
                        Text(text = r5.b("Инструкция", "Instructions"), color = ThemeColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    }
                }
                if (item.requiresPhoto) {
                    Spacer(modifier = Modifier.height(22.dp))
                    // allowsMultiplePhotos is passed on unchanged, and PhotoSection gets the same
                    // add and request callbacks this content received.
                    PhotoSection(photos = photos, allowsMultiple = item.allowsMultiplePhotos, onAdd = onAddPhoto, onRequestPhoto = onRequestPhoto)
                }
            }
        }
    }
}
