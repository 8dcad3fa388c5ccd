/*
 * Checks that DeepLinkParser.parse turns path and query links into DeepLinkEvent values and
 * returns null for malformed or unknown links.
 */
package ru.lorlavel.app.ui.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkParserTest {

    @Test
    fun pushLinksResolveToTheirTargets() {
        assertEquals(DeepLinkEvent(DeepLinkTarget.Tasks, taskId = 7), DeepLinkParser.parse("/tasks/7"))
        assertEquals(DeepLinkEvent(DeepLinkTarget.Floor, tableId = 12), DeepLinkParser.parse("/floor?table=12"))
        assertEquals(
            DeepLinkEvent(DeepLinkTarget.Messenger, messenger = MessengerDeepLink(5, topicId = 2, messageId = 90)),
            DeepLinkParser.parse("/messenger?conversation=5&topic=2&message=90"),
        )
    }

    @Test
    fun malformedOrUnknownLinksAreRejected() {
        // The space makes the string an invalid link, so parse returns null instead of the task 7
        // event.
        assertNull(DeepLinkParser.parse("/tasks/7 bad uri"))
        assertNull(DeepLinkParser.parse("/unknown/place"))
    }
}
