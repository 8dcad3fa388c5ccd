// Replacement backend (stand-in for the app's server, which can't be had): hookah catalog and shelf, supplier and store orders, store balance, go-lists.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import ru.lorlavel.app.data.model.HookahOrderRequest
import ru.lorlavel.app.data.model.StoreOrderRequest

/** Shelf statuses an action may set directly (the action's name is the new status). */
val SHELF_STATUSES = setOf("on_shelf", "low", "stop", "fresh_pack", "new", "overstock")

fun Tenant.seedShop() {
    seedHookah()
    seedGoLists()
}

/** The hookah catalog and shelf, their suppliers and the store balance. */
fun Tenant.seedHookah() {
    seq("suppliers", obj("name" to "Табачный двор"), obj("name" to "УглиОпт"), obj("name" to "ФруктСнаб"))
    fun product(id: Int, name: String, brand: Int, qty: Int, weight: Int, price: Double, supplier: Int, unit: String) = obj("id" to id, "name" to name,
        "description" to null, "brandId" to brand, "quantity" to qty, "weight" to weight, "price" to price,
        "tags" to listOf(obj("id" to 1 + id % 2, "name" to if (id % 2 == 0) "Хит" else "Новинка", "color" to "#4CAF50")),
        "suppliers" to listOf(obj("supplierId" to supplier, "unitType" to unit, "supplier" to find("suppliers", supplier))))
    seq("hookahCategories",
        obj("name" to "Табак", "order" to 1, "brands" to listOf(
            obj("id" to 1, "name" to "Darkside", "categoryId" to 1, "products" to listOf(product(1, "Supernova", 1, 3, 100, 1500.0, 1, "pack"), product(2, "Bananapapa", 1, 1, 100, 1500.0, 1, "pack"))),
            obj("id" to 2, "name" to "MustHave", "categoryId" to 1, "products" to listOf(product(3, "Pinkman", 2, 5, 125, 1400.0, 1, "pack"))))),
        obj("name" to "Угли", "order" to 2, "brands" to listOf(
            obj("id" to 3, "name" to "Cocoloco", "categoryId" to 2, "products" to listOf(product(4, "Кубик 25 мм", 3, 2, 1000, 900.0, 2, "box"))))))

    fun flavor(id: Int, name: String, brand: String, line: String) = obj("flavorId" to "f-$id", "name" to name, "brand" to brand, "line" to line)
    seq("flavors", flavor(1, "Supernova", "Darkside", "Core"), flavor(2, "Bananapapa", "Darkside", "Core"), flavor(3, "Pinkman", "MustHave", "Classic"),
        flavor(4, "Mint", "MustHave", "Classic"), flavor(5, "Mango Lassi", "Darkside", "Base"), flavor(6, "Ice Mint", "Darkside", "Base"))
    fun shelf(name: String, brand: String, line: String, status: String, code: String?, sweet: Int, sour: Int, fresh: Int, aroma: String) = add("shelf", obj(
        "brand" to brand, "line" to line, "name" to name, "description" to null, "strength" to 5, "status" to status, "statusAt" to at(-1),
        "codes" to listOfNotNull(code), "aromas" to listOf(obj("g" to aroma, "l" to 3)), "sweet" to sweet, "sour" to sour, "fresh" to fresh,
        "avoidWith" to emptyList<Int>(), "promoted" to false, "promoReason" to null, "statusByName" to "Мария Иванова"))
    shelf("Supernova", "Darkside", "Core", "on_shelf", "4600000000011", 1, 0, 5, "cooling")
    shelf("Bananapapa", "Darkside", "Core", "low", "4600000000028", 4, 0, 1, "fruits")
    shelf("Pinkman", "MustHave", "Classic", "stop", "4600000000035", 3, 3, 1, "berries")
    shelf("Mint", "MustHave", "Classic", "fresh_pack", null, 1, 0, 4, "mint")
    add("mixes", obj("title" to "Ягодный холод", "description" to "Ягоды и свежесть", "items" to listOf(obj("shelfItemId" to 3, "share" to 60), obj("shelfItemId" to 1, "share" to 40)),
        "active" to true, "source" to "manual"))

    seq("storeItems",
        obj("warehouse" to "Бар", "iikoId" to "i-1", "name" to "Лайм", "amount" to 12.5, "sum" to 2500.0, "mainUnitName" to "кг", "groupIikoId" to "g-1", "groupName" to "Фрукты", "groupIsHidden" to false, "supplierId" to 3, "unitType" to "кг", "price" to 200.0),
        obj("warehouse" to "Бар", "iikoId" to "i-2", "name" to "Сироп маракуйя", "amount" to 3.0, "sum" to 1800.0, "mainUnitName" to "бут", "groupIikoId" to "g-2", "groupName" to "Сиропы", "groupIsHidden" to false, "supplierId" to 3, "unitType" to "бут", "price" to 600.0),
        obj("warehouse" to "Кальянная", "iikoId" to "i-3", "name" to "Уголь кокосовый", "amount" to 8.0, "sum" to 7200.0, "mainUnitName" to "кг", "groupIikoId" to "g-3", "groupName" to "Угли", "groupIsHidden" to false, "supplierId" to 2, "unitType" to "кг", "price" to 900.0))
    marks["storeSyncedAt"] = at(0, -2)
    marks.remove("shelfStEnabled")
}

