// Replacement backend (stand-in for the app's server, which can't be had): messenger, scheduled messages, SSE stream and catch-up.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.IOException
import java.time.Instant
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import ru.lorlavel.app.data.model.AddParticipantRequest
import ru.lorlavel.app.data.model.CreateConversationRequest
import ru.lorlavel.app.data.model.MarkReadRequest
import ru.lorlavel.app.data.model.ScheduleMessageRequest
import ru.lorlavel.app.data.model.SendMessageRequest
import ru.lorlavel.app.data.model.UpdateScheduledRequest

fun Tenant.seedMessenger() {
    fun conv(type: String, name: String?, by: Int, users: List<Int>, topics: List<String> = emptyList()): JsonObject {
        val c = add("conversations", obj("type" to type, "name" to name, "iconEmoji" to null, "avatarUrl" to null, "createdById" to by,
            "positionId" to null, "createdAt" to at(-10), "participants" to users.mapIndexed { i, u ->
                obj("id" to i + 1, "userId" to u, "role" to if (u == by) "admin" else "member", "isActive" to true) }))
        c["topics"] = topics.mapIndexed { i, n -> add("topics", obj("conversationId" to c.int("id"), "name" to n, "iconEmoji" to null, "order" to i, "isArchived" to false)) }
        return c
    }
    fun say(c: JsonObject, topic: Int?, from: Int, text: String, hoursAgo: Long, type: String = "text") =
        add("messages", obj("conversationId" to c.int("id"), "topicId" to topic, "senderId" to from, "content" to text, "messageType" to type,
            "metadata" to null, "reportSubmissionId" to null, "createdAt" to at(0, -hoursAgo)))
    val team = conv("group", "Вся команда", 1, listOf(1, 2, 3, 4))
    say(team, null, 1, "Всем привет! Сегодня банкет в 19:00.", 30)
    say(team, null, 2, "Понял, зал подготовлю.", 29)
    say(team, null, 3, "Угли заказаны.", 5)
    val direct = conv("direct", null, 1, listOf(1, 2))
    say(direct, null, 1, "Иван, проверь резерв на вечер.", 3)
    say(direct, null, 2, "Проверил, всё в силе.", 2)
    val shift = conv("supergroup", "Смена", 1, listOf(1, 2, 3, 4), listOf("Общее", "Бар", "Кальяны"))
    val topics = shift.objs("topics").map { it.int("id") }
    say(shift, topics[0], 1, "Смена открыта", 8, "system")
    say(shift, topics[1], 4, "Закончился лайм.", 4)
    say(shift, topics[2], 3, "Новая поставка табака на полке.", 1)
}

private fun key(kind: String, id: Int?, user: Int) = "$kind/$id/$user"

fun Tenant.readPointer(convId: Int, topicId: Int?, user: Int) = marks[key("read", convId * 100000 + (topicId ?: 0), user)] as Int? ?: 0

fun Tenant.mutedUntil(kind: String, id: Int, user: Int) = (marks[key(kind, id, user)] as String?)?.takeIf { it > now() }

fun Tenant.active(c: JsonObject) = c.objs("participants").filter { it.bool("isActive") == true }.map { it.int("userId")!! }

/** The conversation, if [user] takes part in it; 404 or 403 otherwise. */
fun Tenant.conversation(id: Int, user: Int): JsonObject =
    find("conversations", id).also { if (user !in active(it)) throw HttpError(403, obj("error" to "not_participant")) }

fun Tenant.visible(c: JsonObject, user: Int): List<JsonObject> {
    val cleared = marks[key("clear", c.int("id"), user)] as Int? ?: 0
    return list("messages").filter { it.int("conversationId") == c.int("id") && it.int("id")!! > cleared }
}

fun Tenant.unread(c: JsonObject, topicId: Int?, user: Int) = visible(c, user).count { m ->
    (topicId == null || m.int("topicId") == topicId) && m.int("senderId") != user && m.int("id")!! > readPointer(c.int("id")!!, m.int("topicId"), user)
}

fun Tenant.messageJson(m: JsonObject) = m.with("sender" to person(m.int("senderId")))

