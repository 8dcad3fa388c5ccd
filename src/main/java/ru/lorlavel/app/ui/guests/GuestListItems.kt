package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.f
import ru.lorlavel.app.data.model.GuestCard
import ru.lorlavel.app.data.model.GuestMatch
import ru.lorlavel.app.data.model.TasteRow

/** The guest search list's fixed rows, GuestComposableSingletons' holders under the names the list reads. */
object GuestComposableSingletons0 {
    /** Before a search: how to search. */
    @JvmField val howTo = GuestComposableSingletons.contentC

    /** While the search runs. */
    @JvmField val loading = GuestComposableSingletons.contentD

    /** A search that found nobody. */
    @JvmField val nobody = GuestComposableSingletons.contentE
}

/** The guest card's identity row: name, masked phone, tier and blacklist badges ([kind] 1, the list's only one). */
class GuestIdentityContent(private val card: GuestCard, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = GuestCardHeader(card)
}

/** The guest card's "what they usually order" row ([kind] 1, the list's only one). */
class GuestTasteContent(
    private val categories: List<TasteRow>,
    private val products: List<TasteRow>,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = GuestHistoryCard(categories, products)
}

/** The guests a search found, one card; a tap opens a guest's card ([kind] 1, the list's only one). */
class GuestMatchesContent(
    private val matches: List<GuestMatch>,
    private val focus: f,
    private val viewModel: GuestSearchViewModel,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        GuestMatchListLambda(matches, focus, viewModel).item(scope)
}
