// Replacement backend (stand-in for the app's server, which can't be had): tasks, staff, schedule, days off, salary, plan.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth
import ru.lorlavel.app.data.model.AddCommentRequest
import ru.lorlavel.app.data.model.CreateTaskRequest
import ru.lorlavel.app.data.model.CreateUnavailabilityRequest
import ru.lorlavel.app.data.model.SetChecklistItemRequest

/** Colleagues of one position that may take the same day off. */
const val DAY_OFF_LIMIT = 2

fun Tenant.seedWork() {
    seq("taskStatuses",
        obj("id" to 1, "code" to "CREATED", "name" to "Новая", "order" to 1, "isFinal" to false),
        obj("id" to 2, "code" to "IN_PROGRESS", "name" to "В работе", "order" to 2, "isFinal" to false),
        obj("id" to 3, "code" to "COMPLETED", "name" to "Выполнена", "order" to 3, "isFinal" to true),
        obj("id" to 4, "code" to "CANCELLED", "name" to "Отменена", "order" to 4, "isFinal" to true))
    seq("taskPriorities",
        obj("id" to 1, "name" to "Низкий", "order" to 1, "color" to "#9E9E9E"),
        obj("id" to 2, "name" to "Средний", "order" to 2, "color" to "#FFA000"),
        obj("id" to 3, "name" to "Высокий", "order" to 3, "color" to "#D32F2F"))
    seq("taskGroups",
        obj("id" to 1, "name" to "Зал", "positionId" to 2),
        obj("id" to 2, "name" to "Бар", "positionId" to 4),
        obj("id" to 3, "name" to "Общие", "positionId" to null))
    fun task(title: String, group: Int, status: Int, priority: Int, by: Int, to: Int?, deadline: Long?, checklist: List<String> = emptyList()) =
        add("tasks", obj("title" to title, "description" to "$title — подробности у управляющего.",
            "deadlineDate" to deadline?.let { today().plusDays(it).toString() }, "startedAt" to if (status > 1) at(-1) else null,
            "completedAt" to if (status == 3) now() else null, "isArchived" to false, "groupId" to group, "statusId" to status,
            "priorityId" to priority, "createdById" to by, "assignedToId" to to, "coAssigneeIds" to emptyList<Int>(),
            "comments" to emptyList<Any>(), "statusHistory" to listOf(obj("oldStatusId" to null, "newStatusId" to status,
                "changedById" to by, "durationSeconds" to null, "createdAt" to at(-2))),
            "attachments" to emptyList<Any>(), "checklist" to checklist.mapIndexed { i, s -> obj("id" to "c${i + 1}", "text" to s, "done" to false) }))
    task("Протереть витрину бара", 2, 1, 2, 1, 4, 1, listOf("Стекло", "Полки", "Подсветка"))
    task("Проверить запас углей", 3, 2, 3, 1, 3, 0)
    task("Обновить меню на столах", 1, 1, 1, 1, 2, -1)
    task("Инвентаризация посуды", 3, 3, 2, 1, 5, -3)
    task("Подготовить зал к банкету", 1, 2, 3, 1, 2, 2)

    seq("shifts",
        obj("id" to 1, "name" to "Утро", "startTime" to "10:00", "endTime" to "18:00", "positionId" to null),
        obj("id" to 2, "name" to "Вечер", "startTime" to "18:00", "endTime" to "02:00", "positionId" to null))
    for (d in -35L..21L) for (e in 1..6) {
        val day = today().plusDays(d)
        if ((day.dayOfYear + e) % 3 != 0) add("schedule", obj("date" to day.toString(), "employeeId" to e, "shiftId" to 1 + (day.dayOfYear + e) % 2))
    }
    add("unavailability", obj("employeeId" to 5, "date" to today().plusDays(5).toString(), "reason" to "personal", "note" to null, "source" to "app"))
    seq("premiums",
        obj("employeeId" to 2, "date" to today().minusDays(3).toString(), "amount" to 1000.0, "comment" to "Лучший средний чек", "isAuto" to false, "source" to "manual"),
        obj("employeeId" to 3, "date" to today().minusDays(2).toString(), "amount" to 500.0, "comment" to "Отзыв гостя", "isAuto" to false, "source" to "manual"))
    seq("deductions",
        // On a day Ivan worked, so that it is part of that day's pay.
        obj("employeeId" to 2, "date" to (4L..7L).map { today().minusDays(it) }.first { (it.dayOfYear + 2) % 3 != 0 }.toString(), "amount" to 300.0, "category" to "Опоздание", "reason" to "15 минут", "categoryCode" to "lateness", "categoryColor" to "#D32F2F", "minutesLate" to 15))
    seq("planEvents",
        obj("title" to "Банкет на 40 гостей", "description" to "Зал целиком", "startDate" to today().plusDays(2).toString(), "endDate" to today().plusDays(2).toString(),
            "startTime" to "19:00", "endTime" to "23:00", "color" to "purple", "positions" to listOf(2, 3)),
        obj("title" to "Дегустация табаков", "description" to null, "startDate" to today().toString(), "endDate" to today().plusDays(1).toString(),
            "startTime" to null, "endTime" to null, "color" to "green", "positions" to emptyList<Int>()))
}

