/*
 * Builds Compose content for the dashboard as lambdas returned from plain functions. Callers pass
 * in state holders, view models and loaders, and get back a ColumnScope or PaddingValues slot to
 * place inside a card, dropdown menu or scaffold. The greeting card picks a greeting from the
 * current hour in the task zone and shows the display name or login, today's date and an optional
 * shift chip over an optional faded image. The list menu offers template choices for a new list or
 * actions for an existing one, and hands each click to a callback object that shares the passed
 * MutableState holders. The profile slot wraps a lazy column around items built elsewhere.
 */
package ru.lorlavel.app.ui.dashboard

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.Transition
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.checklists.ProfileItemsContent
import ru.lorlavel.app.ui.common.LocaleUtils
import ru.lorlavel.app.ui.hookah.HookahCallback
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.ListMenuAction
import ru.lorlavel.app.ui.management.ManagementMenuLabels
import ru.lorlavel.app.ui.management.ManagementUiState
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.profile.ProfileViewModel
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import theme.Radius
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

/**
 * The object holds no state of its own, and each function call builds a fresh lambda from its
 * arguments.
 */
object DashboardContent {

    /**
     * The card is fixed at 156dp tall only when an image exists; without one, its height comes
     * from the text column alone.
     */
    fun greetingCard(
        imageUrl: String?,
        brush: Brush,
        baseUrl: String?,
        context: Context,
        imageLoader: ImageLoader,
        displayName: String?,
        login: String,
        shiftName: String?
    ): @Composable ColumnScope.() -> Unit = {
        val hasImage = !imageUrl.isNullOrBlank()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(brush)
                .then(if (hasImage) Modifier.height(156.dp) else Modifier)
        ) {
            if (hasImage) {
                // The non-null assertion cannot throw here, because hasImage has already ruled out
                // both null and blank.
                var url = imageUrl!!
                // Relative paths are resolved against the server base URL
                if (!url.startsWith("http")) {
                    // Trimming keeps exactly one slash at the join: base "host/" and path
                    // "/img/a.png" give "host/img/a.png". A null baseUrl puts the text "null" into
                    // the template.
                    url = "${baseUrl?.trimEnd('/')}/${url.trimStart('/')}"
                }
                // With the transition factory set to NONE, the loaded image appears at once, with
                // no crossfade.
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .transitionFactory(Transition.Factory.NONE)
                    .build()
                // The image covers the right 58% of the card. The offscreen layer keeps the DstIn
                // mask below working on the image pixels alone, rather than on the gradient
                // background behind them.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .fillMaxWidth(0.58f)
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithContent {
                            drawContent()
                            // DstIn keeps the drawn image only where the gradient is opaque. The
                            // gradient runs from transparent on the left to black on the right, so
                            // the image fades in from its left edge to full strength at the right.
                            drawRect(
                                brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black)),
                                blendMode = BlendMode.DstIn
                            )
                        },
                    contentScale = ContentScale.Crop
                )
            }
            // With an image, the column is limited to 66% of the width. The image starts at 42%
            // (100 minus 58), so the text overlaps its faded left part by 24% of the width.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .then(if (hasImage) Modifier.fillMaxWidth(0.66f) else Modifier)
                    .padding(18.dp)
            ) {
                // The hour is read during composition, so the greeting only changes when this
                // content recomposes.
                val hour = ZonedDateTime.now(TaskTimeUtils.zoneId()).hour
                // The ranges are half-open: hour 5 falls in the first branch, 6 in the second, 12
                // in the third, and 18 through 23 go to else.
                val greeting = when (hour) {
                    in 0 until 6 -> r5.b("\u0414\u043e\u0431\u0440\u043e\u0439 \u043d\u043e\u0447\u0438,", "Good night,")
                    in 6 until 12 -> r5.b("\u0414\u043e\u0431\u0440\u043e\u0435 \u0443\u0442\u0440\u043e,", "Good morning,")
                    in 12 until 18 -> r5.b("\u0414\u043e\u0431\u0440\u044b\u0439 \u0434\u0435\u043d\u044c,", "Good afternoon,")
                    else -> r5.b("\u0414\u043e\u0431\u0440\u044b\u0439 \u0432\u0435\u0447\u0435\u0440,", "Good evening,")
                }
                Text(
                    text = greeting,
                    color = Color.White.copy(alpha = 0.65f),
                    style = MaterialTheme.typography.bodyMedium
                )
                // A null or whitespace-only display name falls back to the login, so "  " shows
                // the login instead.
                val name = displayName?.takeIf { it.isNotBlank() } ?: login
                Text(
                    text = name,
                    modifier = Modifier.padding(top = 5.dp, bottom = 9.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF34D399))
                    )
                    // Capitalized localized date, empty if formatting fails
                    val today = runCatching {
                        // The pattern gives the full weekday, an unpadded day and the full month
                        // name. Capitalizing with Locale.ROOT keeps the first-letter change free
                        // of locale-specific case rules.
                        LocalDate.now(TaskTimeUtils.zoneId())
                            .format(DateTimeFormatter.ofPattern("EEEE, d MMMM", LocaleUtils.currentLocale()))
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                    }.getOrDefault("")
                    Text(
                        text = today,
                        color = Color.White.copy(alpha = 0.62f),
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontWeight = FontWeight.Medium,
                            letterSpacing = V6.b(0)
                        )
                    )
                }
                // The chip appears only when the shift name has non-blank text. It repeats the
                // same small dot used in the date row.
                if (!shiftName.isNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clip(RoundedCornerShape(Radius.chip))
                            .background(Color(0xFF10B981).copy(alpha = 0.18f))
                            .padding(horizontal = 11.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            Modifier
                                .size(7.dp)
                                .clip(CircleShape)
                                .background(Color(0xFF34D399))
                        )
                        Text(
                            text = r5.c("\u0421\u043c\u0435\u043d\u0430: %s", "Shift: %s", shiftName),
                            color = Color.White.copy(alpha = 0.9f),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }

    /**
     * A null list means there is nothing to act on yet, so the menu offers ways to create one;
     * otherwise it shows actions for the existing list. Every click handler receives menuExpanded
     * so that it can close the menu.
     */
    fun listMenu(
        list: GLList?,
        menuExpanded: MutableState<Boolean>,
        position: GLPosition,
        date: LocalDate,
        viewModel: ManagementViewModel,
        uiState: MutableState<ManagementUiState>,
        selectionState: MutableState<*>,
        secondaryState: MutableState<*>
    ): @Composable ColumnScope.() -> Unit = {
        if (list == null) {
            // Non-period templates that are either global or bound to this position
            val templates = uiState.value.templates.filter { template ->
                template.kind != "period" &&
                    (template.positionId == null || template.positionId == position.id)
            }
            // Items follow the order of the templates in uiState. The cast of selectionState is
            // unchecked, so the caller must pass a state that holds a GLDraft or null.
            for (template in templates) {
                DropdownMenuItem(
                    text = { Text(template.name) },
                    onClick = HookahCallback(viewModel, template, position, date, menuExpanded, selectionState as MutableState<GLDraft?>)
                )
            }
            // The custom entry is always added after the template entries, so it still appears
            // when no template matches the position.
            DropdownMenuItem(
                text = ManagementMenuLabels.customListLabel,
                onClick = DashboardAction(6, menuExpanded, selectionState, position, date)
            )
        } else {
            // The first two actions use the same ListMenuAction form with selectionState and
            // differ only in the trailing 0 or 1. The dialog action instead gets secondaryState
            // and no view model.
            DropdownMenuItem(
                text = ManagementMenuLabels.listPrimaryLabel,
                onClick = ListMenuAction(viewModel, list, menuExpanded, selectionState, 0)
            )
            DropdownMenuItem(
                text = ManagementMenuLabels.listSecondaryLabel,
                onClick = ListMenuAction(viewModel, list, menuExpanded, selectionState, 1)
            )
            DropdownMenuItem(
                text = ManagementMenuLabels.listDialogLabel,
                onClick = ListMenuAction(list, menuExpanded, secondaryState)
            )
        }
    }

    /**
     * The padding is both applied and consumed, so inset-aware content inside the list does not
     * add the same insets again. The states reach ProfileItemsContent in a different order from
     * this signature, with thirdState before the view model and secondState last, so reordering
     * the parameters changes which state each item uses.
     */
    fun profile(
        user: User?,
        baseUrl: String?,
        token: String?,
        serverInfo: ServerInfo?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        profileViewModel: ProfileViewModel,
        thirdState: MutableState<*>
    ): @Composable (PaddingValues) -> Unit = { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .consumeWindowInsets(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = ProfileItemsContent(
                user,
                baseUrl,
                token,
                serverInfo,
                firstState,
                thirdState,
                profileViewModel,
                secondState
            )
        )
    }
}