private fun Tenant.seedGoLists() {

    fun glp(id: Int, name: String, place: Int) = obj("id" to id, "name" to name, "dishType" to "dish", "excludeFromSalary" to false,
        "salesCookingPlaces" to listOf(obj("id" to place, "name" to listOf("Бар", "Кухня", "Кальянная")[place - 1])))
    seq("products", glp(1, "Кальян Классика", 3), glp(2, "Кальян Авторский", 3), glp(3, "Лимонад Манго", 1), glp(4, "Чайник чая", 1), glp(5, "Чизкейк", 2))
    add("glGroups", obj("name" to "Лимонады и чай", "description" to "Безалкогольные напитки", "productIds" to listOf(3, 4)))
    add("glTemplates", obj("name" to "Официант: стандарт", "kind" to "shift", "positionId" to 2, "items" to listOf(obj("productId" to 5, "targetQuantity" to 3)),
        "groupEntries" to listOf(obj("groupId" to 1, "targetQuantity" to 6))))
    for (d in -7L..7L) {
        add("golists", obj("kind" to "shift", "date" to today().plusDays(d).toString(), "endDate" to null, "title" to null, "positionId" to 2,
            "items" to listOf(obj("productId" to 5, "targetQuantity" to 3)), "groupEntries" to listOf(obj("groupId" to 1, "targetQuantity" to 6))))
        add("golists", obj("kind" to "shift", "date" to today().plusDays(d).toString(), "endDate" to null, "title" to null, "positionId" to 3,
            "items" to listOf(obj("productId" to 1, "targetQuantity" to 4), obj("productId" to 2, "targetQuantity" to 2)), "groupEntries" to emptyList<Any>()))
    }
    add("golists", obj("kind" to "period", "date" to today().withDayOfMonth(1).toString(), "endDate" to today().withDayOfMonth(1).plusMonths(1).minusDays(1).toString(),
        "title" to "Авторские кальяны месяца", "positionId" to 3, "scoring" to "personal", "metric" to "units", "rewardType" to "fixed", "rewardBase" to "list",
        "rewardTiers" to listOf(obj("from" to 20.0, "value" to 2000.0), obj("from" to 40.0, "value" to 5000.0)),
        "items" to listOf(obj("productId" to 2, "targetQuantity" to 0)), "groupEntries" to emptyList<Any>()))
}

/** Units of a product sold on a day, as the POS reports them. */
fun sold(productId: Int, date: LocalDate) = ((productId * 7 + date.dayOfYear * 3) % 9).toDouble()

private fun Tenant.shelfItem(id: Int?) = find("shelf", id)

