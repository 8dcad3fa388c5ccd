/*
 * Builds the profile screen from two models. The venue model's state feeds the current venue, the
 * picker sheet and its rows, and the profile model's state feeds the app data section. Two
 * remembered flags drive the overlays: picking shows the bottom sheet of venues, and
 * confirmingSignOut shows the sign-out dialog. The profile content receives picking and the
 * states, and the sheet and dialog clear their flags on dismissal. Helper a wraps lowered content
 * in a full-width card.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.dashboard.DashboardContent
import ru.lorlavel.app.ui.profile.ProfileAppDataContent
import ru.lorlavel.app.ui.profile.ProfileComposableSingletons
import ru.lorlavel.app.ui.profile.ProfileVenuesContent
import ru.lorlavel.app.ui.profile.ProfileViewModel
import ru.lorlavel.app.ui.profile.ProfileViewModel2
import ru.lorlavel.app.ui.profile.VenueListItemContent
import ru.lorlavel.app.ui.profile.VenueState

object n6 {
    /** A profile card around [content] (a column's content, as lowered code passes it). */
    @JvmStatic
    fun a(content: Any?, composer: Composer, changed: Int) {
        // The content runs inside the card's column scope, so it lays out as column children.
        Card(Modifier.fillMaxWidth()) { Composables.invoke(content, composer, this) }
    }

    /**
     * The profile: the user, the venue in session (with the venue picker when there are several),
     * the app data refresh, and signing out after a confirmation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(user: User, onLogout: Function0<*>, onBack: Function0<*>, venues: ProfileViewModel2, profile: ProfileViewModel,
          composer: Composer, changed: Int) {
        // Typed as a mutable state so it can go to the profile content and to each venue row.
        val venueState = venues.uiState.collectAsState() as MutableState<VenueState>
        // The profile model's state goes to the profile content as it is.
        val refreshState = profile.readOnlyState.collectAsState() as MutableState<*>
        // Both flags are remembered per composition, so they start false each time the screen
        // enters composition.
        val picking = remember { mutableStateOf(false) }
        val confirmingSignOut = remember { mutableStateOf(false) }
        // A finished switch closes the picker; its error stays on the profile.
        LaunchedEffect(venueState.value.currentId) { picking.value = false }
        // The current venue is the server whose id equals currentId; it is null when no server
        // matches, for example before the list arrives.
        val current = venueState.value.servers.firstOrNull { it.id == venueState.value.currentId }
        // The sign-out button sits in the bottom bar and only raises the confirmation; it never
        // signs out directly.
        Scaffold(topBar = {
            TopAppBar(
                title = ProfileComposableSingletons.ProfileTitleContent,
                navigationIcon = { IconButton(onClick = { onBack() }, content = ProfileComposableSingletons.ProfileBackContent) },
            )
        }, bottomBar = {
            OutlinedButton(onClick = { confirmingSignOut.value = true }, modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = ProfileComposableSingletons.ProfileFooterContent)
        }) { padding ->
            DashboardContent.profile(user, null, null, current, venueState, picking, profile, refreshState)(padding)
        }
        // The sheet is composed only while picking is true, and dismissing it clears the flag.
        if (picking.value) {
            ModalBottomSheet(onDismissRequest = { picking.value = false }) {
                // The title is chosen by r5.b from its two strings.
                Text(r5.b("Выберите заведение", "Choose a venue"))
                // The servers are read again here, so the sheet always lists the latest state.
                val servers = venueState.value.servers
                LazyColumn {
                    // Each row gets the whole list, the venue model and the state, and is drawn by
                    // its index.
                    items(servers.size) { index -> with(VenueListItemContent(servers, venues, venueState)) { Content(index) } }
                }
            }
        }
        // The dialog shows only while the flag is set.
        if (confirmingSignOut.value) {
            // Confirming clears the flag before calling onLogout, so the dialog closes even if the
            // logout navigates away; cancelling only clears it.
            AlertDialog(
                onDismissRequest = { confirmingSignOut.value = false },
                title = ProfileComposableSingletons.ProfileSignOutContent,
                confirmButton = { TextButton(onClick = { confirmingSignOut.value = false; onLogout() }, content = ProfileComposableSingletons.ProfileTopBarContent) },
                dismissButton = { TextButton(onClick = { confirmingSignOut.value = false }, content = ProfileComposableSingletons.ProfileBodyContent) },
            )
        }
    }

    /** The info sign: a note, a notice. */
    @JvmStatic
    fun c(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Outlined.Info")
}
