/*
 * Turns string keys into Russian or English text for the salary screens, using a fixed table of
 * pairs. Each key maps to a (Russian, English) pair, and every lookup reads AppLocale.language:
 * exactly "en" picks the second item, and any other value picks the first. getLocalized does the
 * lookup and, only when arguments are given, formats the template with AppLocale.locale. pluralize
 * builds a key from a stem plus a one, few or many suffix, then passes that key and the count to
 * getLocalized. SalaryStrings keeps no state and only forwards to these two functions.
 */
package ru.lorlavel.app.ui.salary

import ru.lorlavel.app.ui.common.AppLocale

/**
 * Локализованные строки раздела «Зарплата»: русский и английский встроены прямо в код.
 * Каждому ключу соответствует пара (русский, английский).
 */

private val strings: Map<String, Pair<String, String>> = mapOf(
    // общее
    "close" to Pair("Закрыть", "Close"),
    "retry" to Pair("Повторить", "Retry"),
    "hours" to Pair("%s ч", "%s h"),
    "avgShift" to Pair("Средняя смена", "Average shift"),
    "vsPrev" to Pair("к прошлому", "vs previous"),
    "bestShift" to Pair("Лучшая смена", "Best shift"),

    // пустое состояние
    "empty.title" to Pair("Начислений пока нет", "No accruals yet"),
    "empty.description" to Pair(
        "Зарплата считается каждую ночь за прошедший день — после первой смены здесь появится сумма и разбор.",
        "Pay is calculated every night for the previous day — after your first shift the amount and breakdown appear here.",
    ),
    "empty.withUpcoming" to Pair(
        "Ближайшая смена по графику — %s. Сумма за неё появится здесь на следующее утро.",
        "Your next scheduled shift is %s. Its amount will appear here the next morning.",
    ),

    // главный блок
    "hero.earnedMonth" to Pair("Заработано · %s", "Earned · %s"),
    "hero.earned" to Pair("Заработано за период", "Earned in the period"),
    "hero.vsPrevMonth" to Pair("к прошлому месяцу", "vs last month"),
    "hero.vsPrevPeriod" to Pair("к прошлому периоду", "vs previous period"),
    "hero.forecast" to Pair("Прогноз к концу периода", "Forecast to the end of the period"),
    "hero.forecastNote.one" to Pair("Впереди %d смена по графику", "%d scheduled shift ahead"),
    "hero.forecastNote.few" to Pair("Впереди %d смены по графику", "%d scheduled shifts ahead"),
    "hero.forecastNote.many" to Pair("Впереди %d смен по графику", "%d scheduled shifts ahead"),
    "hero.forecastAvg" to Pair("— по %s в среднем. Премии в прогноз не входят.", "— %s on average. Premiums aren't included."),
    "hero.shifts" to Pair("Смен", "Shifts"),
    "hero.hours" to Pair("Часов", "Hours"),
    "hero.perHour" to Pair("В час", "Per hour"),

    // из чего сложилось
    "composition.title" to Pair("Из чего сложилось", "How it adds up"),
    "composition.tapHint" to Pair("нажми — подсвечу дни", "tap to highlight days"),
    "composition.total" to Pair("Итого к выплате", "Total to pay"),
    "bucket.monthly" to Pair("Оклад", "Salary"),
    "bucket.hourly" to Pair("Ставка за часы", "Hourly rate"),
    "bucket.sales" to Pair("Процент с продаж", "Sales percent"),
    "bucket.fixedShift" to Pair("Фикс за выход", "Fixed per shift"),
    "bucket.units" to Pair("За штуки", "Per item"),
    "line.units" to Pair("За штуки", "Per item"),
    "line.planFixed" to Pair("Прибавка к выходу за план", "Shift fee bonus for plan"),
    "hint.units" to Pair("%s шт по точке за период", "%s pcs at the venue for the period"),
    "bucket.bonus" to Pair("Бонусы", "Bonuses"),
    "bucket.surcharges" to Pair("Надбавки", "Allowances"),
    "bucket.certification" to Pair("Аттестация", "Certification"),
    "bucket.minTopUp" to Pair("Доплата до минимума", "Minimum top-up"),
    "bucket.premiums" to Pair("Премии", "Premiums"),
    "bucket.other" to Pair("Прочее", "Other"),
    "bucket.deductions" to Pair("Опоздания и списания", "Lateness & deductions"),
    "hint.hourly" to Pair("%s ч, в среднем %s в час", "%s h, %s per hour on average"),
    "hint.sales" to Pair("%s %% с продаж на %s", "%s %% of %s in sales"),
    "hint.fixedShift.one" to Pair("за %d выход", "for %d shift"),
    "hint.fixedShift.few" to Pair("за %d выхода", "for %d shifts"),
    "hint.fixedShift.many" to Pair("за %d выходов", "for %d shifts"),
    "hint.bonus" to Pair("гоу-лист закрыт %d раз, план — %d", "go-list completed %d times, plan — %d"),
    "hint.surcharges" to Pair("начисляются за каждую смену", "accrued every shift"),
    "hint.minTopUp.one" to Pair("%d смена не дотянула до минимума", "%d shift fell short of the minimum"),
    "hint.minTopUp.few" to Pair("%d смены не дотянули до минимума", "%d shifts fell short of the minimum"),
    "hint.minTopUp.many" to Pair("%d смен не дотянули до минимума", "%d shifts fell short of the minimum"),
    "hint.certUp" to Pair("аттестация пройдена — ставка выше", "certification passed — higher rate"),
    "hint.certDown" to Pair("аттестация не пройдена — ставка ниже", "certification failed — lower rate"),
    "hint.monthly" to Pair("аванс и основная часть", "advance and main part"),
    "hint.premiums.one" to Pair("%d премия", "%d premium"),
    "hint.premiums.few" to Pair("%d премии", "%d premiums"),
    "hint.premiums.many" to Pair("%d премий", "%d premiums"),
    "hint.deductions" to Pair("опозданий: %d, других списаний: %d", "lateness: %d, other deductions: %d"),
    "hint.other" to Pair("не удалось разложить — спроси управляющего", "couldn't be broken down — ask your manager"),

    // календарь дней
    "calendar.title" to Pair("По дням", "By day"),
    "calendar.tooLong" to Pair(
        "Календарь показывает до двух месяцев — выбери период покороче.",
        "The calendar shows up to two months — pick a shorter range.",
    ),
    "legend.bonus" to Pair("бонус", "bonus"),
    "legend.topUp" to Pair("доплата", "top-up"),
    "legend.deduction" to Pair("списание", "deduction"),
    "legend.premium" to Pair("премия", "premium"),
    "legend.late" to Pair("опоздание, мин", "late, min"),
    "legend.upcoming" to Pair("по графику", "scheduled"),

    // блок «доплата»
    "topUp.title" to Pair("Доплата до минимума", "Minimum top-up"),
    "topUp.none" to Pair(
        "Все смены набрали больше минимальной ставки — доплачивать не пришлось.",
        "Every shift earned above the minimum rate — no top-ups needed.",
    ),
    "topUp.explainMin" to Pair(
        "Минимальная ставка — %s за смену. Если ставка и процент набирают меньше, точка доплачивает разницу.",
        "The minimum rate is %s per shift. If rate and percent earn less, the venue tops up the difference.",
    ),
    "topUp.explain" to Pair("Если ставка и процент набирают меньше минимальной ставки, точка доплачивает разницу.", "If rate and percent earn less than the minimum, the venue tops up the difference."),
    "topUp.sales" to Pair("продажи %s", "sales %s"),
    "topUp.threshold" to Pair(
        "Оранжевая черта — примерно %s продаж: с неё смена сама выходит выше минимума.",
        "The orange line is about %s in sales: from there a shift earns above the minimum by itself.",
    ),

    // блок «дисциплина»
    "discipline.title" to Pair("Опоздания и списания", "Lateness & deductions"),
    "discipline.streak.one" to Pair("%d смена подряд без опозданий", "%d shift in a row on time"),
    "discipline.streak.few" to Pair("%d смены подряд без опозданий", "%d shifts in a row on time"),
    "discipline.streak.many" to Pair("%d смен подряд без опозданий", "%d shifts in a row on time"),
    "discipline.noLate" to Pair("Ни одного опоздания за период", "Not a single late arrival this period"),
    "discipline.lastLate" to Pair("последнее — %s", "last one — %s"),
    "discipline.noDeductions" to Pair("Списаний не было.", "No deductions."),
    "discipline.lateTitle" to Pair("Опоздание на %d мин", "Late by %d min"),
    "discipline.lateSub" to Pair("смена с %s, отметка %s", "shift from %s, clocked in %s"),
    "discipline.occurrence" to Pair("%d-е за период", "#%d this period"),
    "discipline.deduction" to Pair("Списание", "Deduction"),
    "discipline.waived" to Pair("снято", "waived"),

    // блок «премии»
    "premiums.title" to Pair("Премии", "Premiums"),
    "premiums.note" to Pair(
        "Премии не входят в сумму смены, но входят в итог периода.",
        "Premiums aren't part of a shift's amount, but count toward the period total.",
    ),
    "premiumSource.manual" to Pair("От управляющего", "From the manager"),
    "premiumSource.periodic" to Pair("Регулярная премия", "Recurring premium"),
    "premiumSource.referral" to Pair("За приведённого гостя", "For a referred guest"),
    "premiumSource.golist" to Pair("За гоу-лист периода", "For the period go-list"),

    // смена и день: навигация и итоги
    "prevShift" to Pair("Предыдущая смена", "Previous shift"),
    "nextShift" to Pair("Следующая смена", "Next shift"),
    "forShift" to Pair("За смену", "For the shift"),
    "forDay" to Pair("За день", "For the day"),
    "aboveAvg" to Pair("на %s больше твоей средней смены", "%s above your average shift"),
    "belowAvg" to Pair("на %s меньше твоей средней смены", "%s below your average shift"),
    "totalShift" to Pair("Итого за смену", "Total for the shift"),
    "totalDay" to Pair("Итого за день", "Total for the day"),

    // названия строк разбора за смену
    "line.hourly" to Pair("Ставка за часы", "Hourly rate"),
    "line.sales" to Pair("Процент с продаж", "Sales percent"),
    "line.tier" to Pair("Повышенная ставка за кассу", "Higher rate for takings"),
    "line.certification" to Pair("Аттестация", "Certification"),
    "line.minTopUp" to Pair("Доплата до минимума", "Minimum top-up"),
    "line.fixedShift" to Pair("Фикс за выход", "Fixed per shift"),
    "line.goList" to Pair("Бонус за гоу-лист", "Go-list bonus"),
    "line.plan" to Pair("Бонус за план продаж", "Sales plan bonus"),
    "line.base" to Pair("Базовая часть", "Base part"),
    "line.other" to Pair("Прочее", "Other"),
    "line.deduction" to Pair("Списание", "Deduction"),
    "line.advance" to Pair("Оклад — аванс", "Salary — advance"),
    "line.mainPart" to Pair("Оклад — основная часть", "Salary — main part"),
    "line.monthlyPercent" to Pair("Оклад — процент от выручки", "Salary — revenue percent"),
    "line.overtime" to Pair("Сверхурочные", "Overtime"),
    "line.noLunch" to Pair("Надбавка «Без обедов»", "\u00ABNo lunch\u00BB allowance"),
    "line.noTaxi" to Pair("Надбавка «Без такси»", "\u00ABNo taxi\u00BB allowance"),
    "line.extraShift" to Pair("Доп. бонус за выход", "Extra per-shift bonus"),
    "line.surcharge" to Pair("Надбавка", "Allowance"),

    // пояснения под строками разбора
    "f.hourly" to Pair("%s ч × %s", "%s h × %s"),
    "f.hourlyAvg" to Pair("%s ч, в среднем %s в час", "%s h, %s per hour on average"),
    "f.sales" to Pair("продажи %s × %s %%", "sales %s × %s %%"),
    "f.salesNone" to Pair("продаж под процент в этот день не было", "no sales under percent that day"),
    "f.tier" to Pair(
        "касса %s дотянула до ступени от %s: ставка %s %% → %s %%",
        "takings %s reached the tier from %s: rate %s %% \u2192 %s %%",
    ),
    "f.certUp" to Pair(
        "аттестация пройдена — к ставке процента прибавка",
        "certification passed — higher sales rate",
    ),
    "f.certDown" to Pair(
        "аттестация не пройдена — ставка процента ниже",
        "certification failed — lower sales rate",
    ),
    "f.topUp" to Pair(
        "смена набрала меньше минимальной ставки — разницу доплатили",
        "the shift earned less than the minimum rate — the difference was topped up",
    ),
    "f.topUpMin" to Pair(
        "смена набрала меньше %s — разницу доплатили",
        "the shift earned less than %s — the difference was topped up",
    ),
    "f.fixedShift" to Pair("фиксированная часть за выход", "fixed part per shift"),
    "f.fixedShiftTier" to Pair("ступень от %s: выход вместо %s", "tier from %s: fee instead of %s"),
    "f.units" to Pair("%s шт × %s", "%s pcs × %s"),
    "f.unitsSlice" to Pair("%s шт по %s", "%s pcs at %s"),
    "f.unitsCount" to Pair("%s шт", "%s pcs"),
    "f.tierUnits" to Pair(
        "продано %s шт — ступень от %s шт: ставка %s %% → %s %%",
        "%s pcs sold — tier from %s pcs: rate %s %% \u2192 %s %%",
    ),
    "f.planFixed" to Pair("все планы продаж выполнены — прибавка к выходу", "all sales plans met — shift fee bonus"),
    "f.goList" to Pair("гоу-лист закрыт полностью", "go-list fully completed"),
    "f.plan" to Pair("все планы продаж на смену выполнены", "all sales plans for the shift met"),
    "f.surcharge" to Pair("за каждую смену", "every shift"),
    "f.surchargeCut" to Pair(
        "по настройке %s, но смена упёрлась в минимальную ставку",
        "configured as %s, but the shift hit the minimum rate",
    ),
    "f.monthly" to Pair("выплата по окладу", "salary payout"),
    "f.base" to Pair("посчитано до подробного разбора", "calculated before detailed breakdown existed"),
    "f.other" to Pair("сумма не разложилась — спроси управляющего", "the sum didn't break down — ask your manager"),

    // карточки разбора смены
    "latenessTitle" to Pair("Опоздание", "Late arrival"),
    "latenessLine" to Pair("смена с %s, отметка %s — на %d мин", "shift from %s, clocked in %s — %d min late"),
    "salesTitle" to Pair("Продажи, с которых процент", "Sales the percent is from"),
    "thresholdMark" to Pair("порог минимума %s", "minimum threshold %s"),
    "avgMark" to Pair("твоя средняя %s", "your average %s"),
    "noPercent" to Pair("без процента", "no percent"),
    "goListTitle" to Pair("Гоу-лист", "Go-list"),
    "goListDone" to Pair("Закрыт · +%s", "Completed · +%s"),
    "goListPartial" to Pair("Закрыт на %d %%", "%d %% done"),
    "goListMissed" to Pair("Не закрыт — при закрытии было бы +%s.", "Not completed — it would have given +%s."),
    "plansTitle" to Pair("Планы продаж", "Sales plans"),
    "plansDone" to Pair("Выполнены · +%s", "Met · +%s"),
    "plansNotDone" to Pair("Не выполнены", "Not met"),
    "correctionTitle" to Pair("Время смены поправили", "Shift time corrected"),
    "correctionNote" to Pair("Часы посчитаны по факту, а не по графику.", "Hours are counted as actual, not scheduled."),

    // премии дня
    "premiumsThatDay" to Pair("Премии в этот день", "Premiums that day"),
    "dayPremiumsNote" to Pair(
        "В сумму смены не входят, но входят в итог периода.",
        "Not part of the shift amount, but part of the period total.",
    ),

    // несогласие с суммой
    "disputeNote" to Pair(
        "Не согласен с суммой? Напиши управляющему смены — он видит этот же разбор и может пересчитать день.",
        "Disagree with the amount? Message your shift manager — they see the same breakdown and can recalculate the day.",
    ),

    // слово «смена» для графика (s6.e): число выводит вызывающий, поэтому %d здесь нет
    "shift.one" to Pair("смена", "shift"),
    "shift.few" to Pair("смены", "shifts"),
    "shift.many" to Pair("смен", "shifts"),
)

