package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.MessageMention

/** The text side of @mentions: the handle typed for a person and the mentions found in a message. */
object MentionTextUtils {
    /** Trims the name and collapses its inner whitespace to single spaces. */
    fun normalizeSpaces(text: String): String = text.trim().replace(Regex("\\s+"), " ")

    /** The word typed after "@" for a person: the name with its spaces as underscores. */
    fun mentionHandle(name: String): String = normalizeSpaces(name).replace(' ', '_')

    /**
     * The mention being typed where the cursor is: an "@" at the text's start or after a space,
     * then no space up to the cursor; null elsewhere.
     */
    fun activeQuery(text: String, cursor: Int): ActiveQuery? {
        val before = text.substring(0, cursor.coerceIn(0, text.length))
        val at = before.lastIndexOf('@')
        if (at < 0 || (at > 0 && !before[at - 1].isWhitespace())) return null
        return before.substring(at + 1).takeIf { query -> query.none { it.isWhitespace() } }?.let { ActiveQuery(at, it) }
    }

    /** Every "@handle" of the picked people in [text], by position, as the server takes them. */
    fun findMentions(text: String, picks: List<MentionCandidate>): List<MessageMention> =
        picks.distinctBy { it.userId }.flatMap { person ->
            val tag = "@" + mentionHandle(person.name)
            Regex(Regex.escape(tag)).findAll(text).map { MessageMention(person.userId, it.range.first, tag.length) }.toList()
        }.sortedBy { it.offset }
}