fun Tenant.conversationJson(c: JsonObject, me: Int): JsonObject {
    val last = visible(c, me).lastOrNull()
    val id = c.int("id")!!
    return c.without("createdAt").with(
        "participants" to c.objs("participants").map { p ->
            val u = p.int("userId")!!
            p.with("unreadCount" to unread(c, null, u), "isMuted" to (mutedUntil("mute", id, u) != null),
                "lastReadAt" to marks[key("readAt", id, u)], "user" to person(u))
        },
        "messages" to listOfNotNull(last?.let { messageJson(it) }),
        "topics" to c.objs("topics").map { tp ->
            val tid = tp.int("id")!!
            tp.with("lastMessageAt" to visible(c, me).lastOrNull { it.int("topicId") == tid }?.str("createdAt"), "unreadCount" to unread(c, tid, me),
                "isMuted" to (mutedUntil("muteTopic", tid, me) != null), "mutedUntil" to mutedUntil("muteTopic", tid, me))
        },
        "lastMessageAt" to (last?.str("createdAt") ?: c.str("createdAt")), "unreadCount" to unread(c, null, me),
        "isMuted" to (mutedUntil("mute", id, me) != null), "mutedUntil" to mutedUntil("mute", id, me),
        "myRole" to (c.objs("participants").first { it.int("userId") == me }.str("role")))
}

fun Tenant.unreadSnapshot(user: Int): JsonObject {
    val convs = list("conversations").filter { user in active(it) }.map { c ->
        obj("id" to c.int("id"), "unreadCount" to unread(c, null, user),
            "topics" to c.objs("topics").map { obj("id" to it.int("id"), "unreadCount" to unread(c, it.int("id"), user)) })
    }
    return obj("total" to convs.sumOf { it.int("unreadCount")!! }, "conversations" to convs)
}

fun Tenant.pushUnread(users: Iterable<Int>) = users.forEach { push(listOf(it), "unread", unreadSnapshot(it)) }

fun Tenant.markRead(c: JsonObject, topicId: Int?, user: Int) {
    val top = visible(c, user).lastOrNull()?.int("id") ?: 0
    val id = c.int("id")!!
    (if (topicId != null) listOf(topicId) else listOf<Int?>(null) + c.objs("topics").map { it.int("id") })
        .forEach { marks[key("read", id * 100000 + (it ?: 0), user)] = top }
    marks[key("readAt", id, user)] = now()
    pushUnread(listOf(user))
    // The read receipt: the others' conversation views refresh, and the reader's own (its other devices, its list).
    push(active(c), "conversation", obj("conversationId" to id, "topicId" to topicId, "userId" to user))
}

fun Tenant.send(c: JsonObject, topicId: Int?, from: Int, content: String, type: String, metadata: Any?): JsonObject {
    if (topicId != null && c.objs("topics").none { it.int("id") == topicId }) throw HttpError(404, obj("error" to "topic_not_found"))
    val m = add("messages", obj("conversationId" to c.int("id"), "topicId" to topicId, "senderId" to from, "content" to content,
        "messageType" to type, "metadata" to metadata, "reportSubmissionId" to null, "createdAt" to now()))
    marks[key("read", c.int("id")!! * 100000 + (topicId ?: 0), from)] = m.int("id")
    val json = messageJson(m)
    push(active(c), "message", obj("message" to json))
    pushUnread(active(c) - from)
    (metadata as? JsonObject)?.objs("mentions")?.mapNotNull { it.int("userId") }?.filter { it in active(c) && it != from }?.forEach {
        notify(it, c.str("name") ?: "Сообщение", content, "/messenger?conversation=${c.int("id")}${topicId?.let { t -> "&topic=$t" } ?: ""}&message=${m.int("id")}")
    }
    return json
}

/** Sends the scheduled messages that are due; one whose author left the chat is kept as failed. */
fun Tenant.deliverDue() {
    val due = list("scheduled").filter { it.str("failedAt") == null && Instant.parse(it.str("scheduledAt")) <= Instant.now() }
    for (s in due) {
        val c = findOrNull("conversations", s.int("conversationId"))
        val user = s.int("userId")!!
        if (c == null || user !in active(c)) {
            s["failedAt"] = now(); s["failReason"] = "not_participant"
        } else {
            send(c, s.int("topicId"), user, s.str("content")!!, s.str("messageType")!!, s.get("metadata"))
            list("scheduled").remove(s)
        }
        push(listOf(user), "scheduled", obj("conversationId" to s.int("conversationId"), "topicId" to s.int("topicId")))
    }
}

