/*
 * Renders one CertificationForm in one of two layouts, chosen by an integer flag. The first is a
 * compact list card with the title, an optional position, a clipped description, the question
 * count and an optional validity line. The second is an expanded header with a larger title, the
 * full description, a due line and a closing divider. Nothing is stored or changed: each
 * composition reads the form's current fields. Null or blank descriptions and a null position or
 * validUntil drop their row entirely rather than showing empty text.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.gms.internal.mlkit_vision_barcode.F5
import com.google.android.gms.internal.mlkit_vision_barcode.Y6
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.v5

import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.Position

import theme.SmColors

/**
 * Content of a certification form: [kind] 0 draws the form as a card in a list,
 * any other value draws the header of the opened form.
 */
class CertificationFormContent(private val form: CertificationForm, private val kind: Int) {
    /**
     * Declaring invoke as an operator lets an instance be called like a composable, for example
     * CertificationFormContent(form, 0)(), and it must run inside a composable context. Only kind
     * 0 selects the card; any other value, such as 1 or -1, falls to the else branch and draws the
     * header.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The card stacks three parts with 10.dp between them: the title row, the optional
                // description and the metadata row.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = F5.d(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = SmColors.primary
                        )
                        // weight(1f) gives the title column all the width left after the two fixed
                        // 18.dp icons, so the trailing icon stays at the row's end however long
                        // the title is.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            Text(
                                text = form.title,
                                color = SmColors.textPrimary(),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Reading position into a local val gives one stable value for both
                            // the null check and the name read.
                            val position: Position? = form.position
                            if (position != null) {
                                Text(
                                    text = position.name,
                                    color = SmColors.textSecondary(),
                                    fontSize = 12.sp
                                )
                            }
                        }
                        Icon(
                            imageVector = v5.f(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = SmColors.textSecondary()
                        )
                    }
                    // Null and blank descriptions are both treated as absent, so a description of
                    // "   " emits no Text. Because spacedBy only spaces emitted children, no extra
                    // 10.dp gap appears either.
                    var description: String? = form.description
                    if (description == null || description.isBlank()) {
                        description = null
                    }
                    if (description != null) {
                        // maxLines 2 with an ellipsis caps the description's height so long texts
                        // do not stretch the card.
                        Text(
                            text = description,
                            color = SmColors.textSecondary(),
                            fontSize = 15.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Filled.HelpOutline,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = SmColors.textSecondary()
                            )
                            // The number passed is form.questions.size, so a form with 12
                            // questions hands 12 to r5.c along with the two format strings that
                            // contain %d.
                            Text(
                                text = r5.c(
                                    "%d \u0432\u043e\u043f\u0440.",
                                    "%d questions",
                                    form.questions.size
                                ),
                                color = SmColors.textSecondary(),
                                fontSize = 12.sp
                            )
                        }
                        // The validity row is shown only when validUntil is non-null. Unlike the
                        // description, an empty string is not filtered out here and is still
                        // passed on for formatting.
                        val validUntil: String? = form.validUntil
                        if (validUntil != null) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Y6.b(),
                                    contentDescription = null,
                                    modifier = Modifier.size(13.dp),
                                    tint = SmColors.accent
                                )
                                // The label is r5.b's result on the two strings, one space, then
                                // k5.g applied to the raw validUntil with the pattern "d MMMM
                                // yyyy", all in the accent colour.
                                Text(
                                    text = r5.b("\u0434\u043e", "until") + " " + k5.g(validUntil, "d MMMM yyyy"),
                                    color = SmColors.accent,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // The header uses tighter 8.dp spacing, a 20.sp bold title and an untruncated
                // description, since the full text is meant to be read here.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = form.title,
                        color = SmColors.textPrimary(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // This applies the same blank-to-null rule as the card, so both layouts agree
                    // on when a description exists.
                    var description: String? = form.description
                    if (description == null || description.isBlank()) {
                        description = null
                    }
                    if (description != null) {
                        Text(
                            text = description,
                            color = SmColors.textSecondary(),
                            fontSize = 15.sp
                        )
                    }
                    // The due row mirrors the card's validity row, with the same icon, date
                    // pattern and colour but a different pair of label strings.
                    val validUntil: String? = form.validUntil
                    if (validUntil != null) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Y6.b(),
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = SmColors.accent
                            )
                            Text(
                                text = r5.b("\u0421\u0440\u043e\u043a \u0434\u043e", "Due by") + " " +
                                    k5.g(validUntil, "d MMMM yyyy"),
                                color = SmColors.accent,
                                fontSize = 12.sp
                            )
                        }
                    }
                    // The divider is the last child, so it always marks the bottom edge of the
                    // header, whether or not the description and due rows are present.
                    HorizontalDivider(color = SmColors.divider())
                }
            }
        }
    }
}
