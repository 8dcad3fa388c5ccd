package ru.lorlavel.app.ui.messenger

/**
 * The messenger search list's item contents under the names the lowered holders (MessengerBarLambdas)
 * read them by: the same [MessengerContentLambda] instances, as the search list (FloorScreenContent2,
 * messenger search) shows them - the "Chats" header over the found chats, the spinner while a search
 * runs with no results yet, the failure text, and the empty-result row.
 */
object MessengerScopedSlots {
    @JvmField val ACTION_BAR = MessengerContentLambda.CHATS_HEADER_ITEM
    @JvmField val TOOLBAR = MessengerContentLambda.LOADING_ITEM
    @JvmField val STATUS_BAR = MessengerContentLambda.SEARCH_FAILED_ITEM
    @JvmField val NAV_BAR = MessengerContentLambda.PLACEHOLDER_ITEM
    // The scoped contents no other holder claims, by their holder's group: the messenger list's
    // "Start a conversation" button, the topics sheet's empty row, the chat menu dialogs' Cancel.
    @JvmField val TAB_BAR = MessengerContentLambda.START_CONVERSATION_CONTENT
    @JvmField val MENU_ICON = MessengerContentLambda.NO_TOPICS_ITEM
    @JvmField val AVATAR = MessengerContentLambda.CANCEL_LABEL
}
