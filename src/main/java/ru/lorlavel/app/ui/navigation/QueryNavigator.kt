/*
 * Builds a messages route with MessagesRoute.buildRoute and passes it, with navController, to
 * y_2.n.
 */
package ru.lorlavel.app.ui.navigation

import androidx.navigation.Z_2
import androidx.navigation.y_2

class QueryNavigator(val navController: Z_2) : c4.g_2 {
    override fun n(
        conversationId: Any?,
        topicId: Any?,
        messageId: Any?,
        query: Any?,
    ): Any? {
        // conversationId and messageId must be Int and query a non-null String; only topicId may
        // be null.
        val route = MessagesRoute.buildRoute(conversationId as Int, topicId as Int?, messageId as Int, query as String)
        y_2.n(navController, route, null, 6)
        return Unit
    }
}
