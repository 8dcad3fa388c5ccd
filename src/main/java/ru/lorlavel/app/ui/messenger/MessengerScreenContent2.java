/*
 * Composable lambda body that calls androidx.compose.material3.M_2.b with three slots: the fixed
 * title MessengerSecondaryLambdas.topBarTitle, a navigation slot that wraps AuthSlotContent, and
 * an actions slot that wraps FloorScreenLambda2. The actions slot gets the view model, the async
 * action, the compact flag and four Compose states, all captured at construction. A value built by
 * Y8.b from two O4.a_2 reads on the current composer is also passed.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.material3.Y8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.lorlavel.app.ui.auth.AuthSlotContent;
import ru.lorlavel.app.ui.floor.FloorScreenLambda2;

public final class MessengerScreenContent2 implements c4.e_2 {
    public final c4.a_2 $content;
    /**
     * Holds the MessengerViewModel given to the constructor; it becomes the first argument of
     * FloorScreenLambda2.
     */
    public final MessengerViewModel $photoUriState;
    /**
     * Holds the c4.e_2 action given as the third constructor argument; it is passed second to
     * FloorScreenLambda2.
     */
    public final c4.e_2 $resultState;
    public final boolean $isCompact;
    public final MutableState $searchFocused;
    public final MutableState $pendingState;
    public final MutableState $pendingFileUri;
    public final MutableState $photoUri;

    public MessengerScreenContent2(c4.a_2 clickCallback, MessengerViewModel messengerViewModel, c4.e_2 asyncAction, boolean isCompact, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$content = clickCallback;
        this.$photoUriState = messengerViewModel;
        this.$resultState = asyncAction;
        this.$isCompact = isCompact;
        this.$searchFocused = mutableState;
        this.$pendingState = mutableState2;
        this.$pendingFileUri = mutableState3;
        this.$photoUri = mutableState4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            androidx.compose.runtime.internal.c_2 title = MessengerSecondaryLambdas.topBarTitle;
            // Each slot lambda goes to d_2.c with its own integer key and the composer; the two
            // keys differ, so the slots are kept apart.
            androidx.compose.runtime.internal.c_2 navigationIcon = androidx.compose.runtime.internal.d_2.c(354783637,
                    new AuthSlotContent(this.$content, 27), composer);
            androidx.compose.runtime.internal.c_2 actions = androidx.compose.runtime.internal.d_2.c(543860734,
                    new FloorScreenLambda2(this.$photoUriState, this.$resultState, this.$isCompact, this.$searchFocused, this.$pendingState, this.$pendingFileUri, this.$photoUri), composer);
            float defaultElevation = Y8.a;
            androidx.compose.material3.M_2.b(title, null, navigationIcon, actions, 0.0F, null,
                    Y8.b(O4.a_2.b(composer), 0L, O4.a_2.f(composer), composer, 22), composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
