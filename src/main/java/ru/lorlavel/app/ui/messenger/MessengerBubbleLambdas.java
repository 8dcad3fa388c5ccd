/*
 * Holds seventeen shared c_2 instances, each built once at class load from its own integer key,
 * one slot constant and false, plus one alias field. Only avatarLambda takes its slot from
 * MessengerScopedSlots; every other field uses MessengerSlots.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.internal.c_2;

public abstract class MessengerBubbleLambdas {
    /**
     * The slot named in an initializer decides the content, not the field name: attachmentLambda
     * holds NOTIFICATION_ICON and timestampLambda holds CANNOT_BE_UNDONE.
     */
    public static final c_2 attachmentLambda = new c_2(-1583291891, MessengerSlots.NOTIFICATION_ICON, false);
    public static final c_2 avatarLambda = new c_2(-1270056425, MessengerScopedSlots.AVATAR, false);
    public static final c_2 chatFooterLambda = new c_2(-1492093187, MessengerSlots.FOR_EIGHT_HOURS, false);
    public static final c_2 chatHeaderLambda = new c_2(1028080212, MessengerSlots.FOR_ONE_HOUR, false);
    public static final c_2 chatInputLambda = new c_2(-354092424, MessengerSlots.CLEAR_HISTORY, false);
    public static final c_2 chatListLambda = new c_2(-253636979, MessengerSlots.DEFAULT_ICON, false);
    public static final c_2 chatRowLambda = new c_2(1529641751, MessengerSlots.ACTIONS_SECTION, false);
    /**
     * emojiPickerLambda and replyPreviewLambda wrap two different constants, ENABLE_NOTIFICATIONS
     * and ENABLE_NOTIFICATIONS_ICON.
     */
    public static final c_2 emojiPickerLambda = new c_2(-1255160359, MessengerSlots.ENABLE_NOTIFICATIONS, false);
    /**
     * participantActionIcon refers to this same instance, so changing this initializer changes
     * both fields, and the two stay equal by reference.
     */
    public static final c_2 emptyStateLambda = new c_2(2119002504, MessengerSlots.REMOVE_PARTICIPANT, false);
    public static final c_2 forwardLabelLambda = new c_2(-1707547472, MessengerSlots.DISABLE_NOTIFICATIONS, false);
    public static final c_2 mediaPreviewLambda = new c_2(546975511, MessengerSlots.MEDIA_PREVIEW, false);
    public static final c_2 reactionBarLambda = new c_2(1890588084, MessengerSlots.PLAIN_ICON, false);
    public static final c_2 replyPreviewLambda = new c_2(88452214, MessengerSlots.ENABLE_NOTIFICATIONS_ICON, false);
    public static final c_2 sendButtonLambda = new c_2(989520149, MessengerSlots.CLEANING_SERVICES_ICON, false);
    public static final c_2 timestampLambda = new c_2(13948881, MessengerSlots.CANNOT_BE_UNDONE, false);
    public static final c_2 typingIndicatorLambda = new c_2(1257764912, MessengerSlots.PARTICIPANTS, false);
    public static final c_2 unreadBadgeLambda = new c_2(1145765852, MessengerSlots.FOREVER, false);
    /** A participant row's action (ParticipantItemContent): the remove-participant icon that emptyStateLambda holds. */
    public static final c_2 participantActionIcon = emptyStateLambda;
}
