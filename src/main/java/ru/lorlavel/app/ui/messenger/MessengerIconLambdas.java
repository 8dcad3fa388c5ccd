/*
 * Holds three shared c_2 instances, each built once at class load from a fixed integer key, a slot
 * constant and false.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.internal.c_2;

public abstract class MessengerIconLambdas {
    public static final c_2 attachIconLambda = new c_2(1866185102, MessengerSlots.TOPICS, false);
    public static final c_2 callIconLambda = new c_2(-146243155, MessengerSlots.TOPICS_ICON, false);
    public static final c_2 menuIconLambda = new c_2(-1432258354, MessengerScopedSlots.MENU_ICON, false);
}