private fun Call.myScheduled(): JsonObject =
    t.find("scheduled", id()).also { if (it.int("userId") != meId) throw HttpError(403, obj("error" to "forbidden")) }

fun Routes.messengerRoutes() {
    get("api/messenger/conversations") {
        t.list("conversations").filter { meId in t.active(it) }.map { t.conversationJson(it, meId) }.sortedByDescending { it.str("lastMessageAt") }
    }
    get("api/messenger/conversations/{n}") { t.conversationJson(t.conversation(id(), meId), meId) }
    post("api/messenger/conversations") {
        val req = body(CreateConversationRequest::class.java)
        val byPosition = req.positionId?.let { p -> t.list("users").filter { t.find("employees", it.int("employeeId")).int("positionId") == p }.map { it.int("id")!! } }.orEmpty()
        val users = (listOf(meId) + req.participantIds + byPosition).distinct().onEach { t.user(it) }
        if (req.type == "direct") {
            if (users.size != 2) throw HttpError(400, obj("error" to "direct_needs_one_participant"))
            t.list("conversations").firstOrNull { it.str("type") == "direct" && it.objs("participants").map { p -> p.int("userId") }.toSet() == users.toSet() }
                ?.let { return@post t.conversationJson(it, meId) }
        }
        val c = t.add("conversations", obj("type" to req.type, "name" to req.name?.trim(), "iconEmoji" to null, "avatarUrl" to null, "createdById" to meId,
            "positionId" to req.positionId, "createdAt" to now(), "participants" to users.mapIndexed { i, u ->
                obj("id" to i + 1, "userId" to u, "role" to if (u == meId) "admin" else "member", "isActive" to true) }))
        c["topics"] = if (req.type == "supergroup") listOf(t.add("topics", obj("conversationId" to c.int("id"), "name" to "Общее",
            "iconEmoji" to null, "order" to 0, "isArchived" to false))) else emptyList()
        t.push(users, "conversation", obj("conversationId" to c.int("id")))
        t.conversationJson(c, meId)
    }
    post("api/messenger/conversations/{n}/participants") {
        val c = t.conversation(id(), meId)
        val user = body(AddParticipantRequest::class.java).userId.also { t.user(it) }
        val ps = c.get("participants") as JsonArray
        c.objs("participants").firstOrNull { it.int("userId") == user }?.set("isActive", true)
            ?: ps.add(obj("id" to ps.size() + 1, "userId" to user, "role" to "member", "isActive" to true))
        t.push(t.active(c), "participants", obj("conversationId" to c.int("id")))
        obj("ok" to true)
    }
    get("api/messenger/conversations/{n}/participants") {
        t.conversationJson(t.conversation(id(), meId), meId).get("participants")
    }
    delete("api/messenger/conversations/{n}/participants/{n}") {
        val c = t.conversation(id(0), meId)
        if (c.int("createdById") != meId && id(1) != meId) throw HttpError(403, obj("error" to "forbidden"))
        val p = c.objs("participants").firstOrNull { it.int("userId") == id(1) } ?: throw HttpError(404, obj("error" to "not_found"))
        p["isActive"] = false
        t.push(t.active(c) + id(1), "participants", obj("conversationId" to c.int("id")))
        obj("ok" to true)
    }
    // A mute is the user's own: their conversation views (other devices, the list) refresh.
    for ((kind, path) in listOf("mute" to "conversations", "muteTopic" to "topics")) {
        fun Call.mutable() = if (kind == "mute") t.conversation(id(), meId) else t.conversation(t.find("topics", id()).int("conversationId")!!, meId)
        fun Call.changed(c: JsonObject) = t.push(listOf(meId), "conversation", obj("conversationId" to c.int("id")))
        post("api/messenger/$path/{n}/mute") {
            val c = mutable()
            t.marks[key(kind, id(), meId)] = body.int("hours")?.let { at(0, it.toLong()) } ?: at(36500)
            changed(c)
            obj("ok" to true, "mutedUntil" to t.marks[key(kind, id(), meId)])
        }
        delete("api/messenger/$path/{n}/mute") { val c = mutable(); t.marks.remove(key(kind, id(), meId)); changed(c); obj("ok" to true) }
    }
    post("api/messenger/conversations/{n}/clear") {
        val c = t.conversation(id(), meId)
        t.marks[key("clear", c.int("id"), meId)] = t.list("messages").filter { it.int("conversationId") == c.int("id") }.maxOfOrNull { it.int("id")!! } ?: 0
        t.pushUnread(listOf(meId))
        obj("ok" to true)
    }
    delete("api/messenger/conversations/{n}/delete") {
        val c = t.conversation(id(), meId)
        if (c.int("createdById") != meId && !t.isAdmin(meId)) throw HttpError(403, obj("error" to "forbidden"))
        t.list("conversations").remove(c)
        t.list("messages").removeIf { it.int("conversationId") == c.int("id") }
        t.push(t.active(c), "conversation", obj("conversationId" to c.int("id"), "deleted" to true))
        obj("ok" to true)
    }

    // With limit (and no cursor/after/around): a plain array of the newest messages before `before`.
    // Otherwise a window: older than cursor, newer than after, around a message, or the newest page.
    get("api/messenger/conversations/{n}/messages") {
        val c = t.conversation(id(), meId)
        val all = t.visible(c, meId).filter { m -> qi("topicId")?.let { it == m.int("topicId") } ?: true }
        val limit = qi("limit")
        val (cursor, after, around) = Triple(qi("cursor"), qi("after"), qi("around"))
        if (limit != null && cursor == null && after == null && around == null) {
            return@get all.filter { m -> qi("before")?.let { m.int("id")!! < it } ?: true }.takeLast(limit).map { t.messageJson(it) }
        }
        val page = 50
        val slice = when {
            around != null -> all.indexOfFirst { it.int("id") == around }.let { i ->
                if (i < 0) throw HttpError(404, obj("error" to "message_not_found"))
                all.subList(maxOf(0, i - page / 2), minOf(all.size, i + page / 2))
            }
            after != null -> all.filter { it.int("id")!! > after }.take(page)
            cursor != null -> all.filter { it.int("id")!! < cursor }.takeLast(page)
            else -> all.takeLast(page)
        }
        obj("messages" to slice.map { t.messageJson(it) },
            "hasMore" to (slice.isNotEmpty() && all.first().int("id")!! < slice.first().int("id")!!),
            "hasNewer" to (slice.isNotEmpty() && all.last().int("id")!! > slice.last().int("id")!!))
    }
    post("api/messenger/messages") {
        val req = body(SendMessageRequest::class.java)
        if (req.content.isNullOrBlank()) throw HttpError(400, obj("error" to "empty_message"))
        t.send(t.conversation(req.conversationId, meId), req.topicId, meId, req.content, req.messageType ?: "text", j(req.metadata))
    }
    post("api/messenger/mark-read") {
        val req = body(MarkReadRequest::class.java)
        t.markRead(t.conversation(req.conversationId, meId), req.topicId, meId)
        obj("ok" to true)
    }
    post("api/messenger/topics/{n}/read") {
        val topic = t.find("topics", id())
        t.markRead(t.conversation(topic.int("conversationId")!!, meId), topic.int("id"), meId)
        obj("ok" to true)
    }
    get("api/messenger/search") {
        // Case and ё/е are ignored, as the app's highlighter does; the offsets stay those of the content.
        fun norm(s: String) = s.lowercase().replace('ё', 'е')
        val text = q("q")?.trim()?.let(::norm) ?: throw HttpError(400, obj("error" to "q_required"))
        val offset = qi("offset") ?: 0
        val hits = t.list("conversations").filter { meId in t.active(it) && (qi("conversationId")?.let { c -> c == it.int("id") } ?: true) }
            .flatMap { c -> t.visible(c, meId).map { c to it } }
            .filter { (_, m) -> (qi("topicId")?.let { it == m.int("topicId") } ?: true) && norm(m.str("content")!!).contains(text) }
            .sortedByDescending { it.second.int("id") }
        val page = hits.drop(offset).take(20)
        obj("results" to page.map { (c, m) ->
            val content = m.str("content")!!
            obj("id" to m.int("id"), "conversationId" to c.int("id"), "conversationType" to c.str("type"), "conversationName" to c.str("name"),
                "topicId" to m.int("topicId"), "topicName" to c.objs("topics").firstOrNull { it.int("id") == m.int("topicId") }?.str("name"),
                "sender" to t.person(m.int("senderId")), "messageType" to m.str("messageType"), "createdAt" to m.str("createdAt"), "snippet" to content,
                "highlights" to Regex(Regex.escape(text)).findAll(norm(content)).map { listOf(it.range.first, it.range.last + 1) }.toList(),
                "fuzzy" to false)
        }, "total" to hits.size, "hasMore" to (offset + page.size < hits.size), "nextOffset" to (offset + page.size).takeIf { it < hits.size }, "capped" to false)
    }
    get("api/messenger/scheduled") {
        obj("items" to t.list("scheduled").filter {
            it.int("userId") == meId && it.int("conversationId") == qi("conversationId") && (qi("topicId")?.let { tp -> tp == it.int("topicId") } ?: true)
        }.map { it.without("userId") })
    }
    post("api/messenger/scheduled") {
        val req = body(ScheduleMessageRequest::class.java)
        t.conversation(req.conversationId, meId)
        Instant.parse(req.scheduledAt)
        val s = t.add("scheduled", obj("userId" to meId, "conversationId" to req.conversationId, "topicId" to req.topicId, "content" to req.content,
            "messageType" to "text", "metadata" to req.metadata, "scheduledAt" to req.scheduledAt, "failedAt" to null, "failReason" to null))
        t.push(listOf(meId), "scheduled", obj("conversationId" to req.conversationId, "topicId" to req.topicId))
        s.without("userId")
    }
    post("api/messenger/scheduled/{n}/send") {
        val s = myScheduled()
        val m = t.send(t.conversation(s.int("conversationId")!!, meId), s.int("topicId"), meId, s.str("content")!!, s.str("messageType")!!, s.get("metadata"))
        t.list("scheduled").remove(s)
        m
    }
    delete("api/messenger/scheduled/{n}") { t.list("scheduled").remove(myScheduled()); obj("ok" to true) }
    patch("api/messenger/scheduled/{n}") {
        val s = myScheduled()
        val req = body(UpdateScheduledRequest::class.java)
        req.text?.let { s["content"] = it }
        req.scheduledAt?.let { Instant.parse(it); s["scheduledAt"] = it; s["failedAt"] = null; s["failReason"] = null }
        s.without("userId")
    }
    get("api/messenger/users") {
        t.list("users").filter { it.int("id") != meId }.map { u ->
            val e = t.find("employees", u.int("employeeId"))
            obj("id" to u.int("id"), "employee" to obj("id" to e.int("id"), "name" to e.str("name"), "positionId" to e.int("positionId"),
                "position" to t.position(e.int("positionId"))?.without("showInSchedule")))
        }
    }
    get("api/messenger/unread-count") { obj("unreadCount" to t.unreadSnapshot(meId).int("total")) }
    get("api/messenger/sync") {
        val since = qi("since") ?: 0
        val fresh = t.list("conversations").filter { meId in t.active(it) }.flatMap { t.visible(it, meId) }
            .filter { it.int("id")!! > since }.sortedBy { it.int("id") }
        val truncated = fresh.size > 100
        obj("messages" to if (truncated) emptyList() else fresh.map { t.messageJson(it) }, "truncated" to truncated, "unread" to t.unreadSnapshot(meId))
    }
    // The SSE stream: an `unread` snapshot first, then every event for this user; a comment every 15 s keeps it open.
    get("api/messenger/stream", locked = false) {
        val session = synchronized(t) { session }
        val queue = LinkedBlockingQueue<String>()
        val entry = session to queue
        synchronized(t) {
            t.streams.getOrPut(session.userId) { mutableListOf() }.add(entry)
            queue.add("event: unread\ndata: ${gson.toJson(t.unreadSnapshot(session.userId))}\n\n")
        }
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.responseHeaders.add("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0)
        try {
            val out = ex.responseBody
            while (true) {
                val frame = queue.poll(15, TimeUnit.SECONDS) ?: ": ping\n\n"
                if (frame.isEmpty()) break
                out.write(frame.toByteArray()); out.flush()
            }
        } catch (_: IOException) {
        } finally {
            synchronized(t) { t.streams[session.userId]?.remove(entry) }
        }
        Streamed
    }
}
