/*
 * Holds nine shared c_2 instances, each made once at class load from a fixed integer key, one slot
 * constant from MessengerSlots or MessengerScopedSlots, and false.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.internal.c_2;

public abstract class MessengerBarLambdas {
    /**
     * Field names need not match the wrapped slot: footerBarLambda holds NEW_CHAT and
     * titleBarLambda holds CLEAR_BUTTON, so choose a field by the slot in its initializer.
     */
    public static final c_2 actionBarLambda = new c_2(-2016465291, MessengerScopedSlots.ACTION_BAR, false);
    public static final c_2 footerBarLambda = new c_2(151251968, MessengerSlots.NEW_CHAT, false);
    public static final c_2 headerBarLambda = new c_2(302002774, MessengerSlots.SEARCH_CHATS_AND_MESSAGES, false);
    public static final c_2 navBarLambda = new c_2(1183896666, MessengerScopedSlots.NAV_BAR, false);
    public static final c_2 searchBarLambda = new c_2(-1737460713, MessengerSlots.SEARCH_ICON, false);
    public static final c_2 statusBarLambda = new c_2(1318479355, MessengerScopedSlots.STATUS_BAR, false);
    public static final c_2 tabBarLambda = new c_2(1961772961, MessengerScopedSlots.TAB_BAR, false);
    public static final c_2 titleBarLambda = new c_2(-449680944, MessengerSlots.CLEAR_BUTTON, false);
    public static final c_2 toolbarLambda = new c_2(1141684818, MessengerScopedSlots.TOOLBAR, false);
}
