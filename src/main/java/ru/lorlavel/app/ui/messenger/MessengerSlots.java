/*
 * Supplies small pieces of composable content, texts and icons, as one callable type whose only
 * state is an integer index, and invoke switches on that index to emit exactly one item. Every
 * case runs the same gate first: when the changed flags and the composer allow it, the case calls
 * P on the composer and emits nothing. Otherwise a text case passes a Russian and an English form
 * of its wording through r5.b to W7.b, and an icon case passes its first argument and optional
 * text and colour to O3_2.a. Two vectors, at indexes 3 and 7, are built from path commands on
 * first use and kept in static fields on w5 and H6, so later passes reuse them.
 */
package ru.lorlavel.app.ui.messenger;

import actions.AsyncAction;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s_2;
import icons.IconPaths;
import paths.IconPathBuilder;
import kotlin.Unit;
import app.theme.ThemeColors;

import com.google.android.gms.internal.mlkit_vision_barcode.A6;
import com.google.android.gms.internal.mlkit_vision_barcode.B6;
import com.google.android.gms.internal.mlkit_vision_barcode.E5;
import com.google.android.gms.internal.mlkit_vision_barcode.H6;
import com.google.android.gms.internal.mlkit_vision_barcode.N5;
import com.google.android.gms.internal.mlkit_vision_barcode.a7;
import com.google.android.gms.internal.mlkit_vision_barcode.g6;
import com.google.android.gms.internal.mlkit_vision_barcode.q6;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.r6;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;
import com.google.android.gms.internal.mlkit_vision_barcode.w6;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

/** Composable slot contents (texts and icons) of the messenger screens, chosen by index. */
public final class MessengerSlots implements AsyncAction {
    /**
     * Indexes 0 to 29 are each held by exactly one constant below, and invoke reads nothing from
     * an instance but this index.
     */
    public static final MessengerSlots ACTIONS_SECTION = new MessengerSlots(0);
    public static final MessengerSlots DEFAULT_ICON = new MessengerSlots(1);
    public static final MessengerSlots CLEAR_HISTORY = new MessengerSlots(2);
    public static final MessengerSlots CLEANING_SERVICES_ICON = new MessengerSlots(3);
    public static final MessengerSlots DELETE_CONVERSATION = new MessengerSlots(4);
    public static final MessengerSlots PLAIN_ICON = new MessengerSlots(5);
    public static final MessengerSlots CANNOT_BE_UNDONE = new MessengerSlots(6);
    public static final MessengerSlots REMOVE_PARTICIPANT = new MessengerSlots(7);
    public static final MessengerSlots FOR_ONE_HOUR = new MessengerSlots(8);
    public static final MessengerSlots FOR_EIGHT_HOURS = new MessengerSlots(9);
    public static final MessengerSlots FOREVER = new MessengerSlots(10);
    public static final MessengerSlots PARTICIPANTS = new MessengerSlots(11);
    public static final MessengerSlots NOTIFICATION_ICON = new MessengerSlots(12);
    public static final MessengerSlots ENABLE_NOTIFICATIONS = new MessengerSlots(13);
    public static final MessengerSlots ENABLE_NOTIFICATIONS_ICON = new MessengerSlots(14);
    public static final MessengerSlots DISABLE_NOTIFICATIONS = new MessengerSlots(15);
    public static final MessengerSlots TOPICS = new MessengerSlots(16);
    public static final MessengerSlots TOPICS_ICON = new MessengerSlots(17);
    public static final MessengerSlots SEARCH_CHATS_AND_MESSAGES = new MessengerSlots(18);
    public static final MessengerSlots SEARCH_ICON = new MessengerSlots(19);
    public static final MessengerSlots CLEAR_BUTTON = new MessengerSlots(20);
    public static final MessengerSlots NEW_CHAT = new MessengerSlots(21);
    public static final MessengerSlots CHAT_ICON = new MessengerSlots(22);
    public static final MessengerSlots CHOOSE_SOURCE = new MessengerSlots(23);
    public static final MessengerSlots PHOTO_NOT_SENT = new MessengerSlots(24);
    public static final MessengerSlots MESSAGE = new MessengerSlots(25);
    public static final MessengerSlots SEARCH_IN_CHAT = new MessengerSlots(26);
    public static final MessengerSlots SEARCH_IN_CHAT_ICON = new MessengerSlots(27);
    public static final MessengerSlots OLDER = new MessengerSlots(28);
    /**
     * Index 29 has no case label of its own; it reaches the default branch of invoke, which emits
     * the Newer content.
     */
    public static final MessengerSlots NEWER = new MessengerSlots(29);
    /** The chat menu's slot that MessengerBubbleLambdas.mediaPreviewLambda holds: the one of 0-15 no other field names. */
    public static final MessengerSlots MEDIA_PREVIEW = DELETE_CONVERSATION;
    /**
     * Final and set once in the constructor, so an instance always runs the same branch of invoke.
     */
    public final int index;

