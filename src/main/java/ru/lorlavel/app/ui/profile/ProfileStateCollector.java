/*
 * Receives flow emissions and folds them into ProfileViewModel2's ui state, with the variant
 * choosing the payload kind. Variant 0 takes a String token. Any other variant takes a Triple of
 * venue list, current venue id and recent list. Both replace the state with VenueState.copy inside
 * a compareAndSet retry loop, then return Unit without suspending.
 */
package ru.lorlavel.app.ui.profile;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Triple;
import kotlin.Unit;

public final class ProfileStateCollector implements FlowCollector {
    public final int variant;
    public final ProfileViewModel2 viewModel;

    public ProfileStateCollector(ProfileViewModel2 profileViewModel2, int i) {
        this.variant = i;
        this.viewModel = profileViewModel2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                String token = (String) obj;
                MutableStateFlow stateFlow = this.viewModel.get_uiState();
                Object value;
                // compareAndSet succeeds only if the flow still holds the value just read. If
                // another writer changed it in between, the loop rereads and recomputes the copy,
                // so neither update is lost. The flow must hold a VenueState, or the cast throws.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, VenueState.copy((VenueState) value, null, null, token, null, false, null, 59)));
                break;
            }
            default: {
                Triple triple = (Triple) obj;
                List venues = (List) triple.getFirst();
                String currentVenueId = (String) triple.getSecond();
                List recent = (List) triple.getThird();
                MutableStateFlow stateFlow = this.viewModel.get_uiState();
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, VenueState.copy((VenueState) value, venues, currentVenueId, null, recent, false, null, 52)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