private fun Tenant.log(action: String, item: JsonObject?, from: String?, to: String?, by: Int) =
    add("shelfLog", obj("at" to now(), "action" to action, "from" to from, "to" to to, "by" to employee(user(by).int("employeeId"))?.str("name"), "item" to item?.str("name")))

private fun Tenant.setShelfStatus(item: JsonObject, status: String, by: Int, action: String = status) {
    val from = item.str("status")
    item["status"] = status; item["statusAt"] = now(); item["statusByName"] = employee(user(by).int("employeeId"))?.str("name")
    log(action, item, from, status, by)
}

/** The shelf item for a catalog flavor, put on the shelf as "new" when it isn't there yet. */
private fun Tenant.shelve(flavorId: String?, by: Int): JsonObject {
    val f = list("flavors").firstOrNull { it.str("flavorId") == flavorId } ?: throw HttpError(404, obj("error" to "flavor_not_found"))
    return list("shelf").firstOrNull { it.str("name") == f.str("name") && it.str("brand") == f.str("brand") } ?: add("shelf", obj(
        "brand" to f.str("brand"), "line" to f.str("line"), "name" to f.str("name"), "description" to null, "strength" to null, "status" to "new",
        "statusAt" to now(), "codes" to emptyList<String>(), "aromas" to emptyList<Any>(), "sweet" to 0, "sour" to 0, "fresh" to 0, "avoidWith" to emptyList<Int>(),
        "promoted" to false, "promoReason" to null, "statusByName" to null)).also { log("add", it, null, "new", by) }
}

private fun Tenant.bindCode(item: JsonObject, code: String, by: Int) {
    if (!code.matches(Regex("\\d{8,14}"))) throw HttpError(400, obj("error" to "bad_code"))
    list("shelf").firstOrNull { code in it.strs("codes") }?.let { if (it !== item) throw HttpError(409, obj("error" to "code_taken", "item" to it.str("name"))) else return }
    (item.get("codes") as JsonArray).add(code)
    log("bind_code", item, null, code, by)
}