    /**
     * No range check: any int is accepted, and any value outside 0 to 28, such as 29, 30 or -1,
     * reaches the default branch of invoke.
     */
    public MessengerSlots(int index) {
        this.index = index;
    }

    /**
     * Both arguments are cast without a check: composerObj must be an o_2 that is also an s_2, and
     * changed must be a Number, or a ClassCastException is thrown. Every branch returns
     * Unit.INSTANCE, including the ones that skip drawing.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Every case ends in a return, so no case falls through into the next, and each builds its
        // own local composer from the same cast.
        switch (index) {
            case 0: {
                // The o_2 cast runs before the changed check, so a composer of the wrong type
                // fails even on a pass that would have been skipped.
                o_2 composer = (o_2) composerObj;
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Across all icon calls the trailing ints follow the arguments. A null second
                    // argument pairs with 48 and a text pairs with 0. A 0L colour pairs with 12
                    // and a set colour pairs with 4. Case 7 alone uses 384 and 0.
                    O3_2.a(w6.b(), r5.b("Действия", "Actions"), null, ThemeColors.accentColor(composer), composer, 0, 4);
                }
                // Unit.INSTANCE comes back on both paths, so a caller cannot tell a skipped pass
                // from a drawn one by the result.
                return Unit.INSTANCE;
            } case 1: {
                o_2 composer = (o_2) composerObj;
                // Because && short-circuits, C() is asked only when changed & 3 equals 2. For
                // example, changed values of 2 or 6 consult the composer, while 0, 1 or 3 always
                // take the else branch without calling it.
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Both the second argument and the colour are left empty (null and 0L), unlike
                    // index 5, which passes ThemeColors.danger.
                    O3_2.a(B6.f(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            } case 2: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // ThemeColors.danger is a static field read without the composer, unlike
                    // accentColor and mutedColor, which take it. Every text given a colour
                    // (indexes 2, 4, 23, 24) passes 131066 last, and every text left at 0L passes
                    // 131070.
                    W7.b(r5.b("Очистить историю", "Clear history"), null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            } case 3: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // The static field is read once into a local. While it is null the vector is
                    // built and stored back, so only passes that find it null run the path
                    // commands.
                    androidx.compose.ui.graphics.vector.f icon = w5.a;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.CleaningServices", false);
                        int defaultFillType = androidx.compose.ui.graphics.vector.C_2.a;
                        androidx.compose.ui.graphics.a0_2 fill = new androidx.compose.ui.graphics.a0_2(androidx.compose.ui.graphics.x_2.b);
                        // The builder is made here with new IconPathBuilder(1) and an explicit
                        // moveTo, whereas case 7 starts from IconPaths.startAt.
                        IconPathBuilder path = new IconPathBuilder(1);
                        // The first of two subpaths, each ended by close(). Its final curveTo ends
                        // on the pair (16, 11), the same point it starts from.
                        path.moveTo(16.0f, 11.0f);
                        path.horizontalLineToRelative(-1.0f);
                        path.verticalLineTo(3.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.curveTo(9.9f, 1.0f, 9.0f, 1.9f, 9.0f, 3.0f);
                        path.verticalLineToRelative(8.0f);
                        path.horizontalLineTo(8.0f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        path.verticalLineToRelative(7.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(-7.0f);
                        path.curveTo(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f);
                        path.close();
                        // The second subpath, from (19, 21), repeats one group three times:
                        // verticalLineToRelative(-3.0), a curveToRelative, a
                        // reflectiveCurveToRelative and verticalLineToRelative(3.0). The groups
                        // are joined by horizontal steps, so a change to one group's numbers has
                        // to be matched in the other two.
                        path.moveTo(19.0f, 21.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineTo(9.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-5.0f);
                        path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        path.verticalLineTo(21.0f);
                        path.close();
                        // path.nodes now holds both subpaths, and they are handed over together in
                        // this one call with the single fill made above.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill);
                        icon = builder.b();
                        // w5.a is a static field, so the stored vector is shared by every caller
                        // that reaches this case, not tied to one instance.
                        w5.a = icon;
                    }
                    // The tint is ThemeColors.danger, the same colour the index 2 text uses.
                    O3_2.a(icon, null, null, ThemeColors.danger, composer, 48, 4);
                }
                return Unit.INSTANCE;
            } case 4: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Styled like index 2: colour ThemeColors.danger, with 131066 as the last
                    // argument.
                    W7.b(r5.b("Удалить беседу", "Delete conversation"), null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            } case 5: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // E5.b() is called on every drawing pass, with no caching in this class,
                    // unlike the fields handled in cases 3 and 7.
                    O3_2.a(E5.b(), null, null, ThemeColors.danger, composer, 48, 4);
                }
                return Unit.INSTANCE;
            } case 6: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Left at colour 0L with 131070 as the last argument, like the other plain
                    // texts.
                    W7.b(r5.b("Это действие нельзя отменить.", "This cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 7: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // The same lazy pattern as index 3, but backed by H6.a. The vector is built
                    // only while that field is null.
                    androidx.compose.ui.graphics.vector.f icon = H6.a;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.PersonRemove", false);
                        int defaultFillType = androidx.compose.ui.graphics.vector.C_2.a;
                        androidx.compose.ui.graphics.a0_2 fill = new androidx.compose.ui.graphics.a0_2(androidx.compose.ui.graphics.x_2.b);
                        // Begins with IconPaths.startAt(14.0f, 8.0f) rather than a constructor and
                        // moveTo. The first subpath's last reflectiveCurveTo ends on (14, 8)
                        // again.
                        IconPathBuilder path = IconPaths.startAt(14.0f, 8.0f);
                        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        path.reflectiveCurveTo(6.0f, 5.79f, 6.0f, 8.0f);
                        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        path.reflectiveCurveTo(14.0f, 10.21f, 14.0f, 8.0f);
                        path.close();
                        // From (17, 10), a vertical step of 2 and a horizontal step of 6 give a 6
                        // by 2 bar. horizontalLineTo(17.0f) returns to the starting x before
                        // close().
                        path.moveTo(17.0f, 10.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(17.0f);
                        path.close();
                        // The third subpath starts at (2, 18) and spans 16 horizontally before the
                        // two curves bring it back to (2, 18).
                        path.moveTo(2.0f, 18.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        path.reflectiveCurveTo(2.0f, 15.34f, 2.0f, 18.0f);
                        path.close();
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill);
                        icon = builder.b();
                        H6.a = icon;
                    }
                    // This is the only icon case that passes a third argument, built by R0_2.o
                    // from p_2.c and 20. It also computes its description and tint into locals
                    // first.
                    String description = r5.b("Удалить", "Remove");
                    long tint = ThemeColors.danger;
                    O3_2.a(icon, description, androidx.compose.foundation.layout.R0_2.o(androidx.compose.ui.p_2.c, 20), tint, composer, 384, 0);
                }
                return Unit.INSTANCE;
            } case 8: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Indexes 8, 9 and 10 differ only in their text pair. All use colour 0L and
                    // 131070.
                    W7.b(r5.b("На 1 час", "For 1 hour"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 9: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    W7.b(r5.b("На 8 часов", "For 8 hours"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 10: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    W7.b(r5.b("Навсегда", "Forever"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 11: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // A plain text like indexes 8 to 10, with only the wording differing.
                    W7.b(r5.b("Участники", "Participants"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 12: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Uses the same argument shape as index 1 (null, null, 0L, 48, 12), with
                    // g6.e() as the first argument.
                    O3_2.a(g6.e(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            } case 13: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Indexes 13 and 15 are the enabling and disabling texts. Both are plain, with
                    // colour 0L and 131070.
                    W7.b(r5.b("Включить уведомления", "Enable notifications"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 14: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Uses the same shape as index 12, with A6.b() in place of g6.e().
                    O3_2.a(A6.b(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            } case 15: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    W7.b(r5.b("Отключить уведомления", "Disable notifications"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 16: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    W7.b(r5.b("Темы", "Topics"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 17: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // z0_2.e() is also the first argument at index 22. Here it is tinted with
                    // accentColor and passed 48 and 4, while there it stays at 0L with 48 and 12.
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z0_2.e(), null, null, ThemeColors.accentColor(composer), composer, 48, 4);
                }
                return Unit.INSTANCE;
            } case 18: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    W7.b(r5.b("Поиск по чатам и сообщениям", "Search chats and messages"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 19: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Index 27 makes exactly this call, a7.b() tinted with mutedColor, so
                    // SEARCH_ICON and SEARCH_IN_CHAT_ICON produce identical calls.
                    O3_2.a(a7.b(), null, null, ThemeColors.mutedColor(composer), composer, 48, 4);
                }
                return Unit.INSTANCE;
            } case 20: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Carries the Clear text as its second argument and a mutedColor tint, so it
                    // pairs 0 with 4.
                    O3_2.a(z5.i(), r5.b("Очистить", "Clear"), null, ThemeColors.mutedColor(composer), composer, 0, 4);
                }
                return Unit.INSTANCE;
            } case 21: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Has a text but a 0L colour, so it pairs 0 with 12.
                    O3_2.a(N5.f(), r5.b("Новый чат", "New chat"), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            } case 22: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    O3_2.a(com.google.android.gms.internal.mlkit_vision_barcode.z0_2.e(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            } case 23: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // The only text coloured with ThemeColors.primaryTextColor, read through the
                    // composer on each drawing pass.
                    W7.b(r5.b("Выберите источник", "Choose a source"), null, ThemeColors.primaryTextColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            } case 24: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Tinted with accentColor rather than danger, the colour the two texts at
                    // indexes 2 and 4 use.
                    W7.b(r5.b("Фото не отправилось", "The photo wasn't sent"), null, ThemeColors.accentColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            } case 25: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Index 25 and index 26 are both plain texts with colour 0L and 131070.
                    W7.b(r5.b("Сообщение", "Message"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 26: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    W7.b(r5.b("Поиск в чате", "Search in chat"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            } case 27: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Identical to the call at index 19.
                    O3_2.a(a7.b(), null, null, ThemeColors.mutedColor(composer), composer, 48, 4);
                }
                return Unit.INSTANCE;
            } case 28: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Index 28 and the default branch have the same shape: a text, colour 0L, then
                    // 0 and 12. Only r6.d() versus q6.d() and the wording differ.
                    O3_2.a(r6.d(), r5.b("Раньше", "Older"), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            } default: {
                // Reached by index 29 and by any index the switch does not list. A MessengerSlots
                // built with 30 or -1 therefore also emits the Newer content.
                o_2 composer = (o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((s_2) composer).C()) {
                    ((s_2) composer).P();
                } else {
                    // Its shape mirrors index 28, with q6.d() and the Newer text pair.
                    O3_2.a(q6.d(), r5.b("Позже", "Newer"), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