fun Tenant.taskJson(t: JsonObject, viewerEmployee: Int): JsonObject {
    val mine = t.int("createdById") == viewerEmployee || isAdmin(userOfEmployee(viewerEmployee)?.int("id") ?: 0)
    return obj("id" to t.int("id"), "title" to t.str("title"), "description" to t.str("description"), "deadlineDate" to t.str("deadlineDate"),
        "startedAt" to t.str("startedAt"), "completedAt" to t.str("completedAt"), "isArchived" to t.bool("isArchived"),
        "group" to find("taskGroups", t.int("groupId")), "status" to find("taskStatuses", t.int("statusId")),
        "priority" to find("taskPriorities", t.int("priorityId")), "createdBy" to employee(t.int("createdById")),
        "assignedTo" to employee(t.int("assignedToId")),
        "coAssignees" to t.ints("coAssigneeIds").map { obj("employeeId" to it, "employee" to employee(it)) },
        "comments" to t.objs("comments").map { it.without("authorId").with("author" to employee(it.int("authorId"))) },
        "statusHistory" to t.get("statusHistory"),
        "userPermissions" to obj("canEdit" to (mine || t.int("assignedToId") == viewerEmployee), "canDelete" to mine, "canManageCoAssignees" to mine),
        "attachments" to t.get("attachments"), "checklist" to t.get("checklist"), "_count" to obj("comments" to t.objs("comments").size))
}

private fun Tenant.isFinal(t: JsonObject) = find("taskStatuses", t.int("statusId")).bool("isFinal") == true

private fun Tenant.setStatus(t: JsonObject, statusId: Int, byEmployee: Int) {
    val old = t.int("statusId")
    if (old == statusId) return
    val code = find("taskStatuses", statusId).str("code")
    t["statusId"] = statusId
    if (code == "IN_PROGRESS" && t.str("startedAt") == null) t["startedAt"] = now()
    t["completedAt"] = if (isFinal(t)) now() else null
    (t.get("statusHistory") as JsonArray).add(obj("oldStatusId" to old, "newStatusId" to statusId, "changedById" to byEmployee, "durationSeconds" to null, "createdAt" to now()))
}

private fun Tenant.notifyAssignee(t: JsonObject, byEmployee: Int, text: String) {
    (listOfNotNull(t.int("assignedToId"), t.int("createdById")) + t.ints("coAssigneeIds")).distinct().filter { it != byEmployee }
        .mapNotNull { userOfEmployee(it)?.int("id") }.forEach { notify(it, t.str("title")!!, text, "/tasks/${t.int("id")}") }
}

private fun inRange(date: String?, from: String?, to: String?) =
    date != null && (from == null || date.take(10) >= from) && (to == null || date.take(10) <= to)

