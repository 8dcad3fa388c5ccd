/*
 * Composable lambda that calls f6.c with the search result, two flags and the selection callback
 * captured at construction, plus the composer, the flags value e_2.b0(49) and the stored
 * $defaults.
 */
package ru.lorlavel.app.ui.messenger;

import com.google.android.gms.internal.mlkit_vision_barcode.f6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.lorlavel.app.data.model.MessengerSearchResult;

public final class SearchResultPage implements c4.e_2 {
    public final MessengerSearchResult $result;
    public final boolean $highlighted;
    public final boolean $showDivider;
    public final c4.a_2 $onSelect;
    public final int $defaults;

    /**
     * $defaults is kept exactly as given and passed last to f6.c.
     */
    public SearchResultPage(MessengerSearchResult messengerSearchResult, boolean highlighted, boolean showDivider, c4.a_2 onSelect, int changed, int defaults) {
        this.$result = messengerSearchResult;
        this.$highlighted = highlighted;
        this.$showDivider = showDivider;
        this.$onSelect = onSelect;
        this.$defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = androidx.compose.runtime.e_2.b0(49);
        f6.c(this.$result, this.$highlighted, this.$showDivider, this.$onSelect, composer, changed, this.$defaults);
        return Unit.INSTANCE;
    }
}
