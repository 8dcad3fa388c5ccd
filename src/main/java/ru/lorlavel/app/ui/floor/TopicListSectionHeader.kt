/*
 * Renders the small, bold, secondary-coloured header that states how many topics a conversation
 * has and how many people take part in it.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The header over a conversation's topics: how many topics, and how many take part. */
@Composable
internal fun TopicListSectionHeader(participantCount: Int, topicCount: Int) {
    // The arguments follow the order of the text's placeholders, topicCount first and then
    // participantCount, which is the reverse of the function's parameter order.
    Text(
        r5.c("Темы: %d · участников: %d", "Topics: %d · members: %d", topicCount, participantCount),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = ThemeColors.TextSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
