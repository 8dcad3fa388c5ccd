package com.google.android.gms.internal.mlkit_vision_barcode

import app.api.AppApiService
import ru.lorlavel.app.data.model.MessagesWindow

/** The messages window of a conversation (or topic): the newest page, or the page around [targetId]. */
suspend fun AppApiService.b(conversationId: Int, topicId: Int?, targetId: Int? = null): MessagesWindow =
    getMessagesWindow(conversationId, topicId, null, null, targetId)