fun Routes.workRoutes() {
    get("api/tasks") {
        val me = myEmployee.int("id")!!
        val view = q("view") ?: "all"
        t.list("tasks").filter { x ->
            (qi("groupId")?.let { it == x.int("groupId") } ?: true) && (qi("statusId")?.let { it == x.int("statusId") } ?: true) &&
                (qi("priorityId")?.let { it == x.int("priorityId") } ?: true) && (qi("assignedToId")?.let { it == x.int("assignedToId") } ?: true) &&
                (x.bool("isArchived") == (qb("isArchived") ?: false)) && when (view) {
                    "my" -> x.int("assignedToId") == me
                    "created" -> x.int("createdById") == me
                    "helping" -> me in x.ints("coAssigneeIds")
                    else -> true
                }
        }.map { t.taskJson(it, me) }
    }
    get("api/tasks/statuses") { t.list("taskStatuses") }
    get("api/tasks/priorities") { t.list("taskPriorities") }
    get("api/tasks/groups") { t.list("taskGroups") }
    get("api/tasks/stats") {
        val me = myEmployee.int("id")!!
        val open = t.list("tasks").filter { it.bool("isArchived") == false }
        val active = open.filter { !t.isFinal(it) }
        val month = YearMonth.now(zone).toString()
        obj("activeCount" to active.size, "inProgressCount" to active.count { t.find("taskStatuses", it.int("statusId")).str("code") == "IN_PROGRESS" },
            "completedThisMonth" to open.count { t.isFinal(it) && it.str("completedAt").orEmpty().startsWith(month) }, "totalTasks" to open.size,
            "myTasks" to active.count { it.int("assignedToId") == me }, "assignedTasks" to active.count { it.int("createdById") == me },
            "helpingTasks" to active.count { me in it.ints("coAssigneeIds") },
            "overdueCount" to active.count { it.str("deadlineDate")?.let { d -> d < today().toString() } == true })
    }
    get("api/tasks/{n}") { t.taskJson(t.find("tasks", id()), myEmployee.int("id")!!) }
    post("api/tasks") {
        val req = body(CreateTaskRequest::class.java)
        if (req.title.isNullOrBlank()) throw HttpError(400, obj("error" to "title_required"))
        listOf("taskGroups" to req.groupId, "taskStatuses" to req.statusId, "taskPriorities" to req.priorityId).forEach { (n, i) -> t.find(n, i) }
        val me = myEmployee.int("id")!!
        val task = t.add("tasks", obj("title" to req.title.trim(), "description" to req.description, "deadlineDate" to req.deadlineDate,
            "startedAt" to null, "completedAt" to null, "isArchived" to false, "groupId" to req.groupId, "statusId" to req.statusId,
            "priorityId" to req.priorityId, "createdById" to me, "assignedToId" to req.assignedToId, "coAssigneeIds" to (req.coAssigneeIds ?: emptyList()),
            "comments" to emptyList<Any>(), "statusHistory" to listOf(obj("oldStatusId" to null, "newStatusId" to req.statusId,
                "changedById" to me, "durationSeconds" to null, "createdAt" to now())),
            "attachments" to (req.attachments ?: emptyList()), "checklist" to (req.checklist ?: emptyList())))
        t.notifyAssignee(task, me, "Новая задача")
        t.taskJson(task, me)
    }
    // Only the fields present in the body change; an explicit null clears deadline or assignee.
    put("api/tasks/{n}") {
        val task = t.find("tasks", id())
        val me = myEmployee.int("id")!!
        for (k in listOf("title", "description", "priorityId", "assignedToId", "deadlineDate", "attachments", "checklist", "groupId", "isArchived")) {
            if (body.has(k)) task.add(k, body.get(k))
        }
        body.get("statusId")?.takeUnless { it.isJsonNull }?.let { t.find("taskStatuses", it.asInt); t.setStatus(task, it.asInt, me) }
        t.notifyAssignee(task, me, "Задача обновлена")
        t.taskJson(task, me)
    }
    delete("api/tasks/{n}") {
        val task = t.find("tasks", id())
        if (task.int("createdById") != myEmployee.int("id") && !t.isAdmin(meId)) throw HttpError(403, obj("error" to "forbidden"))
        t.list("tasks").remove(task)
        obj("ok" to true)
    }
    post("api/tasks/{n}/comments") {
        val task = t.find("tasks", id())
        val req = body(AddCommentRequest::class.java)
        if (req.content.isNullOrBlank() && req.attachments.isNullOrEmpty()) throw HttpError(400, obj("error" to "empty_comment"))
        val comments = task.get("comments") as JsonArray
        comments.add(obj("id" to (comments.maxOfOrNull { it.asJsonObject.int("id")!! } ?: 0) + 1, "content" to req.content,
            "authorId" to myEmployee.int("id"), "createdAt" to now(), "attachments" to (req.attachments ?: emptyList())))
        t.notifyAssignee(task, myEmployee.int("id")!!, "Новый комментарий")
        t.taskJson(task, myEmployee.int("id")!!)
    }
    patch("api/tasks/{n}/checklist") {
        val task = t.find("tasks", id())
        val req = body(SetChecklistItemRequest::class.java)
        val item = task.objs("checklist").firstOrNull { it.str("id") == req.itemId } ?: throw HttpError(404, obj("error" to "item_not_found"))
        item["done"] = req.done
        obj("checklist" to task.get("checklist"))
    }

    get("api/employees") { t.list("employees").map { t.employee(it.int("id")) } }
    get("api/positions") { t.list("positions") }
    get("api/settings") {
        obj("timezone" to (t.marks["timezone"] ?: zone.id), "orgName" to t.venue.name, "startHour" to 10, "endHour" to 6, "shiftSpansDays" to true,
            "locale" to (t.marks["locale"] ?: "ru"), "currency" to (t.marks["currency"] ?: "RUB"), "unavailabilityMonthlyLimit" to 4)
    }
    get("api/schedule") {
        t.list("schedule").filter { inRange(it.str("date"), q("from"), q("to")) }.map { s ->
            val e = t.find("employees", s.int("employeeId"))
            s.with("employee" to obj("id" to e.int("id"), "name" to e.str("name"), "userId" to e.int("userId"),
                "position" to t.position(e.int("positionId"))?.without("showInSchedule"), "avatarUrl" to e.str("avatarUrl")),
                "shift" to t.find("shifts", s.int("shiftId")))
        }
    }

    get("api/unavailability") {
        t.list("unavailability").filter { inRange(it.str("date"), q("from"), q("to")) && (qi("employeeId")?.let { e -> e == it.int("employeeId") } ?: true) }
    }
    // A day that DAY_OFF_LIMIT colleagues of the same position already took is refused with 409.
    post("api/unavailability") {
        val req = body(CreateUnavailabilityRequest::class.java)
        if (req.employeeId != myEmployee.int("id") && !t.isAdmin(meId)) throw HttpError(403, obj("error" to "forbidden"))
        val position = t.find("employees", req.employeeId).int("positionId")
        val dates = req.dates.distinct().filter { d -> t.list("unavailability").none { it.int("employeeId") == req.employeeId && it.str("date") == d } }
        val full = dates.filter { d ->
            t.list("unavailability").count { it.str("date") == d && t.find("employees", it.int("employeeId")).int("positionId") == position } >= DAY_OFF_LIMIT
        }
        if (full.isNotEmpty()) throw HttpError(409, obj("error" to "position_limit_reached", "dates" to full))
        dates.map { t.add("unavailability", obj("employeeId" to req.employeeId, "date" to it, "reason" to req.reason, "note" to req.note, "source" to "app")) }
    }
    delete("api/unavailability/{n}") {
        val row = t.find("unavailability", id())
        if (row.int("employeeId") != myEmployee.int("id") && !t.isAdmin(meId)) throw HttpError(403, obj("error" to "forbidden"))
        t.list("unavailability").remove(row)
        obj("ok" to true)
    }
    get("api/unavailability/colleagues") {
        val me = myEmployee
        obj("limit" to DAY_OFF_LIMIT, "positionName" to t.position(me.int("positionId"))?.str("name"),
            "items" to t.list("unavailability").filter { inRange(it.str("date"), q("from"), q("to")) && it.int("employeeId") != me.int("id") }
                .map { u -> t.find("employees", u.int("employeeId")) to u }
                .filter { (e, _) -> e.int("positionId") == me.int("positionId") }
                .map { (e, u) -> obj("employeeId" to e.int("id"), "name" to e.str("name"), "date" to u.str("date")) })
    }

    get("api/salaries/my-salary") {
        val range = q("month")?.let { YearMonth.parse(it) }?.let { it.atDay(1) to it.atEndOfMonth() }
            ?: (q("start")?.let { LocalDate.parse(it) } ?: YearMonth.now(zone).atDay(1)) to (q("end")?.let { LocalDate.parse(it) } ?: today())
        t.salary(myEmployee, range.first, range.second)
    }
    // Names of the salary axes (dish categories, dish groups, cooking places).
    mapOf("dish-categories" to listOf("Кальяны", "Напитки", "Кухня"), "dish-groups" to listOf("Классика", "Авторские", "Десерты"),
        "cooking-places" to listOf("Бар", "Кухня", "Кальянная")).forEach { (path, names) ->
        get("api/iiko/$path") { names.mapIndexed { i, n -> obj("id" to i + 1, "name" to n, "leaf" to n) } }
    }
    get("api/plan") {
        val from = q("from") ?: today().toString()
        val to = q("to") ?: today().plusDays(7).toString()
        obj("today" to today().toString(), "from" to from, "to" to to,
            "events" to t.list("planEvents").filter { it.str("endDate")!! >= from && it.str("startDate")!! <= to }
                .map { it.with("positions" to it.ints("positions").map { p -> t.position(p) }) },
            "tasks" to t.list("tasks").filter { inRange(it.str("deadlineDate"), from, to) }.map { x ->
                val status = t.find("taskStatuses", x.int("statusId"))
                obj("id" to x.int("id"), "title" to x.str("title"), "startDate" to (x.str("startedAt") ?: x.str("deadlineDate"))!!.take(10),
                    "deadline" to x.str("deadlineDate"), "status" to status.str("name"),
                    "state" to when { status.bool("isFinal") == true -> "done"; x.str("deadlineDate")!! < today().toString() -> "overdue"; else -> "active" },
                    "group" to t.find("taskGroups", x.int("groupId")).let { obj("id" to it.int("id"), "name" to it.str("name")) },
                    "assignee" to t.findOrNull("employees", x.int("assignedToId"))?.let { obj("id" to it.int("id"), "name" to it.str("name")) })
            }, "tasksEnabled" to true)
    }
}

