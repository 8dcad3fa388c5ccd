/*
 * Composable content passed as a c4.e_2 that draws a text button through h4_2.b, using
 * HookahLambdaSetThree.lambdaQ as the label. On each pass it works out whether the button is
 * enabled from the enabled flag and expandedState. It reuses a cached HookahCallback as the click
 * action unless a check on the scope, onSelect or onClick returns true.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Text button content: enabled unless expanded, with a remembered click callback.
public final class ToggleButtonContent implements c4.e_2 {
    public final MutableState expandedState;
    /**
     * A CoroutineScope, passed into the HookahCallback built below.
     */
    public final kotlinx.coroutines.CoroutineScope theme;
    public final boolean enabled;
    public final c4.c_2 onSelect;
    public final c4.a_2 onClick;
    /**
     * Not read during composition here; it only reaches the HookahCallback.
     */
    public final MutableState selectedState;

    public ToggleButtonContent(boolean enabled, kotlinx.coroutines.CoroutineScope theme, c4.c_2 onSelect, c4.a_2 onClick, MutableState expandedState, MutableState selectedState) {
        this.enabled = enabled;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ComposerImpl skipping;
        // When the low two bits of the changed argument equal 2 and C() returns true, only P()
        // runs and no button is emitted; otherwise the button is built.
        if ((((Number) arg2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).C()) {
            skipping.P();
        } else {
            // Example: enabled true with expandedState true gives false, and enabled true with
            // expandedState false gives true. expandedState must hold a Boolean.
            boolean buttonEnabled = this.enabled && !(Boolean) this.expandedState.getValue();
            ComposerImpl buttonComposer = (ComposerImpl) composer;
            buttonComposer.W(-695959302);
            kotlinx.coroutines.CoroutineScope themeValue = this.theme;
            // Uses the non-short-circuit | so all three checks run on every pass, not just until
            // the first one returns true.
            boolean invalid = buttonComposer.i(themeValue) | buttonComposer.i(this.onSelect) | buttonComposer.g(this.onClick);
            Object remembered = buttonComposer.L();
            // A new HookahCallback is built and stored with g0 only when a check returned true or
            // L() returned the n_2.a marker; otherwise the stored callback is reused.
            if (invalid || remembered == androidx.compose.runtime.n_2.a) {
                HookahCallback callback = new HookahCallback(themeValue, this.expandedState, this.selectedState, this.onSelect, this.onClick, 0);
                buttonComposer.g0(callback);
                remembered = callback;
            }
            c4.a_2 clickAction = (c4.a_2) remembered;
            buttonComposer.q(false);
            // buttonEnabled and the cached click action are the values computed above; the label
            // comes from HookahLambdaSetThree.lambdaQ.
            h4_2.b(clickAction, null, buttonEnabled, null, null, null, null, null, null, HookahLambdaSetThree.lambdaQ, buttonComposer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
