// Replacement backend (stand-in for the app's server, which can't be had): checklists, certification, reports, news, onboarding, dashboard, notifications, permissions, uploads, guests.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID
import ru.lorlavel.app.data.model.LoadReportFieldRequest
import ru.lorlavel.app.data.model.OnboardingPinRequest
import ru.lorlavel.app.data.model.SubmitChecklistRequest
import ru.lorlavel.app.data.model.SubmitReportRequest
import ru.lorlavel.app.data.model.WidgetLayoutRequest
import ru.lorlavel.app.ui.common.Currency

fun Tenant.seedContent() {
    fun item(id: Int, text: String, photo: Boolean, required: Boolean, instruction: String? = null) = obj("id" to id, "description" to text,
        "requiresPhoto" to photo, "allowMultiplePhotos" to photo, "isRequired" to required, "instruction" to instruction, "instructionImages" to null)
    seq("checklists",
        obj("title" to "Открытие смены", "positionIds" to null, "allowGalleryUpload" to true, "items" to listOf(
            item(1, "Включить свет и музыку", false, true), item(2, "Проверить чистоту зала", true, true, "Фото зала целиком"), item(3, "Проверить кассу", false, false))),
        obj("title" to "Закрытие бара", "positionIds" to listOf(4), "allowGalleryUpload" to false, "items" to listOf(
            item(1, "Убрать фрукты в холодильник", false, true), item(2, "Фото чистой стойки", true, true))),
        obj("title" to "Подготовка кальянов", "positionIds" to listOf(3), "allowGalleryUpload" to true, "items" to listOf(
            item(1, "Разжечь угли", false, true), item(2, "Промыть колбы", false, true))))

    fun question(id: Int, type: String, text: String, options: List<String>?, answer: Any?) =
        obj("id" to id, "type" to type, "question" to text, "options" to options, "order" to id, "answer" to answer)
    seq("certForms",
        obj("title" to "Стандарты сервиса", "description" to "Подача, приветствие, допродажи", "positionIds" to listOf(2), "validUntil" to today().plusDays(30).toString(),
            "questions" to listOf(question(1, "select", "За сколько минут подать меню?", listOf("1", "3", "5"), "1"),
                question(2, "checkbox", "Что предложить гостю при посадке?", listOf("Напиток", "Кальян", "Счёт"), listOf("Напиток", "Кальян")),
                question(3, "text", "Как вы приветствуете гостя?", null, null))),
        obj("title" to "Кальянное дело", "description" to null, "positionIds" to listOf(3), "validUntil" to null,
            "questions" to listOf(question(1, "select", "Сколько углей на чашу?", listOf("1", "3", "5"), "3"))),
        obj("title" to "Техника безопасности", "description" to "Для всех сотрудников", "positionIds" to emptyList<Int>(), "validUntil" to null,
            "questions" to listOf(question(1, "select", "Где огнетушитель?", listOf("У бара", "На кухне"), "У бара"),
                question(2, "select", "Куда звонить при пожаре?", listOf("101", "103"), "101"))))

    fun field(id: Int, name: String, type: String, input: String?, required: Boolean, formula: String? = null, of: String? = null) =
        obj("id" to id, "name" to name, "description" to null, "fieldType" to type, "inputType" to input, "defaultValue" to null, "isRequired" to required,
            "order" to id, "allowMultiple" to false, "maxFileSizeMb" to if (type == "file") 5 else null, "formulaExpression" to formula, "formulaFields" to of)
    add("reports", obj("name" to "Отчёт о смене", "description" to "Заполняется управляющим в конце смены", "isActive" to true, "fields" to listOf(
        field(1, "Выручка", "api", "number", true), field(2, "Гостей", "api", "number", true),
        field(3, "Средний чек", "formula", "number", false, "field1/field2", "[\"Выручка\",\"Гостей\"]"),
        field(4, "Комментарий", "text", "text", false), field(5, "Фото кассы", "file", null, false),
        field(6, "Списания", "custom", null, false))))

    seq("news",
        obj("title" to "Новое летнее меню", "content" to "С понедельника в меню пять новых лимонадов.", "imageUrl" to null, "createdAt" to at(-1), "authorId" to 1, "positionIds" to emptyList<Int>()),
        obj("title" to "Табаки: поставка", "content" to "Пришла новая линейка мятных вкусов.", "imageUrl" to null, "createdAt" to at(-2), "authorId" to 1, "positionIds" to listOf(3)),
        obj("title" to "Собрание персонала", "content" to "В пятницу в 12:00, явка обязательна.", "imageUrl" to null, "createdAt" to at(-3), "authorId" to 1, "positionIds" to emptyList<Int>()),
        obj("title" to "Стандарты подачи", "content" to "Обновили стандарты подачи напитков.", "imageUrl" to null, "createdAt" to at(-5), "authorId" to 1, "positionIds" to listOf(2, 4)))

    seq("folders",
        obj("name" to "Стандарты", "description" to "Как мы работаем", "parentId" to null),
        obj("name" to "Бар", "description" to null, "parentId" to 1),
        obj("name" to "Кальяны", "description" to "Забивка и подача", "parentId" to null))
    seq("articles",
        obj("title" to "Добро пожаловать", "content" to "<h1>Добро пожаловать</h1><p>Здесь всё, что нужно знать в первый день.</p>", "positions" to emptyList<Int>(), "folderId" to null, "order" to 1, "createdAt" to at(-30)),
        obj("title" to "Приветствие гостя", "content" to "<p>Улыбка, контакт глазами, меню в течение минуты.</p>", "positions" to listOf(2), "folderId" to 1, "order" to 1, "createdAt" to at(-20)),
        obj("title" to "Лимонады", "content" to "<p>Лёд, сироп, содовая, украшение.</p>", "positions" to listOf(4), "folderId" to 2, "order" to 1, "createdAt" to at(-15)),
        obj("title" to "Забивка чаши", "content" to "<p>Воздушно, не выше края.</p>", "positions" to listOf(3), "folderId" to 3, "order" to 1, "createdAt" to at(-10)))

    seq("widgets",
        obj("definitionId" to 1, "type" to "my-shifts", "title" to "Мои смены", "description" to "Ближайшие смены", "scope" to "personal", "order" to 1, "size" to "medium"),
        obj("definitionId" to 2, "type" to "revenue-today", "title" to "Выручка сегодня", "description" to null, "scope" to "venue", "order" to 2, "size" to "small"),
        obj("definitionId" to 3, "type" to "tasks-open", "title" to "Мои задачи", "description" to null, "scope" to "personal", "order" to 3, "size" to "small"),
        obj("definitionId" to 4, "type" to "golist-progress", "title" to "Го-лист", "description" to null, "scope" to "personal", "order" to 4, "size" to "medium"),
        obj("definitionId" to 5, "type" to "salary-month", "title" to "Заработано за месяц", "description" to null, "scope" to "personal", "order" to 5, "size" to "medium"))

    for (u in 1..4) {
        seq("notifications",
            obj("userId" to u, "title" to "Расписание", "message" to "Опубликовано расписание на следующую неделю", "link" to "/schedule", "isRead" to true, "createdAt" to at(-2)),
            obj("userId" to u, "title" to "Чек-лист", "message" to "Не забудьте чек-лист открытия смены", "link" to "/checklists", "isRead" to false, "createdAt" to at(0, -3)),
            obj("userId" to u, "title" to "Новая задача", "message" to "Проверить запас углей", "link" to "/tasks/2", "isRead" to false, "createdAt" to at(0, -1)))
    }

    fun taste(name: String, amount: Int, qty: Int, share: Int) = obj("name" to name, "amount" to amount, "qty" to qty, "share" to share)
    seq("guests",
        obj("guestId" to "g-101", "name" to "Алексей Ковалёв", "phone" to "+79111231234", "phoneMasked" to "+7 *** ***-12-34", "tierName" to "Gold", "balance" to 1200,
            "visitsTotal" to 34, "visits90d" to 6, "spendTotal" to 120000, "avgCheck" to 3500, "lastVisitAt" to at(-4), "daysSinceVisit" to 4, "blacklisted" to false,
            "note" to "Любит мятные вкусы", "favoriteCategories" to listOf(taste("Кальяны", 60000, 20, 50), taste("Лимонады", 20000, 30, 17)),
            "favoriteProducts" to listOf(taste("Кальян Классика", 40000, 16, 33))),
        obj("guestId" to "g-102", "name" to "Екатерина Орлова", "phone" to "+79215557788", "phoneMasked" to "+7 *** ***-77-88", "tierName" to "Silver", "balance" to 300,
            "visitsTotal" to 8, "visits90d" to 2, "spendTotal" to 24000, "avgCheck" to 3000, "lastVisitAt" to at(-20), "daysSinceVisit" to 20, "blacklisted" to false,
            "note" to null, "favoriteCategories" to listOf(taste("Чай", 5000, 10, 21)), "favoriteProducts" to emptyList<Any>()))
}

