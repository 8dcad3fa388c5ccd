package ru.lorlavel.app.ui.checklists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.profile.ProfileAppDataContent
import ru.lorlavel.app.ui.profile.ProfileVenuesContent
import ru.lorlavel.app.ui.profile.ProfileViewModel
import ru.lorlavel.app.ui.profile.VenueState

/**
 * The profile's list: the user's card, the venue in session ([serverInfo], [venueState]; a tap opens
 * the picker through [pickingState]), the venue switch's error and the app data refresh
 * ([refreshState]). [baseUrl] and [token] are held for the caller; no item shows them.
 */
class ProfileItemsContent(
    private val user: User?,
    private val baseUrl: String?,
    private val token: String?,
    private val serverInfo: ServerInfo?,
    private val venueState: MutableState<*>,
    private val refreshState: MutableState<*>,
    private val profile: ProfileViewModel,
    private val pickingState: MutableState<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        user?.let { user ->
            scope.item {
                n6.a({ _: Any?, _: Composer, _: Int ->
                    Column(Modifier.padding(16.dp)) {
                        Text(user.employee?.name ?: user.phone)
                        user.employee?.position?.name?.let { Text(it) }
                        Text(user.phone)
                    }
                }, currentComposer, 0)
            }
        }
        val venues = venueState as MutableState<VenueState>
        scope.item(content = composableLambdaInstance(426081299, true, ProfileVenuesContent(serverInfo, venues, pickingState as MutableState<Any?>, 1)) as LazyItemScope.() -> Unit)
        venues.value.error?.let { error -> scope.item { Text(error) } }
        scope.item(content = composableLambdaInstance(-1379421996, true, ProfileAppDataContent(profile, refreshState as MutableState<Any?>, 1)) as LazyItemScope.() -> Unit)
    }
}