/**
 * Выбирает форму one/few/many по правилу русского множественного числа: 1 премия, 2 премии,
 * 5 премий, 21 премия. Для английского — one при единице, иначе many.
 */
fun pluralize(count: Int, stem: String): String {
    // The match is exact, so a language such as "en-GB" or "EN" falls into the Russian branch and
    // gets Russian plural rules and Russian text.
    val form = if (AppLocale.language == "en") {
        // English has only two forms, and only a count of exactly 1 gives "one". For example, 0, 2
        // and 21 all give "many", so 21 turns "hero.forecastNote" into "21 scheduled shifts
        // ahead". Every English stem must still define a .few entry, because Russian picks it and
        // both languages share one table.
        if (count == 1) "one" else "many"
    } else {
        // Russian form depends on the last digit and the last two digits. Kotlin's % keeps the
        // sign of the dividend, so a negative count such as -1 gives mod10 = -1 and falls through
        // to "many".
        val mod10 = count % 10
        val mod100 = count % 100
        // Traced cases: 21 gives mod10 1 and mod100 21, so "one". 11 gives mod100 11, so "many".
        // 23 gives "few". 112 gives mod10 2 but mod100 12, so "many". 0 gives "many".
        when {
            // This excludes 11, 111 and so on, because those numbers take the "many" form even
            // though they end in 1.
            mod10 == 1 && mod100 != 11 -> "one"
            // Numbers ending in 2–4 take "few", except 12–14 and any value ending in those, such
            // as 113, which go to "many".
            mod10 in 2..4 && mod100 !in 12..14 -> "few"
            else -> "many"
        }
    }
    // The count is passed as the only format argument. Templates with no %d, such as the "shift"
    // stem, still work, because java.lang.String.format ignores extra arguments, so count 3 yields
    // just "смены". If a stem lacks the chosen suffix key, the composed key, e.g.
    // "hint.premiums.few", is returned as the text.
    return getLocalized("$stem.$form", count)
}

