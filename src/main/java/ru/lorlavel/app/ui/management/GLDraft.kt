/*
 * Holds a draft of a goal list, which is either a template or a dated shift or period list, and
 * turns it into the body of a save request. toPayload does no checks of its own, and
 * validationError returns null only when every rule passes. Both methods branch on kind,
 * isTemplate and metric in the same way, so the targets one requires are the targets the other
 * sends. The two Java-form constructors and copy rebuild a draft field by field from a bit mask,
 * taking either the passed value or a default or existing one.
 */
package ru.lorlavel.app.ui.management

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.LocalDate
import ru.lorlavel.app.data.model.GLTier
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** The draft as the pickers' lowered holders name it. */
typealias ListDraft = GLDraft

/**
 * The default dates are read from the task day when the draft is built: date is that day and
 * endDate is the last day of its month, so day 14 of a 30-day month gives day 30. Both are kept as
 * ISO text.
 */
data class GLDraft(
    val draftId: Int? = null,
    val isTemplate: Boolean = false,
    val kind: String = "shift",
    @JvmField val title: String = "",
    val date: String = TaskTimeUtils.getTaskDay().toString(),
    val endDate: String = TaskTimeUtils.getTaskDay()
        .withDayOfMonth(TaskTimeUtils.getTaskDay().lengthOfMonth()).toString(),
    val positionId: Int? = null,
    val scoring: String = "personal",
    val metric: String = "units",
    val rewardType: String = "fixed",
    val rewardBase: String = "list",
    @JvmField val tiers: List<GLTier> = emptyList(),
    val rows: List<RowDraft> = emptyList()
) {
    /** Builds the request body for saving this draft. */
    fun toPayload() = buildMap<String, Any?> {
        val shift = kind == "shift"
        // Targets are sent only for shift lists or for position-metric lists. For any other metric
        // each row goes out with targetQuantity 0, so a period with metric "units" sends 0
        // whatever the row's target is.
        val withTargets = shift || metric == "positions"
        put("kind", kind)
        put("positionId", positionId)
        // Rows are split by their own kind into products and groups, and a row of any other kind
        // appears in neither list.
        put("items", rows.filter { it.kind == "product" }.map {
            mapOf(
                "productId" to it.refId,
                "targetQuantity" to if (withTargets) it.target else 0
            )
        })
        put("groupEntries", rows.filter { it.kind == "group" }.map {
            mapOf(
                "groupId" to it.refId,
                "targetQuantity" to if (withTargets) it.target else 0
            )
        })
        // Scoring and reward settings belong to period lists only, and tiers are sent ordered by
        // threshold whatever order they were edited in.
        if (kind == "period") {
            put("scoring", scoring)
            put("metric", metric)
            put("rewardType", rewardType)
            put("rewardBase", rewardBase)
            put("rewardTiers", tiers.sortedBy { it.from })
        }
        // A template is saved under its trimmed name with no dates. A dated shift list sends only
        // its start date and no title, while a dated period also sends its end date and title.
        if (isTemplate) {
            put("name", title.trim())
        } else {
            put("date", date)
            if (kind == "period") {
                put("endDate", endDate)
                put("title", title.trim())
            }
        }
    }

    /** Returns a localized message for the first problem found, or null if the draft can be saved. */
    fun validationError(): String? {
        // Checks run in a fixed order and the first failing one is returned, so a draft with no
        // rows reports that even when other fields are also wrong.
        if (rows.isEmpty()) return r5.b("Добавьте товар или группу", "Add a product or group")
        if (isTemplate || kind == "period") {
            if (title.isBlank()) return r5.b("Укажите название", "Enter a name")
        }
        // Templates skip the position and date checks, which apply only to dated lists.
        if (!isTemplate && kind == "shift" && positionId == null) {
            return r5.b("Выберите должность", "Choose a position")
        }
        if (!isTemplate) {
            // runCatching turns a malformed date string into null instead of an exception.
            val startD = runCatching { LocalDate.parse(date) }.getOrNull()
            val endD = runCatching { LocalDate.parse(endDate) }.getOrNull()
            if (startD == null || endD == null) return r5.b("Проверьте даты", "Check the dates")
            // This compares the raw strings; for the yyyy-MM-dd text both dates were parsed from,
            // that order matches the order of the dates. Equal start and end dates pass.
            if (kind == "period" && endDate < date) {
                return r5.b("Конец раньше начала", "End precedes start")
            }
        }
        // This mirrors withTargets in toPayload: a target of zero or less fails only where targets
        // are sent.
        if ((kind == "shift" || metric == "positions") && rows.any { it.target <= 0 }) {
            return r5.b("Цели должны быть больше нуля", "Targets must be positive")
        }
        if (kind == "period") {
            if (tiers.isEmpty() || tiers.size > 8) {
                return r5.b("Добавьте от 1 до 8 ступеней", "Add 1 to 8 tiers")
            }
            // Each tier needs a finite, positive threshold and reward, and a percent reward above
            // 100 also fails, while exactly 100 passes.
            if (tiers.any {
                    !it.from.isFinite() || !it.value.isFinite() || it.from <= 0 || it.value <= 0
                            || (rewardType == "percent" && it.value > 100)
                }) {
                return r5.b(
                    "Проверьте пороги и награды ступеней",
                    "Check tier thresholds and rewards"
                )
            }
            if (tiers.distinctBy { it.from }.size != tiers.size) {
                return r5.b("Пороги ступеней повторяются", "Duplicate tier thresholds")
            }
            // After sorting by threshold, rewards may stay equal but may not drop: tiers (10, 5)
            // then (20, 3) fail, while (10, 5) then (20, 5) pass.
            if (tiers.sortedBy { it.from }.zipWithNext()
                    .any { it.first.value > it.second.value }
            ) {
                return r5.b(
                    "Награда не может уменьшаться на следующей ступени",
                    "Rewards cannot decrease at higher tiers"
                )
            }
        }
        return null
    }

    /**
     * Java's form of the constructor with defaults as the template editor calls it: every field
     * but [isTemplate] is given in order, and a field whose bit is set in [mask] (bit 0 for draftId
     * ... bit 12 for rows) takes its default. A clear bit 1 means the form was started as a
     * template (the only value that differs from the default).
     */
    constructor(
        draftId: Int?, kind: String?, title: String?, date: String?, endDate: String?, positionId: Int?, scoring: String?,
        metric: String?, rewardType: String?, rewardBase: String?, tiers: List<GLTier>?, rows: List<RowDraft>?, mask: Int,
    ) : this(draftId, mask and 2 == 0, kind, title, date, endDate, positionId, scoring, metric, rewardType, rewardBase, tiers, rows, mask.inv(), GLDraft())

    /**
     * given is the inverse of the public mask, so a set bit here means the passed value is used.
     * With mask 8, bit 3 is clear in given, so title takes the default empty text and every other
     * field comes from its argument; bit 1 of 8 is also clear, so the draft is a template. Passing
     * null for a non-null field whose bit is set in given throws at its !!.
     */
    private constructor(
        draftId: Int?, isTemplate: Boolean, kind: String?, title: String?, date: String?, endDate: String?, positionId: Int?,
        scoring: String?, metric: String?, rewardType: String?, rewardBase: String?, tiers: List<GLTier>?, rows: List<RowDraft>?,
        given: Int, defaults: GLDraft,
    ) : this(
        if (given and 1 != 0) draftId else defaults.draftId, isTemplate,
        if (given and 4 != 0) kind!! else defaults.kind, if (given and 8 != 0) title!! else defaults.title,
        if (given and 16 != 0) date!! else defaults.date, if (given and 32 != 0) endDate!! else defaults.endDate,
        if (given and 64 != 0) positionId else defaults.positionId, if (given and 128 != 0) scoring!! else defaults.scoring,
        if (given and 256 != 0) metric!! else defaults.metric, if (given and 512 != 0) rewardType!! else defaults.rewardType,
        if (given and 1024 != 0) rewardBase!! else defaults.rewardBase, if (given and 2048 != 0) tiers!! else defaults.tiers,
        if (given and 4096 != 0) rows!! else defaults.rows,
    )

    companion object {
        /** [copy] with defaults under its lowered name (the list menu's duplicate). */
        @JvmStatic
        fun b(
            draft: GLDraft, draftId: Int?, isTemplate: Boolean, kind: String?, title: String?, date: String?,
            endDate: String?, positionId: Int?, scoring: String?, metric: String?, rewardType: String?,
            rewardBase: String?, tiers: List<GLTier>?, rows: List<RowDraft>?, mask: Int,
        ): GLDraft = copy(draft, draftId, isTemplate, kind, title, date, endDate, positionId, scoring, metric, rewardType, rewardBase, tiers, rows, mask)

        /**
         * Java's form of [copy] with defaults: each field whose bit is set in [mask] (bit 0 for
         * draftId ... bit 12 for rows) keeps [draft]'s value, the others take the given one.
         */
        @JvmStatic
        fun copy(
            draft: GLDraft, draftId: Int?, isTemplate: Boolean, kind: String?, title: String?, date: String?,
            endDate: String?, positionId: Int?, scoring: String?, metric: String?, rewardType: String?,
            rewardBase: String?, tiers: List<GLTier>?, rows: List<RowDraft>?, mask: Int,
        ): GLDraft {
            // With mask 4095 (bits 0 to 11 set), every field except rows is kept from draft and
            // only rows comes from the argument. A replaced non-null field passed as null throws
            // at its !!.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return GLDraft(
                if (keep(0)) draft.draftId else draftId,
                if (keep(1)) draft.isTemplate else isTemplate,
                if (keep(2)) draft.kind else kind!!,
                if (keep(3)) draft.title else title!!,
                if (keep(4)) draft.date else date!!,
                if (keep(5)) draft.endDate else endDate!!,
                if (keep(6)) draft.positionId else positionId,
                if (keep(7)) draft.scoring else scoring!!,
                if (keep(8)) draft.metric else metric!!,
                if (keep(9)) draft.rewardType else rewardType!!,
                if (keep(10)) draft.rewardBase else rewardBase!!,
                if (keep(11)) draft.tiers else tiers!!,
                if (keep(12)) draft.rows else rows!!,
            )
        }
    }
}