/** Sales of a day as the venue's POS would report them (revenue and guest count). */
fun sales(date: LocalDate) = (40000 + date.dayOfYear * 731 % 30000) to (30 + date.dayOfYear * 7 % 40)

private fun Tenant.certForm(f: JsonObject) = f.without("positionIds").with(
    "positionId" to f.ints("positionIds").firstOrNull(), "position" to position(f.ints("positionIds").firstOrNull()),
    "positionIds" to f.get("positionIds"), "questions" to f.objs("questions").map { it.without("answer") })

private fun Tenant.widgetResult(type: String, me: JsonObject): JsonObject {
    val period = obj("from" to today().toString(), "to" to today().toString(), "label" to "Сегодня")
    // The venue's currency as api/settings reports it, shown with the symbol the app uses for it.
    val money = (marks["currency"] as String? ?: "RUB").let { code -> Currency.all.firstOrNull { it.code() == code }?.symbol ?: code }
    fun number(raw: Double, unit: String?, subtitle: String? = null) = obj("format" to "number", "computedAt" to now(), "period" to period,
        "primary" to obj("raw" to raw, "formatted" to "%,.0f".format(raw).replace(',', ' ') + (unit?.let { " $it" } ?: ""), "unit" to unit), "subtitle" to subtitle)
    return when (type) {
        "my-shifts" -> obj("format" to "list", "computedAt" to now(), "rows" to list("schedule")
            .filter { it.int("employeeId") == me.int("id") && it.str("date")!! >= today().toString() }.sortedBy { it.str("date") }.take(3)
            .map { s -> obj("label" to s.str("date"), "raw" to null, "formatted" to find("shifts", s.int("shiftId")).str("name"), "target" to null, "done" to null) })
        "revenue-today" -> number(sales(today()).first.toDouble(), money, "Гостей: ${sales(today()).second}")
        "tasks-open" -> number(list("tasks").count { it.int("assignedToId") == me.int("id") && find("taskStatuses", it.int("statusId")).bool("isFinal") == false }.toDouble(), null)
        "golist-progress" -> goListCurrent(me).let { g -> obj("format" to "progress", "computedAt" to now(), "period" to period,
            "completion" to 100.0 * (g.int("completedCount") ?: 0) / maxOf(1, g.int("totalCount") ?: 0), "isCompleted" to g.bool("isCompleted"),
            "subtitle" to "${g.int("completedCount") ?: 0} из ${g.int("totalCount") ?: 0}") }
        else -> number(salary(me, today().withDayOfMonth(1), today()).getAsJsonObject("currentMonth").dbl("total")!!, money)
    }
}

