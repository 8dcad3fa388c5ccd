// Replacement backend (stand-in for the app's server, which can't be had): one venue's in-memory data, people, sessions, devices.
package server

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import ru.lorlavel.app.data.model.RegisterDeviceRequest
import ru.lorlavel.app.data.model.UnregisterDeviceRequest
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest

class Session(val token: String, val userId: Int)

/** One venue: named collections of JSON rows with their own id counters, built by the seed at start. */
class Tenant(val venue: Venue) {
    private val data = HashMap<String, MutableList<JsonObject>>()
    private val ids = HashMap<String, Int>()
    val sessions = ConcurrentHashMap<String, Session>()
    val approvedDevices = mutableSetOf<String>()
    /** Open SSE streams per user; each queue holds ready event frames, "" closes the stream. */
    val streams = HashMap<Int, MutableList<Pair<Session, LinkedBlockingQueue<String>>>>()
    /** Per-user state keyed by "kind/id/userId": read pointers, mutes, pins, widget layouts. */
    val marks = HashMap<String, Any?>()

    fun list(name: String): MutableList<JsonObject> = data.getOrPut(name) { mutableListOf() }

    fun add(name: String, row: JsonObject): JsonObject {
        val id = row.int("id") ?: ((ids[name] ?: 0) + 1).also { row["id"] = it }
        ids[name] = maxOf(ids[name] ?: 0, id)
        list(name).add(row)
        return row
    }

    fun seq(name: String, vararg rows: JsonObject) = rows.forEach { add(name, it) }

    /** Drops the named collections and their id counters, for a seed to build them again. */
    fun drop(vararg names: String) = names.forEach { data.remove(it); ids.remove(it) }

    fun findOrNull(name: String, id: Int?) = list(name).firstOrNull { it.int("id") == id }
    fun find(name: String, id: Int?) = findOrNull(name, id) ?: throw HttpError(404, obj("error" to "not_found"))
    fun user(id: Int) = find("users", id)
    fun userOfEmployee(employeeId: Int?) = list("users").firstOrNull { it.int("employeeId") == employeeId }

    fun position(id: Int?) = findOrNull("positions", id)?.let { obj("id" to it.int("id"), "name" to it.str("name"), "showInSchedule" to it.bool("showInSchedule")) }

    fun employee(id: Int?): JsonObject? = findOrNull("employees", id)?.let { e ->
        val role = findOrNull("roles", roleIds(e).firstOrNull())
        obj("id" to e.int("id"), "name" to e.str("name"), "positionId" to e.int("positionId"), "roleId" to role?.int("id"), "userId" to e.int("userId"),
            "position" to position(e.int("positionId")), "role" to role, "user" to obj("avatarUrl" to e.str("avatarUrl")))
    }

    /** The licence side always refuses: every user this server returns has licenseBlocked true. */
    fun userJson(u: JsonObject) = obj("id" to u.int("id"), "phone" to u.str("phone"), "accessType" to u.str("accessType"),
        "avatarUrl" to u.str("avatarUrl"), "employee" to employee(u.int("employeeId")), "licenseBlocked" to true)

    /** Floor roles by position: the manager covers both, waiters and hookah masters their own. */
    fun roleIds(e: JsonObject) = when (e.int("positionId")) { 1 -> listOf(1, 2); 2 -> listOf(1); 3 -> listOf(2); else -> emptyList() }

    fun isAdmin(userId: Int) = user(userId).str("accessType") in setOf("admin", "superadmin")

    /** Short person card used by the messenger (MessageSender / ConversationUser). */
    fun person(userId: Int?) = findOrNull("users", userId)?.let { u ->
        val e = findOrNull("employees", u.int("employeeId"))
        obj("id" to u.int("id"), "phone" to u.str("phone"), "avatarUrl" to u.str("avatarUrl"),
            "employee" to e?.let { obj("id" to it.int("id"), "name" to it.str("name"), "position" to obj("name" to position(it.int("positionId"))?.str("name"))) })
    }

    fun push(userIds: Iterable<Int>, event: String, payload: Any?) {
        val frame = "event: $event\ndata: ${gson.toJson(j(payload))}\n\n"
        userIds.forEach { u -> streams[u]?.forEach { it.second.add(frame) } }
    }

