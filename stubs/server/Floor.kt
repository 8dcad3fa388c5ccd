// Replacement backend (stand-in for the app's server, which can't be had): floor service (zones, tables, guest calls and requests, staff orders, marks).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Tenant.seedFloor() {
    // The bar's venue server is an older version: it has no endpoint for marking codes yet; the lounge has staff confirm a push to the POS
    // and lets them choose whether a staff order prints a kitchen ticket (the bar always prints one).
    add("floorSettings", obj("marksAccepted" to (venue.id != "bar"), "confirmPush" to (venue.id != "bar"), "print" to true, "printChoice" to (venue.id != "bar")))
    seq("roles", obj("name" to "Официант", "kind" to "waiter"), obj("name" to "Кальянный мастер", "kind" to "hookah"))
    seq("zones", obj("name" to "Основной зал", "profile" to 1, "roleIds" to listOf(1, 2)), obj("name" to "Веранда", "profile" to 1, "roleIds" to listOf(1)))
    for (n in 1..6) add("floorTables", obj("number" to "$n", "zoneId" to if (n <= 4) 1 else 2, "guests" to if (n <= 3) 2 else 0, "owners" to if (n == 1) listOf(obj("roleId" to 1, "employeeId" to 2, "source" to "pos")) else emptyList(),
        "order" to if (n == 1) obj("status" to "open", "cardBound" to false, "waiterEmployeeId" to 2, "number" to 101) else null,
        "marks" to if (n == 1) listOf(obj("orderIikoId" to "o-101", "orderNumber" to 101, "itemId" to "d-3", "name" to "Вода", "need" to 1)) else emptyList()))
    seq("calls",
        obj("tableId" to 2, "roleId" to 1, "title" to "Позвать официанта", "reason" to "bill", "comment" to "Счёт, пожалуйста", "status" to "open", "createdAt" to at(0, -1), "level" to 1, "acceptedBy" to null),
        obj("tableId" to 3, "roleId" to 2, "title" to "Заменить угли", "reason" to "coals", "comment" to null, "status" to "open", "createdAt" to at(0, -1), "level" to 2, "acceptedBy" to null))
    add("requests", obj("tableId" to 1, "status" to "pending", "source" to "guest", "mode" to "order", "comment" to "Без льда", "createdAt" to at(0, -1), "level" to 1,
        "failReason" to null, "roleId" to 1, "acceptedBy" to null, "lines" to listOf(obj("lineId" to "l-1", "iikoId" to "d-1", "name" to "Лимонад Манго", "qty" to 2, "price" to 450.0, "comment" to null))))
    add("requests", obj("tableId" to 5, "status" to "pending", "source" to "guest", "mode" to "order", "comment" to null, "createdAt" to at(0, -1), "level" to 1,
        "failReason" to null, "roleId" to 1, "acceptedBy" to null, "lines" to listOf(obj("lineId" to "l-1", "iikoId" to "d-3", "name" to "Вода", "qty" to 1, "price" to 200.0, "comment" to null))))
    fun item(id: String, title: String, price: Double, available: Boolean = true, marked: Boolean = false, sizes: List<JsonObject> = emptyList(),
             modifiers: List<JsonObject> = emptyList()) = obj("iikoId" to id,
        "title" to title, "description" to null, "price" to price, "portion" to null, "allergens" to emptyList<String>(), "badges" to emptyList<String>(), "photoUrl" to null,
        "available" to available, "remaining" to if (available) null else 0.0, "sizes" to sizes, "modifiers" to modifiers, "marked" to marked)
    seq("menuSections",
        obj("title" to "Кальяны", "items" to listOf(item("k-1", "Кальян Классика", 1500.0), item("k-2", "Кальян Авторский", 2000.0))),
        obj("title" to "Напитки", "items" to listOf(item("d-1", "Лимонад Манго", 450.0, sizes = listOf(obj("id" to "s-05", "name" to "0,5 л", "price" to 450.0), obj("id" to "s-1", "name" to "1 л", "price" to 800.0))),
            item("d-2", "Чайник чая", 600.0, modifiers = listOf(obj("groupId" to "g-tea", "name" to "Вкус", "min" to 1.0, "max" to 1.0,
                "items" to listOf(obj("id" to "m-mint", "name" to "Мята", "price" to 0.0), obj("id" to "m-thyme", "name" to "Чабрец", "price" to 50.0))))), item("d-3", "Вода", 200.0, marked = true))),
        obj("title" to "Десерты", "items" to listOf(item("c-1", "Чизкейк", 390.0, available = false))))
}

