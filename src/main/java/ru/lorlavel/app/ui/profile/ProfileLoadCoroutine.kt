package ru.lorlavel.app.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import ru.lorlavel.app.data.local.preferences.PreferenceFlows
import ru.lorlavel.app.data.local.preferences.dataStore
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.VerifyGatewayTokenResponse

/**
 * Keeps the venue list in the profile's state: the venues saved at sign-in, the current venue's id
 * and the recently used venues (most recent first), as they change in the store.
 */
internal class ProfileLoadCoroutine(private val vm: ProfileViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val recentIds = PreferenceFlows(vm.prefs.context.dataStore.data, 5) as Flow<List<String>>
        combine(vm.prefs.servers, vm.prefs.lastSyncFlow, recentIds) { servers, currentId, recent ->
            combineSettings(servers, currentId, recent.mapNotNull { id -> servers.firstOrNull { it.id == id } })
        }.collect(ProfileStateCollector(vm, 1))
    }
}

/** Keeps the current venue's name in the profile's state. */
internal class ProfileCollectCoroutine(private val vm: ProfileViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.prefs.settingsFlow.map { it.serverName.ifBlank { null } }.collect(ProfileStateCollector(vm, 0))
    }
}

/** Runs the switch to [server] once the venue has accepted the device ([result]). */
internal class ApplyVenueCoroutine(
    private val vm: ProfileViewModel2,
    private val server: ServerInfo,
    private val result: VerifyGatewayTokenResponse,
    private val fingerprint: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServerSwitchAction(vm, Ref.ObjectRef<ServerInfo>().apply { element = server }, result, fingerprint)(scope).getOrThrow()
    }
}
