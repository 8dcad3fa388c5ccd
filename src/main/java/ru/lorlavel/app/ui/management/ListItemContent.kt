/*
 * Adds one lazy-list item per GLList, keyed by the supplied key function and typed by the GLList
 * content-type mapping. Each item's body is a CertificationUiLambda that shares the view model and
 * the draft and deleting states with every other card.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.ui.certification.CertificationUiLambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction

/** One card per list; the card body is provided by [CertificationUiLambda]. */
fun LazyListScope.glListItems(
    lists: ArrayList<GLList>,
    key: HookahMappingFunction,
    vm: ManagementViewModel,
    draft: MutableState<*>,
    deleting: MutableState<*>,
) {
    // The key lambda throws if the key function returns null for any list, so every list needs a
    // non-null key that is also unique within this lazy list.
    items(
        count = lists.size,
        key = ArrayItemKeyLambda(key, lists),
        contentType = ArrayItemContentTypeLambda(lists),
    ) { index ->
        val list = lists[index]
        Y5.a(
            rememberComposableLambda(
                -889435432,
                true,
                CertificationUiLambda(list, vm, draft, deleting, 4, false),
            ),
        )
    }
}
