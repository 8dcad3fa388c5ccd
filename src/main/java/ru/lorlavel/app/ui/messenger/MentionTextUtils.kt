package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.MessageMention

/** The text side of @mentions: the handle typed for a person and the mentions found in a message. */
object MentionTextUtils {
    /** Trims the name and collapses its inner whitespace to single spaces. */
    fun normalizeSpaces(text: String): String = text.trim().replace(Regex("\\s+"), " ")

    /** The word typed after "@" for a person: the name with its spaces as underscores. */
    fun mentionHandle(name: String): String = normalizeSpaces(name).replace(' ', '_')

    /** Every "@handle" of the picked people in [text], by position, as the server takes them. */
    fun findMentions(text: String, picks: List<MentionCandidate>): List<MessageMention> =
        picks.distinctBy { it.userId }.flatMap { person ->
            val tag = "@" + mentionHandle(person.name)
            Regex(Regex.escape(tag)).findAll(text).map { MessageMention(person.userId, it.range.first, tag.length) }.toList()
        }.sortedBy { it.offset }
}
