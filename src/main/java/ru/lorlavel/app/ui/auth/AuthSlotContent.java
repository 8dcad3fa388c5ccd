/*
 * Draws one of thirty branches selected by the index given at construction, each handing the
 * stored callback to a library call together with a content lambda held by another screen's lambda
 * holder. Odd indices 1, 3, 5, 7, 9, 11, 13, 19 and 23 build a second AuthSlotContent with the
 * same callback and the index one lower, pass it through d_2.c, and give it to M_2.b beside a
 * title lambda, so those slots nest the one before them. All other indices stand alone. Every
 * branch reads the composer and an int from the two invoke arguments and returns Unit.
 */
package ru.lorlavel.app.ui.auth;

import androidx.compose.material3.E3_2;
import androidx.compose.material3.M_2;
import androidx.compose.material3.Y8;
import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.c_2;
import androidx.compose.runtime.internal.d_2;
import functions.AsyncAction;
import functions.ClickCallback;
import kotlin.Unit;
import shape.CornerShape;
import shape.CornerShapes;
import app.theme.ThemeColors;

import ru.lorlavel.app.ui.certification.CertificationLambdas;
import ru.lorlavel.app.ui.certification.CertificationSecondaryLambdas;
import ru.lorlavel.app.ui.checklists.ChecklistSectionLambdas;
import ru.lorlavel.app.ui.golist.GoListComposables;
import ru.lorlavel.app.ui.guests.GuestComposableSingletons;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetFive;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetOne;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetThree;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetTwo;
import ru.lorlavel.app.ui.management.ManagementComposables;
import ru.lorlavel.app.ui.messenger.MessengerBarLambdas;
import ru.lorlavel.app.ui.messenger.MessengerBubbleLambdas;
import ru.lorlavel.app.ui.messenger.MessengerIconLambdas;
import ru.lorlavel.app.ui.messenger.MessengerItemLambdas;
import ru.lorlavel.app.ui.messenger.MessengerLambdas;
import ru.lorlavel.app.ui.messenger.MessengerSecondaryLambdas;

/** Composable slot bodies (app bars, icon and text buttons) chosen by {@link #slotIndex}. */
public final class AuthSlotContent implements AsyncAction {
    /**
     * Picks the branch in invoke. Values 0 through 28 have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int slotIndex;
    /**
     * Passed as the first argument of every drawing call, and handed to each nested
     * AuthSlotContent, so an inner slot and its outer slot share the same callback.
     */
    public final c4.a_2 callback;

    /**
     * Stores both values without checking either, so a bad index or callback shows up only when
     * invoke runs.
     */
    public AuthSlotContent(c4.a_2 callback, int i) {
        this.slotIndex = i;
        this.callback = callback;
    }

