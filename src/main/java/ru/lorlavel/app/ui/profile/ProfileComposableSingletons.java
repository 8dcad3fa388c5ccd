/*
 * Builds eleven shared c_2 values once, at class load, and exposes them as static fields. Each
 * value is made from a fixed integer, one content lambda and false. Seven wrap ProfileActionLambda
 * constants and four wrap ProfileButtonsContent constants, so every reader shares the same
 * instances. The two lower-case fields are aliases of existing entries, not new objects.
 */
package ru.lorlavel.app.ui.profile;

import androidx.compose.runtime.internal.c_2;

public abstract class ProfileComposableSingletons {
    public static final c_2 ProfileBackContent;
    public static final c_2 ProfileBodyContent;
    public static final c_2 ProfileFooterContent;
    public static final c_2 ProfileIconContent;
    public static final c_2 ProfileLogOutContent;
    public static final c_2 ProfileOverlayContent;
    public static final c_2 ProfileSearchContent;
    public static final c_2 ProfileSignOutContent;
    public static final c_2 ProfileSwitchVenueContent;
    public static final c_2 ProfileTitleContent;
    public static final c_2 ProfileTopBarContent;
    /** The names the profile rows read: the refresh button's and the venue picker button's content. */
    public static final c_2 refreshButtonContent;
    public static final c_2 venuePickerButtonContent;

    static {
        ProfileButtonsContent profileButtonsContent = ProfileButtonsContent.LOGOUT_BUTTON;
        // Field names do not always follow the wrapped content: ProfileTopBarContent holds
        // LOGOUT_BUTTON and ProfileBodyContent holds CANCEL_BUTTON. Read the right-hand side to
        // learn what a field holds. All eleven integers in this block differ from one another.
        ProfileTopBarContent = new c_2(-22710813, profileButtonsContent, false);
        ProfileButtonsContent profileButtonsContent1 = ProfileButtonsContent.CANCEL_BUTTON;
        ProfileBodyContent = new c_2(-1945961243, profileButtonsContent1, false);
        ProfileActionLambda profileActionLambda = ProfileActionLambda.LogOutAction;
        ProfileLogOutContent = new c_2(488635114, profileActionLambda, false);
        ProfileActionLambda profileActionLambda2 = ProfileActionLambda.SignOutDialogAction;
        ProfileSignOutContent = new c_2(-472990101, profileActionLambda2, false);
        ProfileActionLambda profileActionLambda3 = ProfileActionLambda.SearchVenuesAction;
        ProfileSearchContent = new c_2(1076771769, profileActionLambda3, false);
        ProfileActionLambda profileActionLambda4 = ProfileActionLambda.ProfileIconAction;
        ProfileIconContent = new c_2(1210358680, profileActionLambda4, false);
        ProfileActionLambda profileActionLambda5 = ProfileActionLambda.ProfileTitleAction;
        ProfileTitleContent = new c_2(-29270951, profileActionLambda5, false);
        ProfileActionLambda profileActionLambda6 = ProfileActionLambda.BackAction;
        ProfileBackContent = new c_2(1764967083, profileActionLambda6, false);
        ProfileButtonsContent profileButtonsContent2 = ProfileButtonsContent.SIGN_OUT_BUTTON;
        ProfileFooterContent = new c_2(-445830485, profileButtonsContent2, false);
        ProfileActionLambda profileActionLambda7 = ProfileActionLambda.SwitchVenueAction;
        ProfileSwitchVenueContent = new c_2(-193166793, profileActionLambda7, false);
        ProfileButtonsContent profileButtonsContent3 = ProfileButtonsContent.REFRESH_BUTTON;
        ProfileOverlayContent = new c_2(1714180911, profileButtonsContent3, false);
        // refreshButtonContent is the same object as ProfileOverlayContent, which holds
        // REFRESH_BUTTON. venuePickerButtonContent is the same object as
        // ProfileSwitchVenueContent, which holds SwitchVenueAction. These lines must come after
        // those assignments, and the compiler enforces that order for static finals.
        refreshButtonContent = ProfileOverlayContent;
        venuePickerButtonContent = ProfileSwitchVenueContent;
    }
}