private fun Call.floorMe(): JsonObject = myEmployee.also { if (t.roleIds(it).isEmpty()) throw HttpError(403, obj("error" to "В зале у вас нет роли")) }

private fun Tenant.menuItem(id: String?) = list("menuSections").flatMap { it.objs("items") }.firstOrNull { it.str("iikoId") == id }
    ?: throw HttpError(400, obj("error" to "unknown_item", "iikoId" to id))

private fun Tenant.tableJson(tb: JsonObject, me: JsonObject): JsonObject {
    val mine = roleIds(me)
    val id = tb.int("id")
    fun forMe(roleId: Int?) = roleId in mine && tb.objs("owners").none { it.int("roleId") == roleId && it.int("employeeId") != me.int("id") }
    val requests = list("requests").filter { it.int("tableId") == id && it.str("status") in setOf("pending", "accepted", "failed") }
    return obj("id" to id, "number" to tb.str("number"), "posLinked" to true, "guests" to tb.int("guests"),
        "signedIn" to if (tb.int("guests")!! > 0) listOf("Гость") else emptyList(), "mine" to tb.objs("owners").any { it.int("employeeId") == me.int("id") },
        "owners" to tb.objs("owners").map { it.with("name" to find("employees", it.int("employeeId")).str("name"), "mine" to (it.int("employeeId") == me.int("id"))) },
        "order" to tb.get("order"),
        "calls" to list("calls").filter { it.int("tableId") == id && it.str("status") != "done" }.map {
            it.without("tableId", "acceptedBy").with("forMe" to forMe(it.int("roleId")), "acceptedByMe" to (it.int("acceptedBy") == me.int("id"))) },
        "requests" to requests.map { r -> r.without("tableId", "acceptedBy", "roleId", "markingCodes").with("total" to r.objs("lines").sumOf { it.dbl("price")!! * it.int("qty")!! },
            "autoSkip" to null, "forMe" to forMe(r.int("roleId")), "acceptedByMe" to (r.int("acceptedBy") == me.int("id")),
            "lines" to r.objs("lines").map { l -> l.without("iikoId").with("marked" to menuItem(l.str("iikoId")).bool("marked"), "markSkippable" to false) },
            "marksNeeded" to r.objs("lines").filter { menuItem(it.str("iikoId")).bool("marked") == true }.sumOf { it.int("qty")!! }) },
        "marks" to tb.objs("marks").filter { it.int("need")!! > 0 })
}

/** The venue's one row of floor settings (seedFloor). */
private val Tenant.floorSettings: JsonObject get() = list("floorSettings").single()

private fun Tenant.overview(me: JsonObject): JsonObject {
    val zones = list("zones").map { z -> obj("menuProfile" to obj("id" to z.int("profile"), "name" to "Основное меню"), "roleIds" to z.get("roleIds"),
        "id" to z.int("id"), "name" to z.str("name"), "tables" to list("floorTables").filter { it.int("zoneId") == z.int("id") }.map { tableJson(it, me) }) }
    val tables = zones.flatMap { it.objs("tables") }
    return obj("me" to obj("employeeId" to me.int("id"), "name" to me.str("name"), "onShift" to list("schedule").any { it.int("employeeId") == me.int("id") && it.str("date") == today().toString() },
        "roleIds" to roleIds(me)), "posOnline" to true, "roles" to list("roles"), "zones" to zones,
        "counts" to obj("openCalls" to tables.sumOf { it.objs("calls").count { c -> c.str("status") == "open" } },
            "pendingRequests" to tables.sumOf { it.objs("requests").count { r -> r.str("status") == "pending" } },
            "needMarks" to tables.sumOf { it.objs("marks").sumOf { m -> m.int("need")!! } }),
        "markHint" to "Отсканируйте код маркировки с упаковки", "staffOrder" to obj("allowed" to true, "reason" to null, "print" to floorSettings.bool("print"), "printChoice" to floorSettings.bool("printChoice")),
        "confirmPush" to floorSettings.bool("confirmPush"))
}