    /** Stores a notification for [userId] and sends it on the user's stream. */
    fun notify(userId: Int, title: String, message: String, link: String?) {
        val n = add("notifications", obj("userId" to userId, "title" to title, "message" to message, "link" to link, "isRead" to false, "createdAt" to now()))
        push(listOf(userId), "notification", n.without("userId"))
    }

    init {
        // The permission codes (api/resources/check) each position is allowed; admins are allowed every code.
        val staff = listOf("schedule", "messenger", "checklists", "everyday-report", "salary", "onboarding", "hookah-storage", "guests",
            "plan", "news", "tasks", "certification", "floor", "golist-view")
        val managing = staff + listOf("salary-edit", "hookah-shelf-admin", "hookah-shelf-edit", "hookah-orders", "store-balance", "golist-edit")
        seq("positions",
            obj("id" to 1, "name" to "Управляющий", "showInSchedule" to true, "permissions" to managing),
            obj("id" to 2, "name" to "Официант", "showInSchedule" to true, "permissions" to staff),
            obj("id" to 3, "name" to "Кальянный мастер", "showInSchedule" to true, "permissions" to staff + listOf("hookah-shelf-edit", "hookah-orders")),
            obj("id" to 4, "name" to "Бармен", "showInSchedule" to true, "permissions" to staff + "store-balance"),
            obj("id" to 5, "name" to "Повар", "showInSchedule" to true, "permissions" to staff),
            obj("id" to 6, "name" to "Владелец", "showInSchedule" to false, "permissions" to managing))
        listOf("Анна Смирнова" to 1, "Иван Петров" to 2, "Мария Иванова" to 3, "Олег Кузнецов" to 4, "Ольга Соколова" to 2, "Дмитрий Волков" to 5, "Павел Орлов" to 2)
            .forEachIndexed { i, (name, pos) ->
                add("employees", obj("id" to i + 1, "name" to name, "positionId" to pos, "userId" to (i + 1).takeIf { it <= 4 }, "avatarUrl" to null))
            }
        (1..4).forEach { i ->
            add("users", obj("id" to i, "phone" to "+7900000000$i", "accessType" to if (i == 1) "admin" else "employee", "avatarUrl" to null, "employeeId" to i))
        }
        seedWork(); seedMessenger(); seedContent(); seedShop(); seedFloor()
    }
}

fun Routes.authRoutes() {
    post("api/auth/verify-gateway-token") {
        val req = body(VerifyGatewayTokenRequest::class.java)
        val grant = backend.central.redeem(req.token, t.venue) ?: throw HttpError(401, obj("error" to "invalid_token"))
        val session = Session(UUID.randomUUID().toString(), grant.account.userId)
        t.sessions[session.token] = session
        setCookie(session.token, 90L * 86400)
        val device = t.device(session.userId, req.fingerprint)
        obj("success" to true, "isApproved" to device.bool("isApproved"), "user" to t.userJson(t.user(session.userId)))
    }
    get("api/auth/check") { t.userJson(me) }
    post("api/auth/logout") {
        cookie(Call.AUTH_COOKIE)?.let { token -> t.sessions.remove(token) }
        t.streams.values.forEach { list -> list.filter { it.first.token == cookie(Call.AUTH_COOKIE) }.forEach { it.second.add("") } }
        setCookie("", 0)
        obj("ok" to true)
    }
    post("api/devices") {
        val req = body(RegisterDeviceRequest::class.java)
        val device = t.device(meId, req.fingerprint)
        device["deviceToken"] = req.deviceToken; device["platform"] = req.platform; device["appVersion"] = req.appVersion
        device["os"] = req.os; device["deviceType"] = req.deviceType
        obj("id" to device.int("id"), "isApproved" to device.bool("isApproved"))
    }
    post("api/devices/unregister") {
        val token = body(UnregisterDeviceRequest::class.java).deviceToken
        t.list("devices").filter { it.int("userId") == meId && it.str("deviceToken") == token }.forEach { it["deviceToken"] = null }
        obj("ok" to true)
    }
}

/** The user's device with this fingerprint, registered on first sight; a venue that checks devices leaves it waiting. */
fun Tenant.device(userId: Int, fingerprint: String?): JsonObject =
    list("devices").firstOrNull { it.int("userId") == userId && it.str("fingerprint") == fingerprint }
        ?: add("devices", obj("userId" to userId, "fingerprint" to fingerprint,
            "isApproved" to (!venue.requiresDeviceCheck || fingerprint in approvedDevices), "createdAt" to now()))
