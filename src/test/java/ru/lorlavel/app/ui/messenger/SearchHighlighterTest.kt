/*
 * Checks that SearchHighlighter finds typo-tolerant word matches and builds text that keeps the
 * message intact while giving each match a translucent background.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.ui.graphics.alpha
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Test

/** Messenger search: the words a query finds, typos included, come back highlighted in the message text. */
class SearchHighlighterTest {

    @Test
    fun typoTolerantMatchesAreHighlightedInTheMessage() {
        val text = "Ёлка на террасе, привет от смены"
        val ranges = SearchHighlighter.findMatchRanges(text, "елка терасе")

        val shown = SearchHighlighter.buildHighlightedText(text, false, ranges)

        assertEquals(text, shown.text)
        // ё in the text matches е in the query, and терасе with a single р still finds террасе.
        assertEquals(listOf("Ёлка", "террасе"), shown.spanStyles.map { text.substring(it.start, it.end) })
        val background = shown.spanStyles.first().item.background
        // Masks alpha off to compare only the RGB bits; alpha is checked separately.
        assertEquals(0xD97706, background.toArgb() and 0xFFFFFF)
        assertEquals(0.28f, background.alpha, 0.01f)
    }
}
