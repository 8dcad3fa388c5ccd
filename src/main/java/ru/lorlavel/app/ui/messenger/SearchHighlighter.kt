/*
 * Finds the words of a query in a text, either exactly by prefix or with a few typos, and styles
 * the matching spans. findMatchRanges normalises both strings, splits them with tokenizeWords and
 * scores fuzzy candidates with levenshteinDistance. Its [start, end] pairs then feed
 * buildHighlightedText, which turns them into an AnnotatedString using the style from
 * highlightMode. The offsets stay valid for the raw text because normalizeText maps each char to
 * exactly one char.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

/**
 * Подсветка совпадений поиска, в том числе неточных (с опечатками).
 */
object SearchHighlighter {
    /** Цвет подсветки в обычном режиме. */
    val highlightColor = Color(0xFFD97706)

    /** Стиль подсветки: фон с полупрозрачным цветом, зависящим от режима. */
    fun highlightMode(exactOnly: Boolean): SpanStyle = SpanStyle(
        background = (if (exactOnly) Color.White else highlightColor).copy(alpha = if (exactOnly) 0.35f else 0.28f),
    )

    /**
     * Ranges are expected in ascending order. Each start is clamped to the end of the previous
     * highlight, so overlaps are trimmed and a range lying before it collapses and is skipped. For
     * example, on "hello world", [[0,3],[2,5]] styles 0–3 and then 3–5, while [[6,8],[0,2]] styles
     * only 6–8. Entries that are not of size 2 are ignored, and null ranges give the plain text.
     */
    fun buildHighlightedText(text: String, exactOnly: Boolean, ranges: List<List<Int>>?): AnnotatedString =
        buildAnnotatedString {
            val style = highlightMode(exactOnly)
            var last = 0
            (ranges ?: emptyList()).forEach { r ->
                if (r.size != 2) return@forEach
                val s = r[0].coerceIn(last, text.length)
                val e = r[1].coerceIn(s, text.length)
                if (e <= s) return@forEach
                append(text.substring(last, s))
                withStyle(style) { append(text.substring(s, e)) }
                last = e
            }
            append(text.substring(last))
        }

    /** Нижний регистр, «ё» заменяется на «е». */
    fun normalizeText(s: String): String {
        val sb = StringBuilder(s.length)
        for (ch in s) {
            val l = ch.lowercaseChar()
            sb.append(if (l == 'ё') 'е' else l)
        }
        return sb.toString()
    }

    /** Расстояние Дамерау-Левенштейна (с перестановкой соседних символов) — для опечаток. */
    fun levenshteinDistance(a: String, b: String): Int {
        val dp = Array(a.length + 1) { IntArray(b.length + 1) }
        for (i in 0..a.length) dp[i][0] = i
        for (j in 0..b.length) dp[0][j] = j
        for (i in 1..a.length) for (j in 1..b.length) {
            val cost = if (a[i - 1] == b[j - 1]) 0 else 1
            var v = minOf(dp[i - 1][j] + 1, dp[i][j - 1] + 1, dp[i - 1][j - 1] + cost)
            // A swap of two adjacent characters costs 1, so "ab" against "ba" gives 1 instead of
            // 2.
            if (i > 1 && j > 1 && a[i - 1] == b[j - 2] && a[i - 2] == b[j - 1]) v = minOf(v, dp[i - 2][j - 2] + 1)
            dp[i][j] = v
        }
        return dp[a.length][b.length]
    }

    /**
     * Ищет в тексте слова, совпадающие со словами запроса: по началу слова или с допустимым числом опечаток.
     * Возвращает пары [начало, конец] найденных фрагментов.
     */
    fun findMatchRanges(text: String, query: String): List<List<Int>> {
        val queryWords = tokenizeWords(normalizeText(query)).map { it.second }
        if (queryWords.isEmpty()) return emptyList()
        val result = ArrayList<List<Int>>()
        for ((start, word) in tokenizeWords(normalizeText(text))) {
            for (q in queryWords) {
                val matchLength: Int? = if (word.startsWith(q)) {
                    q.length
                } else {
                    // Допустимое число опечаток зависит от длины слова запроса
                    val maxTypos = when {
                        // Queries shorter than 4 characters match only as prefixes; 4–7 characters
                        // allow one edit, and 8 or more allow two.
                        q.length >= 8 -> 2
                        q.length >= 4 -> 1
                        else -> 0
                    }
                    // Fuzzy matching needs the first letters to agree unless the query has at
                    // least 6 characters. Word prefixes whose length is within maxTypos of the
                    // query's length are tried. For example, with q "hello" and word "hlelos",
                    // lengths 4 to 6 give distances 2, 1 and 2, so length 5 wins and "hlelo" is
                    // highlighted.
                    if (maxTypos != 0 && (q[0] == word[0] || q.length >= 6)) {
                        val from = maxOf(1, q.length - maxTypos)
                        val to = minOf(word.length, q.length + maxTypos)
                        var bestLength = -1
                        var bestDistance = Int.MAX_VALUE
                        // Подбираем длину префикса слова с наименьшим расстоянием, при равенстве — самую длинную
                        for (length in from..to) {
                            val distance = levenshteinDistance(q, word.substring(0, length))
                            if (distance <= maxTypos && (distance < bestDistance || distance == bestDistance && length > bestLength)) {
                                bestLength = length
                                bestDistance = distance
                            }
                        }
                        if (bestLength > 0) bestLength else null
                    } else {
                        null
                    }
                }
                if (matchLength != null) {
                    result.add(listOf(start, start + matchLength))
                    // Each text word gets at most one range: the first query word that matches
                    // wins, and later ones are not tried.
                    break
                }
            }
        }
        return result
    }

    /** Разбивает строку на слова: пары (начало, слово). */
    fun tokenizeWords(text: String): List<Pair<Int, String>> {
        val words = ArrayList<Pair<Int, String>>()
        var start = -1
        // The loop runs one step past the end so that a word ending the string is closed; for
        // example, "hi, 42x" gives (0,"hi") and (4,"42x").
        for (i in 0..text.length) {
            val isWordChar = i < text.length && text[i].isLetterOrDigit()
            if (isWordChar && start < 0) start = i
            if (!isWordChar && start >= 0) {
                words.add(Pair(start, text.substring(start, i)))
                start = -1
            }
        }
        return words
    }

}