/** Pay per worked shift by position, a go-list bonus on even days, premiums and deductions of the period. */
fun Tenant.salary(e: JsonObject, from: LocalDate, to: LocalDate): JsonObject {
    val rate = mapOf(1 to 4000.0, 2 to 2500.0, 3 to 3000.0, 4 to 2800.0, 5 to 3200.0)[e.int("positionId")] ?: 2000.0
    fun days(a: LocalDate, b: LocalDate) = list("schedule").filter {
        it.int("employeeId") == e.int("id") && inRange(it.str("date"), a.toString(), minOf(b, today()).toString())
    }.sortedBy { it.str("date") }.map { s ->
        val date = s.str("date")!!
        val shift = find("shifts", s.int("shiftId"))
        val bonus = if (LocalDate.parse(date).dayOfMonth % 2 == 0) 300.0 else 0.0
        val cuts = list("deductions").filter { it.int("employeeId") == e.int("id") && it.str("date") == date }
        val cut = cuts.sumOf { it.dbl("amount")!! }
        val hours = (shift.str("endTime")!!.minutes() - shift.str("startTime")!!.minutes() + 1440) % 1440 / 60.0
        // The base holds the day's pay before deductions, bonuses included (the app takes them out of it).
        obj("date" to date, "totalAmount" to rate + bonus - cut, "baseSalary" to rate + bonus, "goListBonus" to bonus, "planBonus" to 0.0,
            "fixedBonuses" to emptyMap<String, Double>(), "deductions" to cuts.map { it.without("employeeId", "date") }, "totalDeductions" to cut,
            "fixedPaymentPart" to 0.0,
            "details" to obj("paymentType" to "hourly", "hourlyPart" to rate, "hoursWorked" to hours, "hourlyRate" to rate / hours),
            "shift" to obj("name" to shift.str("name"), "startTime" to shift.str("startTime"), "endTime" to shift.str("endTime"),
                "actualStartTime" to shift.str("startTime"), "actualEndTime" to shift.str("endTime")), "shiftAdjustment" to null)
    }
    val daily = days(from, to)
    val length = java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1
    val prev = days(from.minusDays(length), from.minusDays(1))
    val premiums = list("premiums").filter { it.int("employeeId") == e.int("id") && inRange(it.str("date"), from.toString(), to.toString()) }
    val cuts = daily.flatMap { it.objs("deductions") }
    val total = daily.sumOf { it.dbl("totalAmount")!! } + premiums.sumOf { it.dbl("amount")!! }
    val prevTotal = prev.sumOf { it.dbl("totalAmount")!! }
    return obj("currentMonth" to obj("total" to total, "baseSalary" to daily.sumOf { it.dbl("baseSalary")!! },
            "goListBonus" to daily.sumOf { it.dbl("goListBonus")!! }, "planBonus" to 0.0, "fixedBonuses" to emptyMap<String, Double>(),
            "certificationImpact" to null, "certificationPassed" to null, "totalDeductions" to cuts.sumOf { it.dbl("amount")!! },
            "deductionsByCategory" to cuts.groupBy { it.str("categoryCode") }.map { (code, l) -> obj("code" to code, "name" to l[0].str("category"),
                "color" to l[0].str("categoryColor"), "amount" to l.sumOf { it.dbl("amount")!! }, "count" to l.size) },
            "totalFixedPayments" to 0.0),
        "yesterdaySalary" to (daily.firstOrNull { it.str("date") == today().minusDays(1).toString() }?.dbl("totalAmount") ?: 0.0),
        "dailyData" to daily, "monthlyTrend" to obj("totalChange" to total - prevTotal,
            "totalChangePercentage" to if (prevTotal == 0.0) 0.0 else (total - prevTotal) * 100 / prevTotal,
            "averageDaily" to if (daily.isEmpty()) 0.0 else total / daily.size),
        "premiums" to premiums.map { it.without("employeeId") }, "employee" to obj("name" to e.str("name"), "positionName" to position(e.int("positionId"))?.str("name")),
        // The scheduled shifts from tomorrow to the end of the period (none for a past period).
        "upcomingShifts" to list("schedule").filter { it.int("employeeId") == e.int("id") && it.str("date")!! > today().toString() && it.str("date")!! <= to.toString() }
            .sortedBy { it.str("date") }.map { s -> find("shifts", s.int("shiftId")).let { sh ->
                obj("date" to s.str("date"), "shiftName" to sh.str("name"), "startTime" to sh.str("startTime"), "endTime" to sh.str("endTime")) } },
        // The period's late deductions as late arrivals: the shift's start, the clock-in that many minutes after it.
        "lateness" to daily.flatMap { d -> d.objs("deductions").filter { it.str("categoryCode") == "lateness" }.map { d to it } }.mapIndexed { i, (d, cut) ->
            val start = d.getAsJsonObject("shift").str("startTime")!!
            val late = cut.int("minutesLate") ?: 0
            obj("date" to d.str("date"), "planStart" to start, "factStart" to "%02d:%02d".format((start.minutes() + late) / 60 % 24, (start.minutes() + late) % 60),
                "minutesLate" to late, "occurrenceNo" to i + 1, "amount" to cut.dbl("amount"))
        }, "prevPeriod" to obj("total" to prevTotal, "shifts" to prev.size, "shiftTotal" to prevTotal))
}

private fun String.minutes() = substringBefore(':').toInt() * 60 + substringAfter(':').take(2).toInt()
