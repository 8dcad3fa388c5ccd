// Replacement backend (stand-in for the app's server, which can't be had): central gateway (venues, logins, gateway tokens).
package server

import java.util.UUID
import ru.lorlavel.app.data.model.CheckServersRequest
import ru.lorlavel.app.data.model.RefreshTokensRequest

class Venue(val id: String, val name: String, val domain: String, val requiresDeviceCheck: Boolean, val slpEnabled: Boolean)

class Account(val phone: String, val password: String, val userId: Int, val venueIds: List<String>)

/** A gateway token hands one account into one venue; it is spent by verify-gateway-token. */
class Grant(val account: Account, val venueId: String, var spent: Boolean = false)

class Central {
    val venues = listOf(
        Venue("lounge", "Лаунж на Невском", "lounge.example", false, true),
        Venue("bar", "Бар на Садовой", "bar.example", true, false),
    )
    val accounts = listOf(
        Account("+79000000001", "anna123", 1, listOf("lounge", "bar")),
        Account("+79000000002", "ivan123", 2, listOf("lounge")),
        Account("+79000000003", "maria123", 3, listOf("lounge")),
        Account("+79000000004", "oleg123", 4, listOf("bar")),
    )
    val grants = java.util.concurrent.ConcurrentHashMap<String, Grant>()

    fun servers(account: Account, only: Collection<String>? = null) = venues
        .filter { it.id in account.venueIds && (only == null || it.id in only) }
        .map { v ->
            val token = UUID.randomUUID().toString()
            grants[token] = Grant(account, v.id)
            obj("id" to v.id, "name" to v.name, "domain" to v.domain, "token" to token, "requiresDeviceCheck" to v.requiresDeviceCheck)
        }

    /** The unspent grant of [token] for [venue], spending it; null when there is none. */
    @Synchronized
    fun redeem(token: String?, venue: Venue): Grant? =
        grants[token]?.takeIf { !it.spent && it.venueId == venue.id }?.also { it.spent = true }
}

private fun digits(phone: String?) = phone.orEmpty().filter { it.isDigit() }

fun Routes.centralRoutes() {
    // A wrong phone or password answers success=false, the branch the app turns into its message.
    post("api/central-auth/check-servers") {
        val req = body(CheckServersRequest::class.java)
        val account = backend.central.accounts.firstOrNull { digits(it.phone) == digits(req.phone) && it.password == req.password }
        if (account == null) obj("success" to false, "servers" to emptyList<Any>())
        else obj("success" to true, "servers" to backend.central.servers(account))
    }
    // Any token once issued (spent or not) refreshes the tokens of the named venues.
    post("api/central-auth/refresh-tokens") {
        val req = body(RefreshTokensRequest::class.java)
        val account = backend.central.grants[req.token]?.account
        if (account == null) obj("success" to false, "servers" to emptyList<Any>())
        else obj("success" to true, "servers" to backend.central.servers(account, req.tenantIds))
    }
}