/**
 * Локализованная строка по ключу; неизвестный ключ возвращается как есть.
 * Без аргументов «%%» заменяется на «%», иначе строка форматируется по текущей локали.
 */
fun getLocalized(key: String, vararg args: Any?): String {
    // An unknown key is returned unchanged and any args are dropped. A typo therefore shows up as
    // the raw dotted key on screen rather than throwing.
    val pair = strings[key] ?: return key
    // This uses the same locale test as pluralize, so the plural form and the template language
    // always agree within one call.
    val template = if (AppLocale.language == "en") pair.second else pair.first
    // Without args the template never goes through String.format, so "%%" has to be collapsed here
    // by hand. Any %s or %d in such a template stays literal; for example, "hint.sales" with no
    // args returns "%s % с продаж на %s".
    if (args.isEmpty()) return template.replace("%%", "%")
    // Formatting follows java.util.Formatter rules with AppLocale.locale, which governs
    // locale-sensitive conversions. Here "%%" becomes "%" on its own. Passing fewer args than the
    // template's placeholders throws MissingFormatArgumentException, and a type mismatch such as a
    // String for %d throws IllegalFormatConversionException. Surplus args are ignored.
    return String.format(AppLocale.locale, template, *args)
}

/** The salary section's strings, under the names its screens call: each is [getLocalized] or [pluralize]. */
object SalaryStrings {
    /**
     * The package-qualified name is required: inside this object an unqualified getLocalized would
     * resolve to this member and call itself forever. The arguments here are non-null Any, so
     * callers cannot pass null through this entry point.
     */
    fun getLocalized(key: String, vararg args: Any): String = ru.lorlavel.app.ui.salary.getLocalized(key, *args)

    /**
     * This is the only entry point whose arguments may be null. With a %s placeholder, Formatter
     * prints a null argument as the text "null", so it does not throw.
     */
    fun get(key: String, vararg args: Any?): String = ru.lorlavel.app.ui.salary.getLocalized(key, *args)

    /**
     * The unqualified call resolves to the member getLocalized above, which then forwards to the
     * top-level function. The result therefore matches getLocalized and get for non-null
     * arguments.
     */
    fun text(key: String, vararg args: Any): String = getLocalized(key, *args)

    /**
     * This forwards straight to pluralize, so the same locale test, suffix choice and missing-key
     * behaviour apply.
     */
    fun plural(count: Int, stem: String): String = pluralize(count, stem)
}