    // Each slot skips its body when the composer reports the arguments unchanged.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerImpl and the second a Number, or the casts throw
        // ClassCastException. Only the low two bits of the Number's int value are tested: 6 gives
        // 6 & 3 = 2 and can take the P() path, while 7 gives 3 and always draws.
        switch (this.slotIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Drawing runs when the low bits are not 2 or C() returns false. Only when both
                // conditions hold does P() run instead. This is the same test as the early return
                // in the nesting cases, written the other way round.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Every h4_2.i call in this switch passes the callback, null, false, null and
                    // null, then the composer, 196608 and 30. Only the content lambda in the sixth
                    // position changes between them.
                    h4_2.i(this.callback, null, false, null, null, AuthDialogLambdas.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                // Every branch returns Unit whichever path ran, so the result never tells a caller
                // whether the body was drawn or P() ran.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Returning here, before the nested slot is built, means neither that object nor
                // any theme color is created or read on the P() path.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = AuthDialogLambdas.title;
                // Wraps a new slot 0 with the same callback, so the third argument of M_2.b is the
                // case-0 body. Each nesting case passes its own integer constant to d_2.c along
                // with the composer.
                c_2 navigationIcon = d_2.c(-787073968, new AuthSlotContent(this.callback, 0), composer);
                float barHeight = Y8.a;
                // Unlike the other nesting cases, this one passes the accent color first and the
                // content color in both later color positions, with 18 instead of 22 as the last
                // Y8.b argument.
                long accent = ThemeColors.accentColor(composer);
                long content = ThemeColors.contentColor(composer);
                // M_2.b gets the title lambda first and the nested slot third. 390 and 186 are the
                // same in every M_2.b call here that supplies a Y8.b color result.
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(accent, ThemeColors.contentColor(composer), content, composer, 18), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, CertificationLambdas.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = CertificationLambdas.title;
                // Nests slot 2, so this M_2.b call receives the CertificationLambdas navigation
                // content alongside the CertificationLambdas title.
                c_2 navigationIcon = d_2.c(-578814990, new AuthSlotContent(this.callback, 2), composer);
                float barHeight = Y8.a;
                // Surface color, 0L and content color go to Y8.b with 22. Cases 5, 7, 9, 11, 13
                // and 23 repeat exactly this color set.
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Every h4_2.n call here passes the callback, eight null or false values and
                    // the content lambda, ending with 805306368 and 510. Cases 15, 16, 21, 25, 28
                    // and the default branch have this same shape.
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, CertificationSecondaryLambdas.navigationContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = CertificationSecondaryLambdas.title;
                // Nests slot 4, whose body goes through h4_2.n rather than h4_2.i. That makes this
                // the only title case whose inner slot uses h4_2.n.
                c_2 navigationIcon = d_2.c(-82125832, new AuthSlotContent(this.callback, 4), composer);
                float barHeight = Y8.a;
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, ChecklistSectionLambdas.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = ChecklistSectionLambdas.title;
                // Nests slot 6, pairing the checklist section title with that slot's navigation
                // content.
                c_2 navigationIcon = d_2.c(1885742466, new AuthSlotContent(this.callback, 6), composer);
                float barHeight = Y8.a;
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, GoListComposables.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = GoListComposables.title;
                // Nests slot 8 for the GoListComposables title and navigation content.
                c_2 navigationIcon = d_2.c(-446411261, new AuthSlotContent(this.callback, 8), composer);
                float barHeight = Y8.a;
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, GuestComposableSingletons.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = GuestComposableSingletons.title;
                // Nests slot 10 for the GuestComposableSingletons title and navigation content.
                c_2 navigationIcon = d_2.c(-901739431, new AuthSlotContent(this.callback, 10), composer);
                float barHeight = Y8.a;
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, HookahLambdaSetOne.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = HookahLambdaSetOne.title;
                // Nests slot 12. It is the last of the Hookah slots reached through nesting.
                c_2 navigationIcon = d_2.c(-411225962, new AuthSlotContent(this.callback, 12), composer);
                float barHeight = Y8.a;
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // No case in this switch builds slot 14, so it runs only for an instance
                    // constructed directly with index 14.
                    h4_2.i(this.callback, null, false, null, null, HookahLambdaSetTwo.iconContent, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Slots 15 and 16 are identical apart from the content lambda, which comes
                    // from HookahLambdaSetThree and HookahLambdaSetFive respectively.
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, HookahLambdaSetThree.buttonContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, HookahLambdaSetFive.buttonContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Slots 17, 18 and 20 all take ManagementComposables lambdas. Of these, only
                    // 18 is nested, by case 19.
                    h4_2.i(this.callback, null, false, null, null, ManagementComposables.iconContent, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Runs both on its own and as the inner slot that case 19 builds, with the
                    // same callback in both uses.
                    h4_2.i(this.callback, null, false, null, null, ManagementComposables.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Builds nested slot 18 inline and passes null where the other title cases
                    // pass a Y8.b color result, with 250 instead of 186 as the last argument. It
                    // uses the inverted guard rather than an early return, unlike the other
                    // nesting cases.
                    M_2.b(ManagementComposables.title, null, d_2.c(-1069676860, new AuthSlotContent(this.callback, 18), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, ManagementComposables.secondIconContent, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // One of four h4_2.n slots taking messenger content, together with 25, 28 and
                    // the default branch.
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, MessengerBubbleLambdas.buttonContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Nested by case 23. Slots 26 and 27 are the other h4_2.i slots for messenger
                    // content, and nothing nests them.
                    h4_2.i(this.callback, null, false, null, null, MessengerIconLambdas.navigationIcon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                c_2 title = MessengerIconLambdas.title;
                // Nests slot 22 with the same callback. Its colors match the other surface-colored
                // title cases.
                c_2 navigationIcon = d_2.c(552355216, new AuthSlotContent(this.callback, 22), composer);
                float barHeight = Y8.a;
                M_2.b(title, null, navigationIcon, null, 0.0f, null, Y8.b(ThemeColors.surfaceColor(composer), 0L, ThemeColors.contentColor(composer), composer, 22), composer, 390, 186);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // The only branch that calls E3_2.c. The fill color is read through the
                    // composer, while the content color is a static field that does not depend on
                    // it.
                    long buttonColor = ThemeColors.buttonColor(composer);
                    long buttonContentColor = ThemeColors.buttonContentColor;
                    // Builds a rounded shape with 18 on each drawing pass and passes it third,
                    // right after the callback and a null.
                    CornerShape shape = CornerShapes.rounded(18);
                    // 12607488 and 98 appear in no other call in this switch.
                    E3_2.c(this.callback, null, shape, buttonColor, buttonContentColor, null, null, MessengerBarLambdas.buttonContent, composer, 12607488, 98);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Same shape as slots 4, 15, 16 and 21, here with MessengerLambdas button
                    // content.
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, MessengerLambdas.buttonContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Slots 26 and 27 differ only in whether the icon lambda comes from
                    // MessengerLambdas or MessengerSecondaryLambdas.
                    h4_2.i(this.callback, null, false, null, null, MessengerLambdas.iconContent, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.i(this.callback, null, false, null, null, MessengerSecondaryLambdas.iconContent, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // Slot 28 and the default branch both draw MessengerItemLambdas content, with
                    // the first and the second button lambda respectively.
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, MessengerItemLambdas.buttonContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            // Handles index 29 and every value outside 0 to 28. An out-of-range index therefore
            // draws this body instead of failing.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    h4_2.n(this.callback, null, false, null, null, null, null, null, null, MessengerItemLambdas.secondButtonContent, composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