private fun Tenant.shelfAction(b: JsonObject, me: Int): Any? = when (val action = b.str("action").orEmpty()) {
    "scan" -> {
        val code = b.str("code").orEmpty().trim()
        val item = list("shelf").firstOrNull { code in it.strs("codes") }
        when {
            !code.matches(Regex("\\d{8,14}")) -> obj("kind" to "bad_code", "item" to null, "from" to null)
            item == null -> obj("kind" to "unknown", "item" to null, "from" to null)
            item.str("status") in setOf("stop", "low") -> { val from = item.str("status"); setShelfStatus(item, "on_shelf", me, "restocked"); obj("kind" to "restocked", "item" to item, "from" to from) }
            else -> obj("kind" to "on_shelf", "item" to item, "from" to null)
        }
    }
    "check_name" -> {
        val name = b.str("name").orEmpty().trim().lowercase()
        val pool = list("flavors").filter { f -> b.str("parentId")?.let { it == f.str("line") || it == f.str("brand") } ?: true }.map { it.str("name")!! }
        obj("exact" to pool.firstOrNull { it.lowercase() == name }?.let { obj("name" to it) },
            "similar" to pool.filter { it.lowercase() != name && name.length >= 3 && (it.lowercase().contains(name) || name.contains(it.lowercase().take(3))) }.map { obj("name" to it) })
    }
    "suggest" -> {
        // A known brand or line comes by its id (its name), a new one by its name.
        val brand = b.objOrNull("brand")?.let { it.str("name")?.takeIf(String::isNotBlank) ?: it.str("id") } ?: throw HttpError(400, obj("error" to "brand_required"))
        val line = b.objOrNull("line")?.let { it.str("name") ?: it.str("id") } ?: ""
        val flavor = b.objOrNull("flavor") ?: throw HttpError(400, obj("error" to "flavor_required"))
        val f = list("flavors").firstOrNull { it.str("name").equals(flavor.str("name"), true) && it.str("brand") == brand }
            ?: add("flavors", obj("flavorId" to "f-${list("flavors").size + 1}", "name" to flavor.str("name"), "brand" to brand, "line" to line))
        val item = shelve(f.str("flavorId"), me)
        item["aromas"] = flavor.get("aromas")
        b.str("code")?.let { bindCode(item, it, me) }
        obj("item" to item)
    }
    "add" -> obj("item" to shelve(b.str("flavorId"), me))
    "bind_code" -> obj("item" to shelve(b.str("flavorId"), me).also { bindCode(it, b.str("code").orEmpty(), me) })
    "edit" -> {
        val item = shelfItem(b.int("id"))
        val patch = b.objOrNull("patch") ?: JsonObject()
        for (k in listOf("name", "description", "strength", "aromas", "sweet", "sour", "fresh", "avoidWith", "brand", "line")) if (patch.has(k)) item.add(k, patch.get(k))
        patch.str("status")?.let { if (it !in SHELF_STATUSES) throw HttpError(400, obj("error" to "bad_status")); setShelfStatus(item, it, me) } ?: log("edit", item, null, null, me)
        obj("item" to item)
    }
    "promo" -> {
        val item = shelfItem(b.int("id"))
        item["promoted"] = b.bool("promoted") == true
        item["promoReason"] = if (b.bool("promoted") == true) b.str("reason") else null
        log("promo", item, null, b.bool("promoted").toString(), me)
        obj("item" to item)
    }
    // Items not seen on the shelf during a recount are stopped; seen stopped ones come back.
    "recount" -> {
        val seen = b.ints("seenIds").toSet()
        list("shelf").forEach { item ->
            if (item.int("id") !in seen && item.str("status") != "stop") setShelfStatus(item, "stop", me, "recount")
            else if (item.int("id") in seen && item.str("status") == "stop") setShelfStatus(item, "on_shelf", me, "recount")
        }
        obj("ok" to true)
    }
    "remove" -> { val item = shelfItem(b.int("id")); list("shelf").remove(item); log("remove", item, item.str("status"), null, me); obj("ok" to true) }
    "mix_save" -> {
        val parts = b.objs("items")
        if (parts.isEmpty() || parts.sumOf { it.int("share") ?: 0 } != 100) throw HttpError(400, obj("error" to "shares_must_sum_to_100"))
        parts.forEach { shelfItem(it.int("shelfItemId")) }
        val mix = b.int("id")?.let { find("mixes", it) } ?: add("mixes", obj("source" to "app"))
        mix["title"] = b.str("title"); mix["description"] = b.str("description"); mix["active"] = b.bool("active") ?: true
        mix["items"] = parts.map { obj("shelfItemId" to it.int("shelfItemId"), "share" to it.int("share")) }
        obj("ok" to true, "id" to mix.int("id"))
    }
    "mix_delete" -> { list("mixes").remove(find("mixes", b.int("id"))); obj("ok" to true) }
    "status" -> {
        val item = shelfItem(b.int("id"))
        val status = b.str("status")
        if (status !in SHELF_STATUSES) throw HttpError(400, obj("error" to "bad_status"))
        setShelfStatus(item, status!!, me)
        obj("item" to item)
    }
    // The shelf's own settings: whether guests build a hookah in the table menu.
    "settings" -> { b.bool("stEnabled")?.let { marks["shelfStEnabled"] = it }; obj("ok" to true) }
    in SHELF_STATUSES, "restocked" -> {
        val item = shelfItem(b.int("id"))
        setShelfStatus(item, if (action == "restocked") "on_shelf" else action, me, action)
        obj("item" to item)
    }
    else -> throw HttpError(400, obj("error" to "unknown_action", "action" to action))
}

