/*
 * Renders seven small pieces of profile content, one per variant, from the shared constants below.
 * invoke takes the composer and a Number of change flags. It first lets the composer skip when the
 * flags and its state allow. Otherwise it hands an icon to O3_2.a or a label to W7.b. Each label
 * reaches r5.b as a Russian and an English text pair. Variant 0 builds the SwapHoriz vector only
 * once and keeps it in j7.a for later calls.
 */
package ru.lorlavel.app.ui.profile;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.vector.C_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.x_2;

import com.google.android.gms.internal.mlkit_vision_barcode.a7;
import com.google.android.gms.internal.mlkit_vision_barcode.j7;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2;

import kotlin.Unit;

import functions.AsyncAction;

import paths.PathBuilder;

import app.theme.ThemeColors;

import vectors.UrlUtils;

public final class ProfileActionLambda implements AsyncAction {

    public static final ProfileActionLambda SwitchVenueAction = new ProfileActionLambda(0);

    public static final ProfileActionLambda LogOutAction = new ProfileActionLambda(1);

    public static final ProfileActionLambda SignOutDialogAction = new ProfileActionLambda(2);

    public static final ProfileActionLambda SearchVenuesAction = new ProfileActionLambda(3);

    public static final ProfileActionLambda ProfileIconAction = new ProfileActionLambda(4);

    public static final ProfileActionLambda ProfileTitleAction = new ProfileActionLambda(5);

    public static final ProfileActionLambda BackAction = new ProfileActionLambda(6);
    /**
     * Read only by invoke. Values 0 to 5 select their own case, and any other value, such as
     * BackAction's 6, runs the default branch.
     */
    public final int variant;

    public ProfileActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Number it = (Number) obj2;
        switch (i) {
            case 0: {
                int changed = it.intValue();
                // The low two bits of the change flags decide skipping. With flags 6, 6 & 3 = 2,
                // so a skipping ComposerImpl jumps to the group end and draws nothing. With flags
                // 1 or 3 the content is always emitted. The cast to ComposerImpl runs only when
                // the bits equal 2, and the same check opens every case.
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The swap icon is built once and cached.
                ImageVector icon = j7.a;
                // The path is built only on a call that finds j7.a null. Later calls reuse the
                // stored vector, so edits to the path below take effect only once j7.a is empty
                // again.
                if (icon == null) {
                    e_2 builder = new e_2("Filled.SwapHoriz", false);
                    int fillType = C_2.a;
                    a0_2 solidColor = new a0_2(x_2.b);
                    PathBuilder pathBuilder = UrlUtils.pathStart(6.99f, 11.0f, 3.0f, 15.0f);
                    pathBuilder.lineToRelative(3.99f, 4.0f);
                    pathBuilder.verticalLineToRelative(-3.0f);
                    pathBuilder.horizontalLineTo(14.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineTo(6.99f);
                    pathBuilder.verticalLineToRelative(-3.0f);
                    pathBuilder.close();
                    // Tracing the second closed subpath from (21, 9): the relative step (-3.99,
                    // -4) reaches (17.01, 5), then y 8, x 10, y 10, x 17.01, y 13, and back to
                    // (21, 9). The result is an arrow whose tip at x 21 lies right of its shaft
                    // end at x 10.
                    pathBuilder.moveTo(21.0f, 9.0f);
                    pathBuilder.lineToRelative(-3.99f, -4.0f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.horizontalLineTo(10.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(7.01f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.lineTo(21.0f, 9.0f);
                    pathBuilder.close();
                    // The builder is finished with b() only after the nodes of both subpaths go to
                    // e_2.a. The result is stored in j7.a so the null check above finds it next
                    // time.
                    e_2.a(builder, pathBuilder.nodes, 0, solidColor);
                    icon = builder.b();
                    j7.a = icon;
                }
                // The color from ThemeColors.getAccent is read on every call, not cached with the
                // icon.
                O3_2.a(icon, r5.b("Сменить заведение", "Switch venue"), null, ThemeColors.getAccent(composer), composer, 0, 4);
                break;
            }
            case 1: {
                int changed = it.intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Cases 1, 2, 3 and 5 differ only in the label pair given to r5.b. Every other
                // W7.b argument is identical.
                W7.b(r5.b("Выход", "Log out"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 2: {
                int changed = it.intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                W7.b(r5.b("Выйти из аккаунта?", "Sign out of your account?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 3: {
                int changed = it.intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                W7.b(r5.b("Поиск заведения", "Search venues"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 4: {
                int changed = it.intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Unlike case 0 and the default, this case passes no label: the second argument is
                // null, and a7.b() supplies the icon on each call.
                O3_2.a(a7.b(), null, null, 0L, composer, 48, 12);
                break;
            }
            case 5: {
                int changed = it.intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                W7.b(r5.b("Профиль", "Profile"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            default: {
                int changed = it.intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // BackAction and any unknown variant land here, pairing the icon from z0_2.e()
                // with the Back label.
                O3_2.a(z0_2.e(), r5.b("Назад", "Back"), null, 0L, composer, 0, 12);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
