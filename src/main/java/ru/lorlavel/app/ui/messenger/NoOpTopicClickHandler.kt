package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.ConversationTopic

/** Пустой обработчик выбора темы. */
val NoOpTopicClickHandler: (ConversationTopic) -> Unit = {}
