/*
 * Holds one row of a period's composition, a single item or a group of members, and derives
 * progress text and ratio from target and sold quantities. A null sold quantity means the fact is
 * unknown: the counter shows a dash and progress stays zero.
 */
package ru.lorlavel.app.data.model

import kotlin.math.ceil

/**
 * Строка состава периода; при `kind == "group"` участники лежат в [members].
 */
data class GoListRow(
    val kind: String,
    val id: Int,
    val name: String,
    val detail: String? = null,
    val targetQuantity: Int,
    val soldQuantity: Double? = null,
    val isCompleted: Boolean = false,
    val members: List<GoListMember>? = null,
) {
    val sold: Double get() = soldQuantity ?: 0.0
    val isUnknown: Boolean get() = soldQuantity == null
    val isGroup: Boolean get() = kind == "group"
    val rowKey: String get() = "$kind-$id"
    val soldText: String get() = sold.trimQuantity()
    val counter: String get() = if (isUnknown) "— / $targetQuantity" else "$soldText / $targetQuantity"
    val ratio: Float
        get() {
            // A non-positive target returns 0 rather than dividing by zero.
            if (targetQuantity <= 0 || isUnknown) return 0f
            return (sold / targetQuantity).coerceAtMost(1.0).toFloat()
        }
    /**
     * Rounds the shortfall up: target 5, sold 3.2 gives ceil(1.8) = 2; oversold rows give 0.
     */
    val remaining: Int get() = ceil(targetQuantity - sold).toInt().coerceAtLeast(0)

    /** Участники через запятую; если их нет — [detail]. */
    val membersText: String?
        get() = members?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ", ") { memberKey(it) }
            ?: detail

    companion object {
        /** A member as the list shows it. */
        fun memberKey(member: GoListMember): CharSequence {
            // With no sold label, the member shows by name alone.
            val soldLabel = member.soldText ?: return member.name
            return "${member.name} — $soldLabel"
        }
    }
}