fun Routes.contentRoutes() {
    get("api/checklists") {
        t.list("checklists").map { c ->
            c.without("positionIds").with("positionId" to c.ints("positionIds").firstOrNull(), "position" to t.position(c.ints("positionIds").firstOrNull()),
                "positionIds" to c.get("positionIds"), "submittedToday" to t.list("checklistSubmissions")
                    .any { it.int("checklistId") == c.int("id") && it.int("userId") == meId && it.str("date") == today().toString() })
        }
    }
    // Every required item must be done; a repeated clientSubmissionId is accepted once.
    post("api/checklists/submit") {
        val req = body(SubmitChecklistRequest::class.java)
        val checklist = t.find("checklists", req.checklistId)
        if (req.clientSubmissionId != null && t.list("checklistSubmissions").any { it.str("clientSubmissionId") == req.clientSubmissionId }) return@post obj("ok" to true)
        val missing = checklist.objs("items").filter { it.bool("isRequired") == true }
            .filter { i -> req.items.none { it.description == i.str("description") && it.done } }.map { it.str("description") }
        if (missing.isNotEmpty()) throw HttpError(400, obj("error" to "required_items", "items" to missing))
        t.add("checklistSubmissions", obj("checklistId" to req.checklistId, "userId" to meId, "date" to today().toString(), "title" to req.title,
            "employeeName" to req.employeeName, "items" to req.items, "clientSubmissionId" to req.clientSubmissionId, "createdAt" to now()))
        obj("ok" to true)
    }

    get("api/certification") { t.list("certForms").map { t.certForm(it) } }
    get("api/certification/submissions/user") { t.list("certResults").filter { it.int("userId") == meId }.map { obj("formId" to it.getAsJsonObject("form").int("id")) }.distinct() }
    get("api/certification/submissions/user-results") { t.list("certResults").filter { it.int("userId") == meId }.map { it.without("userId") }.reversed() }
    get("api/certification/dashboard") {
        val done = t.list("certResults").filter { it.int("userId") == meId }
        val position = myEmployee.int("positionId")
        obj("lastAttempt" to done.lastOrNull()?.let { obj("score" to it.dbl("score"), "date" to it.str("createdAt"), "formTitle" to it.getAsJsonObject("form").str("title")) },
            "pendingForms" to t.list("certForms").count { f ->
                (f.ints("positionIds").isEmpty() || position in f.ints("positionIds")) && done.none { it.getAsJsonObject("form").int("id") == f.int("id") } &&
                    (f.str("validUntil")?.let { it >= today().toString() } ?: true)
            })
    }
    // Choice questions are graded against the stored answer; a free-text answer counts when it isn't blank.
    post("api/certification/{n}/submit") {
        val form = t.find("certForms", id())
        val answers = body.objOrNull("answers") ?: throw HttpError(400, obj("error" to "answers_required"))
        val graded = form.objs("questions").map { qn ->
            val given = answers.get(qn.int("id").toString())
            val text = when { given == null || given.isJsonNull -> ""; given.isJsonArray -> given.asJsonArray.joinToString(", ") { it.asString }; else -> given.asString }
            val correct = when (qn.str("type")) {
                "text" -> text.isNotBlank()
                "checkbox" -> text.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet() == qn.strs("answer").toSet()
                else -> text == qn.str("answer")
            }
            obj("id" to qn.int("id"), "questionId" to qn.int("id"), "answer" to text, "isCorrect" to correct, "comment" to null)
        }
        t.add("certResults", obj("userId" to meId, "createdAt" to now(), "status" to "checked",
            "score" to 100.0 * graded.count { it.bool("isCorrect") == true } / maxOf(1, graded.size),
            "form" to obj("id" to form.int("id"), "title" to form.str("title"), "questions" to form.objs("questions").map { it.without("answer") }),
            "answers" to graded)).without("userId")
    }

    get("api/everyday-reports/user") { t.list("reports").filter { it.bool("isActive") == true } }
    get("api/everyday-reports/submissions") { t.list("reportSubmissions").filter { it.int("userId") == meId }.map { it.without("userId") } }
    post("api/everyday-reports/load-field") {
        val req = body(LoadReportFieldRequest::class.java)
        val field = t.list("reports").flatMap { it.objs("fields") }.firstOrNull { it.int("id") == req.fieldId && it.str("fieldType") == "api" }
            ?: throw HttpError(404, obj("error" to "field_not_found"))
        val (revenue, guests) = sales(LocalDate.parse(req.date))
        obj("value" to if (field.str("name") == "Гостей") guests else revenue)
    }
    // A draft is kept as is; a sent report needs every required field and goes to the venue's Telegram chat.
    post("api/everyday-reports/submissions") {
        val req = body(SubmitReportRequest::class.java)
        val report = t.find("reports", req.reportId)
        LocalDate.parse(req.reportDate)
        if (req.status != "draft") {
            val missing = report.objs("fields").filter { f -> f.bool("isRequired") == true && req.fieldValues.none { it.fieldId == f.int("id") && it.value.isNotBlank() } }
            if (missing.isNotEmpty()) throw HttpError(400, obj("error" to "required_fields", "fields" to missing.map { it.int("id") }))
        }
        val row = t.list("reportSubmissions").firstOrNull { it.int("userId") == meId && it.int("reportId") == req.reportId && it.str("reportDate") == req.reportDate }
            ?: t.add("reportSubmissions", obj("userId" to meId, "reportId" to req.reportId, "reportDate" to req.reportDate))
        row["status"] = req.status
        row["fieldValues"] = req.fieldValues
        if (req.status != "draft" && req.sendToTelegram) t.add("telegram", obj("kind" to "report", "text" to "${report.str("name")} ${req.reportDate}", "createdAt" to now()))
        obj("ok" to true)
    }

    get("api/news") {
        t.list("news").sortedByDescending { it.str("createdAt") }.map { n ->
            n.without("authorId", "positionIds").with("author" to t.employee(n.int("authorId")), "positions" to n.ints("positionIds").map { t.position(it) }, "position" to null)
        }
    }

    get("api/onboarding/articles") { t.list("articles").map { a -> a.with("isPinned" to (t.marks["pin/${a.int("id")}/$meId"] == true)) } }
    get("api/onboarding/folders") {
        t.list("folders").map { f -> f.with("articles" to t.list("articles").filter { it.int("folderId") == f.int("id") }
            .map { a -> a.with("isPinned" to (t.marks["pin/${a.int("id")}/$meId"] == true)) }) }
    }
    put("api/onboarding/articles/{n}/pin") {
        val article = t.find("articles", id())
        val pinned = body(OnboardingPinRequest::class.java).isPinned
        t.marks["pin/${article.int("id")}/$meId"] = pinned
        obj("id" to article.int("id"), "isPinned" to pinned)
    }
    get("api/onboarding/article-styles") { session; Raw("text/css", "body{font-family:sans-serif;line-height:1.5;padding:8px}img{max-width:100%}".toByteArray()) }
    get("api/onboarding/article-enhance") { session; Raw("application/javascript", "document.querySelectorAll('a').forEach(function(a){a.target='_blank'});".toByteArray()) }

    get("api/dashboard/widgets") {
        val layout = t.marks["layout/$meId"] as Map<*, *>?
        obj("widgets" to t.list("widgets").map { w ->
            val own = layout?.get(w.int("definitionId")) as JsonObject?
            w.without("id").with("order" to (own?.int("order") ?: w.int("order")), "size" to (own?.str("size") ?: w.str("size")), "hidden" to (own?.bool("hidden") ?: false),
                "result" to t.widgetResult(w.str("type")!!, myEmployee), "computedAt" to now())
        }.sortedBy { it.int("order") }, "timezone" to zone.id)
    }
    put("api/dashboard/widgets/layout") {
        val items = body(WidgetLayoutRequest::class.java).items
        items.forEach { i -> if (t.list("widgets").none { it.int("definitionId") == i.definitionId }) throw HttpError(400, obj("error" to "unknown_widget")) }
        t.marks["layout/$meId"] = items.associate { it.definitionId to obj("order" to it.order, "size" to it.size, "hidden" to it.hidden) }
        obj("ok" to true, "updated" to items.size)
    }
    get("api/dashboard/customization") {
        val e = myEmployee
        obj("id" to e.int("id"), "employeeId" to e.int("id"), "customGreeting" to "Хорошей смены, ${e.str("name")!!.substringBefore(' ')}!", "customGifUrl" to null)
    }

    get("api/push") {
        t.list("notifications").filter { it.int("userId") == meId }.sortedByDescending { it.int("id") }
            .drop(qi("offset") ?: 0).take(qi("limit") ?: 50).map { it.without("userId") }
    }
    post("api/push/read-all") {
        val unread = t.list("notifications").filter { it.int("userId") == meId && it.bool("isRead") == false }
        unread.forEach { it["isRead"] = true }
        t.push(listOf(meId), "notification-read", obj("ids" to unread.map { it.int("id") }))
        obj("ok" to true, "updated" to unread.size)
    }
    post("api/notifications/read/{n}") {
        val n = t.find("notifications", id()).also { if (it.int("userId") != meId) throw HttpError(404, obj("error" to "not_found")) }
        n["isRead"] = true
        t.push(listOf(meId), "notification-read", obj("ids" to listOf(n.int("id"))))
        obj("ok" to true)
    }

    // Admins may do everything; staff what their position's seed allows.
    get("api/resources/check") {
        val code = q("code")?.lowercase() ?: throw HttpError(400, obj("error" to "code_required"))
        obj("allowed" to (t.isAdmin(meId) || code in t.find("positions", myEmployee.int("positionId")).strs("permissions")))
    }

    for (kind in listOf("image", "task-image", "checklist-photo")) {
        post("api/uploads/$kind") { session; obj("success" to true, "url" to store(parts.firstOrNull { it.fileName != null } ?: throw HttpError(400, obj("error" to "file_required")))) }
    }
    post("api/uploads/everyday-file") {
        session
        val file = part("file") ?: parts.firstOrNull { it.fileName != null } ?: throw HttpError(400, obj("error" to "file_required"))
        val max = text("maxFileSizeMb")?.trim()?.toIntOrNull() ?: 10
        if (file.bytes.size > max * 1024 * 1024) throw HttpError(413, obj("error" to "file_too_large"))
        val url = store(file)
        obj("success" to true, "file" to obj("url" to url, "key" to url.substringAfter("/uploads/"), "name" to (file.fileName ?: "file"),
            "size" to file.bytes.size.toLong(), "mimeType" to (file.type ?: "application/octet-stream")))
    }
    get("uploads/{s}/{s}") { backend.uploads["${params[0]}/${params[1]}"] ?: throw HttpError(404, obj("error" to "not_found")) }
    // A photo is sent by URL only when it is one of this server's uploads; otherwise 400 (the app then sends the file).
    post("api/telegram/send") {
        session
        val photoUrl = text("photoUrl")
        if (photoUrl != null && backend.uploads[photoUrl.substringAfter("/uploads/")] == null) throw HttpError(400, obj("error" to "photo_not_found"))
        val doc = parts.firstOrNull { it.fileName != null }
        if (photoUrl == null && doc == null && text("message").isNullOrBlank()) throw HttpError(400, obj("error" to "empty"))
        t.add("telegram", obj("kind" to when { photoUrl != null -> "photo"; doc != null -> "document"; else -> "message" }, "text" to text("message"),
            "caption" to text("caption"), "fileUrl" to (photoUrl ?: doc?.let { store(it) }), "userId" to meId, "createdAt" to now()))
        obj("ok" to true)
    }

    get("api/slp/status") { session; obj("enabled" to t.venue.slpEnabled, "venueName" to t.venue.name) }
    // A name, or three or more trailing digits of the phone, as the app's search asks for them.
    get("api/guests") {
        session
        q("guestId")?.let { gid -> return@get obj("guest" to (t.list("guests").firstOrNull { it.str("guestId") == gid }?.without("id", "phone") ?: throw HttpError(404, obj("error" to "guest_not_found")))) }
        val query = q("query")?.trim()?.lowercase() ?: throw HttpError(400, obj("error" to "query_required"))
        val digits = query.filter { it.isDigit() }
        obj("guests" to t.list("guests").filter { g -> g.str("name")!!.lowercase().contains(query) || (digits.length >= 3 && g.str("phone")!!.endsWith(digits)) }
            .map { obj("guestId" to it.str("guestId"), "name" to it.str("name"), "phoneMasked" to it.str("phoneMasked"), "tierName" to it.str("tierName")) })
    }
}

/** Keeps an uploaded file in memory and returns the URL that serves it back. */
fun Call.store(part: Part): String {
    val key = "${UUID.randomUUID()}/${(part.fileName ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")}"
    backend.uploads[key] = Raw(part.type ?: "application/octet-stream", part.bytes)
    return url("/uploads/$key")
}