private fun Tenant.glProduct(id: Int?) = find("products", id)
private fun Tenant.glGroup(g: JsonObject) = g.without("productIds").with("groupListItems" to g.ints("productIds").map { obj("productId" to it, "product" to glProduct(it)) })
private fun Tenant.glPosition(id: Int?) = findOrNull("positions", id)?.let { obj("id" to it.int("id"), "name" to it.str("name")) }
private fun Tenant.glList(l: JsonObject) = l.with("position" to glPosition(l.int("positionId")),
    "items" to l.objs("items").map { it.with("product" to glProduct(it.int("productId"))) },
    "groupEntries" to l.objs("groupEntries").map { it.with("group" to glGroup(find("glGroups", it.int("groupId")))) })
private fun Tenant.glTemplate(l: JsonObject) = l.with("position" to glPosition(l.int("positionId")),
    "items" to l.objs("items").map { it.with("product" to glProduct(it.int("productId")).let { p -> obj("id" to p.int("id"), "name" to p.str("name")) }) },
    "groupEntries" to l.objs("groupEntries").map { it.with("group" to find("glGroups", it.int("groupId")).let { g -> obj("id" to g.int("id"), "name" to g.str("name")) }) })

/** Rows of a shift list on its day: target against what the POS sold. */
private fun Tenant.glRows(l: JsonObject): List<JsonObject> {
    val day = LocalDate.parse(l.str("date"))
    return l.objs("items").map { i -> glProduct(i.int("productId")).let { p ->
        val s = sold(p.int("id")!!, day)
        obj("kind" to "product", "id" to p.int("id"), "name" to p.str("name"), "detail" to null, "targetQuantity" to i.int("targetQuantity"),
            "soldQuantity" to s, "isCompleted" to (s >= i.int("targetQuantity")!!), "members" to null) } } +
        l.objs("groupEntries").map { ge -> find("glGroups", ge.int("groupId")).let { g ->
            val members = g.ints("productIds").map { obj("name" to glProduct(it).str("name"), "soldQuantity" to sold(it, day)) }
            val s = members.sumOf { it.dbl("soldQuantity")!! }
            obj("kind" to "group", "id" to g.int("id"), "name" to g.str("name"), "detail" to g.str("description"), "targetQuantity" to ge.int("targetQuantity"),
                "soldQuantity" to s, "isCompleted" to (s >= ge.int("targetQuantity")!!), "members" to members) } }
}

private fun Tenant.periodMetric(l: JsonObject, day: LocalDate) = generateSequence(LocalDate.parse(l.str("date"))) { it.plusDays(1) }
    .takeWhile { it <= minOf(day, LocalDate.parse(l.str("endDate") ?: l.str("date"))) }
    .sumOf { d -> l.objs("items").sumOf { sold(it.int("productId")!!, d) } }

private fun tierOf(l: JsonObject, metric: Double): Triple<Int?, Double?, Double?> {
    val tiers = l.objs("rewardTiers").sortedBy { it.dbl("from") }
    val reached = tiers.indexOfLast { metric >= it.dbl("from")!! }.takeIf { it >= 0 }
    return Triple(reached, tiers.getOrNull((reached ?: -1) + 1)?.dbl("from"), reached?.let { tiers[it].dbl("value") })
}

/** Today's go-list of the employee's position, with the active period lists. */
fun Tenant.goListCurrent(e: JsonObject): JsonObject {
    val position = e.int("positionId") ?: return obj("state" to "no_position")
    val list = list("golists").firstOrNull { it.str("kind") == "shift" && it.int("positionId") == position && it.str("date") == today().toString() }
    val periods = list("golists").filter { it.str("kind") == "period" && it.int("positionId") == position && it.str("date")!! <= today().toString() && it.str("endDate")!! >= today().toString() }
        .map { l ->
            val metric = periodMetric(l, today())
            val (tier, next, reward) = tierOf(l, metric)
            obj("id" to l.int("id"), "title" to l.str("title"), "startDate" to l.str("date"), "endDate" to l.str("endDate"), "scoring" to l.str("scoring"),
                "metric" to l.str("metric"), "rewardType" to l.str("rewardType"), "tiers" to l.objs("rewardTiers").map { t -> t.with("reached" to (metric >= t.dbl("from")!!)) },
                "metricValue" to metric, "tierIndex" to tier, "rewardAmount" to reward, "nextTierAt" to next, "unlinked" to false, "isFinal" to false,
                "computedAt" to now(), "rows" to glRows(l.with("date" to today().toString())))
        }
    if (list == null) return obj("state" to "not_created", "shiftDate" to today().toString(), "timezone" to zone.id, "position" to glPosition(position), "periods" to periods)
    val rows = glRows(list)
    return obj("state" to "active", "shiftDate" to list.str("date"), "timezone" to zone.id, "position" to glPosition(position),
        "completedCount" to rows.count { it.bool("isCompleted") == true }, "totalCount" to rows.size, "isCompleted" to rows.all { it.bool("isCompleted") == true },
        "computedAt" to now(), "rows" to rows, "periods" to periods)
}

