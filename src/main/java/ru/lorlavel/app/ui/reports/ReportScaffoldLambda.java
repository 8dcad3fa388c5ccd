/*
 * Calls h4_2.m with the stored s7 host state and the composer unless the composer may skip. All
 * three variants run identical code: the same skip check, then h4_2.m(hostState, null, null,
 * composer, 6, 6). The variant therefore does not change the outcome.
 */
package ru.lorlavel.app.ui.reports;

import androidx.compose.material3.h4_2;
import androidx.compose.material3.s7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import functions.AsyncAction;

public final class ReportScaffoldLambda implements AsyncAction {
    public final int variant;
    public final s7 hostState;

    public ReportScaffoldLambda(s7 snackbarState, int i) {
        this.variant = i;
        this.hostState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Number it = (Number) obj2;
        switch (i) {
            case 0: {
                int changed = it.intValue();
                // With flags 2 or 6 (low bits 2) and a ComposerImpl that reports skipping,
                // skipToGroupEnd runs and h4_2.m is not called. With flags 0, 1 or 3 the call
                // always happens.
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The host state is passed as stored at construction. The first argument must be a
                // Composer and the second a Number, or the casts throw.
                h4_2.m(this.hostState, null, null, composer, 6, 6);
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
                h4_2.m(this.hostState, null, null, composer, 6, 6);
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
                h4_2.m(this.hostState, null, null, composer, 6, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