private fun Tenant.floorChanged(event: String, id: Int?) = push(list("users").map { it.int("id")!! }, event, obj("id" to id))

fun Routes.floorRoutes() {
    get("api/st/floor") { t.overview(floorMe()) }
    get("api/st/floor/overview") { t.overview(floorMe()) }
    get("api/st/floor/menu") {
        floorMe()
        val zone = qi("zoneId")?.let { t.find("zones", it) }
        obj("zoneId" to zone?.int("id"), "profile" to obj("id" to 1, "name" to "Основное меню"),
            "zones" to t.list("zones").map { obj("id" to it.int("id"), "name" to it.str("name"), "profileName" to "Основное меню") }, "language" to "ru",
            "sections" to t.list("menuSections").map { s -> s.with("items" to s.objs("items").map { it.without("marked") }) }, "stopList" to t.list("menuSections").flatMap { it.objs("items") }.filter { it.bool("available") == false }
                .map { obj("iikoId" to it.str("iikoId"), "title" to it.str("title"), "balance" to 0.0, "inMenu" to true) })
    }
    get("api/st/floor/staff") {
        floorMe()
        obj("staff" to t.list("schedule").filter { it.str("date") == today().toString() }.map { t.find("employees", it.int("employeeId")) }
            .map { obj("id" to it.int("id"), "name" to it.str("name"), "position" to t.position(it.int("positionId"))?.str("name")) })
    }
    get("api/st/floor/history") {
        floorMe()
        fun table(id: Int?) = t.find("floorTables", id).let { it to t.find("zones", it.int("zoneId")).str("name") }
        val calls = t.list("calls").filter { it.str("status") == "done" }.map { c -> val (tb, zone) = table(c.int("tableId"))
            obj("kind" to "call", "id" to c.int("id"), "tableId" to tb.int("id"), "table" to tb.str("number"), "zone" to zone, "title" to c.str("title"), "reason" to c.str("reason"),
                "comment" to c.str("comment"), "status" to "done", "level" to c.int("level"), "createdAt" to c.str("createdAt"),
                "acceptedBy" to t.findOrNull("employees", c.int("acceptedBy"))?.str("name")) }
        val requests = t.list("requests").filter { it.str("status") !in setOf("pending", "accepted") }.map { r -> val (tb, zone) = table(r.int("tableId"))
            obj("kind" to "request", "id" to r.int("id"), "tableId" to tb.int("id"), "table" to tb.str("number"), "zone" to zone, "title" to "Заказ", "comment" to r.str("comment"),
                "status" to r.str("status"), "level" to r.int("level"), "createdAt" to r.str("createdAt"), "mode" to r.str("mode"),
                "total" to r.objs("lines").sumOf { it.dbl("price")!! * it.int("qty")!! }, "lines" to r.objs("lines").map { obj("name" to it.str("name"), "qty" to it.int("qty"),
                    "price" to it.dbl("price"), "comment" to it.str("comment")) }, "failReason" to r.str("failReason")) }
        obj("day" to today().toString(), "items" to (calls + requests).filter { h -> qi("tableId")?.let { it == h.int("tableId") } ?: true }.sortedByDescending { it.str("createdAt") })
    }
    post("api/st/floor/calls/{n}") {
        val me = floorMe()
        val call = t.find("calls", id())
        when (body.str("action")) {
            "accept" -> { call["status"] = "accepted"; call["acceptedBy"] = me.int("id") }
            "done" -> { call["status"] = "done"; if (call.int("acceptedBy") == null) call["acceptedBy"] = me.int("id") }
            else -> throw HttpError(400, obj("error" to "unknown_action"))
        }
        t.floorChanged("st-call", call.int("id"))
        obj("ok" to true, "status" to call.str("status"))
    }
    get("api/st/floor/requests/{n}") {
        floorMe()
        val r = t.find("requests", id())
        obj("id" to r.int("id"), "status" to r.str("status"), "failReason" to r.str("failReason"), "orderNumber" to t.find("floorTables", r.int("tableId")).objOrNull("order")?.int("number"))
    }
    // "push" sends the request to the POS (opening the table's order); "manual" means it was keyed in by hand.
    post("api/st/floor/requests/{n}") {
        val me = floorMe()
        val r = t.find("requests", id())
        when (body.str("action")) {
            "push" -> { r["markingCodes"] = body.get("markingCodes"); r["servicePrint"] = body.get("servicePrint"); t.toPos(r, me) }
            "manual" -> { r["status"] = "manual"; r["acceptedBy"] = me.int("id") }
            "accept" -> { r["status"] = "accepted"; r["acceptedBy"] = me.int("id") }
            "reject" -> { r["status"] = "rejected"; r["failReason"] = body.str("reason") }
            else -> throw HttpError(400, obj("error" to "unknown_action"))
        }
        t.floorChanged("st-request", r.int("id"))
        obj("ok" to true, "status" to r.str("status"))
    }
    post("api/st/floor/tables/{n}") {
        val me = floorMe()
        val tb = t.find("floorTables", id())
        val roleId = body.int("roleId") ?: throw HttpError(400, obj("error" to "role_required"))
        val owners = tb.get("owners") as JsonArray
        fun own(employee: Int) { owners.removeAll { it.asJsonObject.int("roleId") == roleId }; owners.add(obj("roleId" to roleId, "employeeId" to employee, "source" to "app")) }
        when (body.str("action")) {
            "take" -> own(me.int("id")!!)
            "release" -> owners.removeAll { it.asJsonObject.int("roleId") == roleId && it.asJsonObject.int("employeeId") == me.int("id") }
            "transfer" -> own(t.find("employees", body.int("toEmployeeId") ?: throw HttpError(400, obj("error" to "employee_required"))).int("id")!!)
            else -> throw HttpError(400, obj("error" to "unknown_action"))
        }
        t.floorChanged("st-call", null)
        obj("ok" to true)
    }
    get("api/st/floor/tables/{n}/order") {
        floorMe()
        val tb = t.find("floorTables", id())
        val ordered = t.list("requests").filter { it.int("tableId") == tb.int("id") && it.str("status") in setOf("pushed", "manual") }.flatMap { it.objs("lines") }
        obj("table" to obj("id" to tb.int("id"), "number" to tb.str("number"), "zone" to t.find("zones", tb.int("zoneId")).let { obj("id" to it.int("id"), "name" to it.str("name")) },
            "order" to tb.objOrNull("order")?.let { o -> obj("number" to o.int("number"), "waiterName" to t.findOrNull("employees", o.int("waiterEmployeeId"))?.str("name")) }),
            // The kitchen ticket as the overview's staffOrder block tells it: printed by default, and whether staff may choose.
            "print" to obj("default" to t.floorSettings.bool("print"), "choice" to t.floorSettings.bool("printChoice")),
            "sections" to t.list("menuSections").map { s -> obj("id" to "${s.int("id")}", "title" to s.str("title"), "extra" to false, "items" to s.objs("items").map { i ->
                obj("iikoId" to i.str("iikoId"), "title" to i.str("title"), "price" to i.dbl("price"), "available" to i.bool("available"), "remaining" to i.get("remaining"),
                    "sizes" to i.get("sizes"), "modifiers" to i.get("modifiers"), "marked" to i.bool("marked"), "markSkippable" to false) }) },
            "frequent" to listOf("k-1", "d-1"),
            "repeat" to ordered.groupBy { it.str("iikoId") }.map { (iikoId, lines) -> obj("key" to iikoId, "iikoId" to iikoId, "title" to lines[0].str("name"),
                "price" to lines[0].dbl("price"), "sizeId" to null, "modifiers" to emptyList<Any>(), "comment" to null, "ordered" to lines.sumOf { it.int("qty")!! }) })
    }
    // A staff order becomes a request sent straight to the POS.
    post("api/st/floor/tables/{n}/order") {
        val me = floorMe()
        val tb = t.find("floorTables", id())
        val items = body.objs("items").ifEmpty { throw HttpError(400, obj("error" to "empty_order")) }
        val lines = items.mapIndexed { i, it ->
            val m = t.menuItem(it.str("iikoId"))
            if (m.bool("available") == false) return@post obj("ok" to false, "requestId" to null, "status" to "failed", "error" to "${m.str("title")}: стоп-лист")
            val size = m.objs("sizes").firstOrNull { s -> s.str("id") == it.str("sizeId") }
            // Each chosen modifier is named after the title: "Чайник чая + Чабрец".
            val mods = it.objs("modifiers").mapNotNull { md -> m.objs("modifiers").flatMap { g -> g.objs("items") }.firstOrNull { o -> o.str("id") == md.str("id") }?.str("name") }
            obj("lineId" to "l-${i + 1}", "iikoId" to m.str("iikoId"), "name" to m.str("title") + (size?.let { s -> " ${s.str("name")}" } ?: "") + mods.joinToString("") { n -> " + $n" },
                "qty" to (it.int("qty") ?: it.int("quantity") ?: 1), "price" to (size?.dbl("price") ?: m.dbl("price")), "comment" to it.str("comment"))
        }
        val r = t.add("requests", obj("tableId" to tb.int("id"), "status" to "pending", "source" to "staff", "mode" to "order", "comment" to body.str("comment"),
            "createdAt" to now(), "level" to 1, "failReason" to null, "roleId" to 1, "acceptedBy" to me.int("id"), "lines" to lines,
            "markingCodes" to body.get("markingCodes"), "servicePrint" to body.get("servicePrint")))
        t.toPos(r, me)
        t.floorChanged("st-request", r.int("id"))
        obj("ok" to true, "requestId" to r.int("id"), "status" to r.str("status"), "error" to null)
    }
    post("api/st/floor/marks") {
        floorMe()
        if (t.floorSettings.bool("marksAccepted") != true) throw HttpError(404, obj("error" to "not_found"))
        val mark = t.list("floorTables").flatMap { it.objs("marks") }.firstOrNull { it.str("orderIikoId") == body.str("orderIikoId") && it.str("itemId") == body.str("itemId") }
            ?: return@post obj("ok" to false, "error" to "Эта позиция не ждёт марку")
        val code = body.str("code").orEmpty()
        if (code.length < 20) return@post obj("ok" to false, "error" to "Код маркировки не распознан")
        if (mark.int("need")!! <= 0) return@post obj("ok" to false, "error" to "Все марки уже приняты")
        mark["need"] = mark.int("need")!! - 1
        t.floorChanged("st-request", null)
        obj("ok" to true, "error" to null)
    }
}

/** Sends a request to the POS: the table's order is opened (or extended) and marked items wait for their codes. */
private fun Tenant.toPos(r: JsonObject, me: JsonObject) {
    val tb = find("floorTables", r.int("tableId"))
    val order = tb.objOrNull("order") ?: obj("status" to "open", "cardBound" to false, "waiterEmployeeId" to me.int("id"),
        "number" to 100 + list("floorTables").count { it.get("order")?.isJsonObject == true } + 1).also { tb["order"] = it }
    r["status"] = "pushed"; r["acceptedBy"] = r.int("acceptedBy") ?: me.int("id")
    val marks = tb.get("marks") as JsonArray
    // Codes scanned with the request cover its marked units in order; the rest wait at the table.
    var scanned = r.objOrNull("markingCodes")?.size() ?: 0
    r.objs("lines").filter { menuItem(it.str("iikoId")).bool("marked") == true }.forEach { l ->
        val covered = minOf(scanned, l.int("qty")!!).also { scanned -= it }
        if (l.int("qty")!! > covered) marks.add(obj("orderIikoId" to "o-${order.int("number")}", "orderNumber" to order.int("number"), "itemId" to l.str("iikoId"),
            "name" to l.str("name"), "need" to l.int("qty")!! - covered))
    }
}