private fun Call.admin() { if (!t.isAdmin(meId)) throw HttpError(403, obj("error" to "forbidden")) }

private val GL_FIELDS = listOf("kind", "positionId", "items", "groupEntries", "scoring", "metric", "rewardType", "rewardBase", "rewardTiers", "name", "date", "endDate", "title")

fun Routes.shopRoutes() {
    get("api/hookah/categories") { session; t.list("hookahCategories") }
    // One order per supplier: every product must be one this supplier delivers.
    post("api/hookah/orders") {
        val req = body(HookahOrderRequest::class.java)
        t.find("suppliers", req.supplierId)
        val products = t.list("hookahCategories").flatMap { it.objs("brands") }.flatMap { it.objs("products") }
        if (req.items.isEmpty()) throw HttpError(400, obj("error" to "empty_order"))
        req.items.forEach { i ->
            val p = products.firstOrNull { it.int("id") == i.productId } ?: throw HttpError(404, obj("error" to "product_not_found", "productId" to i.productId))
            if (p.objs("suppliers").none { it.int("supplierId") == req.supplierId }) throw HttpError(400, obj("error" to "wrong_supplier", "productId" to i.productId))
            if (i.quantity <= 0) throw HttpError(400, obj("error" to "bad_quantity"))
        }
        val order = t.add("hookahOrders", obj("supplierId" to req.supplierId, "items" to req.items, "userId" to meId, "status" to "sent", "createdAt" to now()))
        obj("ok" to true, "orderId" to order.int("id"), "status" to "sent")
    }

    get("api/hookah-shelf") {
        session
        when {
            q("view") == "log" -> obj("log" to t.list("shelfLog").reversed().take(qi("limit") ?: 150))
            q("view") == "brands" -> obj("brands" to t.list("flavors").groupBy { it.str("brand")!! }.map { (brand, fs) ->
                obj("id" to brand, "name" to brand, "lines" to fs.map { it.str("line")!! }.distinct().map { obj("id" to it, "name" to it) }) })
            query.containsKey("q") -> q("q").orEmpty().lowercase().let { text ->
                obj("results" to t.list("flavors").filter { "${it.str("brand")} ${it.str("line")} ${it.str("name")}".lowercase().contains(text) }
                    .map { f -> f.without("id").with("shelfItemId" to t.list("shelf").firstOrNull { it.str("name") == f.str("name") && it.str("brand") == f.str("brand") }?.int("id")) })
            }
            else -> obj("items" to t.list("shelf"), "mixes" to t.list("mixes").map { m ->
                m.with("items" to m.objs("items").map { it.with("name" to t.findOrNull("shelf", it.int("shelfItemId"))?.str("name")) },
                    "available" to m.objs("items").all { p -> t.findOrNull("shelf", p.int("shelfItemId"))?.str("status").let { it != null && it != "stop" } })
            }, "settings" to obj("stEnabled" to (t.marks["shelfStEnabled"] ?: true)), "canAdmin" to t.isAdmin(meId))
        }
    }
    post("api/hookah-shelf") { session; t.shelfAction(body, meId) }

    get("api/iiko/store-balance") { session; t.storeBalance(true) }
    post("api/iiko/store-balance") { session; t.marks["storeSyncedAt"] = now(); t.storeBalance(false) }
    get("api/iiko/store-balance/item-suppliers") {
        session
        t.list("storeItems").associate { i -> i.str("iikoId") to obj("itemId" to i.str("iikoId"), "supplierId" to i.int("supplierId"), "unitType" to i.str("unitType"),
            "containerVolume" to null, "containerUnit" to null, "supplier" to t.find("suppliers", i.int("supplierId")).let { obj("id" to it.int("id"), "name" to it.str("name")) }) }
    }
    post("api/store-orders") {
        val req = body(StoreOrderRequest::class.java)
        if (req.items.isEmpty()) throw HttpError(400, obj("error" to "empty_order"))
        req.items.forEach { i ->
            val item = t.list("storeItems").firstOrNull { it.str("iikoId") == i.itemId } ?: throw HttpError(404, obj("error" to "item_not_found", "itemId" to i.itemId))
            if (item.int("supplierId") != i.supplierId || i.quantity <= 0) throw HttpError(400, obj("error" to "bad_item", "itemId" to i.itemId))
        }
        obj("results" to req.items.groupBy { it.supplierId }.map { (supplier, items) ->
            val order = t.add("storeOrders", obj("supplierId" to supplier, "items" to items, "userId" to meId, "status" to "sent", "createdAt" to now()))
            obj("supplierId" to supplier, "orderId" to order.int("id"), "status" to "sent")
        })
    }

    get("api/golists/current") { t.goListCurrent(myEmployee) }
    get("api/iiko/products") { session; t.list("products") }
    get("api/salaries/golists/list") {
        session
        val (from, to) = (q("dateFrom") ?: "0000") to (q("dateTo") ?: "9999")
        t.list("golists").filter { it.str("kind") == (q("kind") ?: "shift") && it.str("date")!! <= to && (it.str("endDate") ?: it.str("date"))!! >= from &&
            (qi("positionId")?.let { p -> p == it.int("positionId") } ?: true) }.map { t.glList(it) }
    }
    get("api/salaries/golists/templates") { session; t.list("glTemplates").map { t.glTemplate(it) } }
    get("api/salaries/golists/groups") { session; t.list("glGroups").map { t.glGroup(it) } }
    get("api/salaries/golists/{n}") { session; t.glList(t.find("golists", id())) }
    get("api/salaries/golists/report") {
        session
        val rows = t.list("golists").filter { it.str("kind") == "shift" && it.str("date")!! in (q("dateFrom") ?: "")..(q("dateTo") ?: "9999") &&
            it.str("date")!! <= today().toString() && (qi("positionId")?.let { p -> p == it.int("positionId") } ?: true) }.map { l ->
            val r = t.glRows(l)
            val final = l.str("date")!! < today().toString()
            val done = r.all { it.bool("isCompleted") == true }
            obj("goListId" to l.int("id"), "date" to l.str("date"), "state" to if (final) "closed" else "live", "position" to t.glPosition(l.int("positionId")),
                "completedCount" to r.count { it.bool("isCompleted") == true }, "totalCount" to r.size, "isCompleted" to done, "isFinal" to final,
                "computedAt" to now(), "finalizedAt" to if (final) l.str("date") else null, "bonusPaid" to if (final && done) 500.0 else 0.0, "bonusPotential" to 500.0,
                "misses" to r.filter { it.bool("isCompleted") == false }.map { obj("kind" to it.str("kind"), "name" to it.str("name"),
                    "targetQuantity" to it.dbl("targetQuantity"), "soldQuantity" to it.dbl("soldQuantity"), "shortfall" to it.dbl("targetQuantity")!! - it.dbl("soldQuantity")!!) })
        }
        val closed = rows.count { it.bool("isFinal") == true && it.bool("isCompleted") == true }
        obj("rows" to rows, "currentShiftDate" to today().toString(), "summary" to obj("shifts" to rows.size, "closed" to closed,
            "closedRate" to if (rows.isEmpty()) 0.0 else closed.toDouble() / rows.size, "bonusPaid" to rows.sumOf { it.dbl("bonusPaid")!! },
            "bonusMissed" to rows.filter { it.bool("isFinal") == true }.sumOf { 500.0 - it.dbl("bonusPaid")!! }, "withoutMoney" to 0,
            "live" to rows.count { it.bool("isFinal") == false }, "stale" to 0))
    }
    get("api/salaries/golists/period-report") {
        session
        obj("lists" to t.list("golists").filter { it.str("kind") == "period" && it.str("date")!! <= (q("dateTo") ?: "9999") && it.str("endDate")!! >= (q("dateFrom") ?: "") }.map { l ->
            val people = t.list("employees").filter { it.int("positionId") == l.int("positionId") }.map { e ->
                val metric = t.periodMetric(l, today()) / maxOf(1, t.list("employees").count { it.int("positionId") == l.int("positionId") })
                val (tier, next, reward) = tierOf(l, metric)
                obj("employeeId" to e.int("id"), "name" to e.str("name"), "metricValue" to metric, "tierIndex" to tier, "nextTierAt" to next, "unlinked" to false, "rewardAmount" to reward)
            }
            val venue = t.periodMetric(l, today()).let { m -> tierOf(l, m).let { (tier, next, reward) -> obj("metricValue" to m, "tierIndex" to tier, "nextTierAt" to next, "rewardAmount" to reward) } }
            obj("id" to l.int("id"), "title" to l.str("title"), "position" to t.glPosition(l.int("positionId")), "startDate" to l.str("date"), "endDate" to l.str("endDate"),
                "scoring" to l.str("scoring"), "metric" to l.str("metric"), "rewardType" to l.str("rewardType"), "rewardBase" to l.str("rewardBase"), "tiers" to l.get("rewardTiers"),
                "state" to if (l.str("endDate")!! < today().toString()) "final" else "active", "isActive" to (l.str("endDate")!! >= today().toString()), "venue" to venue,
                "employees" to people, "totals" to obj("participants" to people.size, "reached" to people.count { it.int("tierIndex") != null }, "unlinked" to 0,
                    "reward" to people.sumOf { it.dbl("rewardAmount") ?: 0.0 }))
        }, "currentShiftDate" to today().toString())
    }
    for ((path, table) in listOf("" to "golists", "/templates" to "glTemplates", "/groups" to "glGroups")) {
        post("api/salaries/golists$path") { admin(); t.add(table, t.glPayload(body, JsonObject())).let { if (table == "glGroups") t.glGroup(it) else it } }
        patch("api/salaries/golists$path/{n}") { admin(); t.glPayload(body, t.find(table, id())).let { if (table == "glGroups") t.glGroup(it) else it } }
        put("api/salaries/golists$path/{n}") { admin(); t.glPayload(body, t.find(table, id())) }
        delete("api/salaries/golists$path/{n}") { admin(); t.list(table).remove(t.find(table, id())); obj("ok" to true) }
    }
}

/** Copies the known go-list fields of a draft payload into [row], checking the products and groups it names. */
private fun Tenant.glPayload(b: JsonObject, row: JsonObject): JsonObject {
    b.objs("items").forEach { glProduct(it.int("productId")) }
    b.objs("groupEntries").forEach { find("glGroups", it.int("groupId")) }
    b.ints("productIds").forEach { glProduct(it) }
    (GL_FIELDS + listOf("description", "productIds")).filter { b.has(it) }.forEach { row.add(it, b.get(it)) }
    b.str("date")?.let { LocalDate.parse(it) }
    return row
}

private fun Tenant.storeBalance(fromCache: Boolean) = obj("syncedAt" to marks["storeSyncedAt"], "fromCache" to fromCache,
    "warehouses" to list("storeItems").groupBy { it.str("warehouse")!! }.entries.mapIndexed { i, (name, items) ->
        obj("iikoId" to "w-${i + 1}", "name" to name, "items" to items.map { it.without("id", "warehouse", "supplierId", "unitType", "price") })
    })
