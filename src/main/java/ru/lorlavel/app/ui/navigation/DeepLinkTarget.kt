package ru.lorlavel.app.ui.navigation

/** The in-app destinations that a parsed link or a push message can open. */
enum class DeepLinkTarget {
    Floor,
    GoList,
    Notifications,
    Messenger,
    TaskChat,
    Tasks,
    Checklist,
    Schedule,
    ScheduleSwaps,
    News,
    Salary,
    Availability,
    MyMessages,
    Training,
    AbsenceApprovals,
}

/** A messenger link: the conversation, and optionally its topic and the message to jump to. */
data class MessengerDeepLink(
    val conversationId: Int,
    val topicId: Int? = null,
    val messageId: Int? = null,
)
