/*
 * Builds the body of a flavor search panel from a set of shared MutableState values. A query field
 * reads queryState and writes every edit back into it. An optional error line and indicator
 * follow, then a no-results message and, for admins, an extra action that clears dialogVisible.
 * Last comes a results list built by FlavorResultsListContent, which receives the same results,
 * isSaving and errorMessage states. The caller owns all these states; this class only reads them,
 * except for the writes to queryState and dialogVisible.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.material3.O5
import androidx.compose.material3.W7
import androidx.compose.material3.c6
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.floor.FlavorResultsListContent

/**
 * The states are held by reference, so later changes made by the view model or the list are seen
 * on the next call through the same objects.
 */
class FlavorPickerContent(
    val queryState: MutableState<String>,
    val dialogVisible: MutableState<Boolean>,
    val initialCode: String?,
    val scope: CoroutineScope,
    val viewModel: HookahShelfViewModel,
    val onChosen: () -> Unit,
    val isSaving: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
    val results: MutableState<List<HookahShelfFlavor>>,
    val uiState: MutableState<HookahShelfState>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The whole body runs unless the low two bits of i equal 2 and C() returns true, in which
        // case only P() is called.
        if ((i and 3) != 2 || !(composer as s_2).C()) {
            val arrangement = androidx.compose.foundation.layout.o_2.g(8)
            val modifier = Modifier
            val measurePolicyColumnMeasure =
                androidx.compose.foundation.layout.F_2.a(arrangement, androidx.compose.ui.b_2.Y, composer, 6)
            val composerImpl = composer as s_2
            val currentCompositeKeyHash = composerImpl.P
            val currentCompositionContext = composerImpl.n()
            val composedModifier = androidx.compose.ui.a_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicyColumnMeasure)
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, currentCompositionContext)
            val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
            // The hash is written again either when O is true or when the value read back no
            // longer matches currentCompositeKeyHash.
            if (composerImpl.O || composerImpl.L() != currentCompositeKeyHash) {
                E1.a_2.u(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, composedModifier)
            val value = queryState.value
            // isActivated is the field's fourth argument and is derived from isSaving, so the
            // enabled state follows the saving flag.
            val isActivated = !S5.b(isSaving)
            composerImpl.W(1925152414)
            val zChanged = composerImpl.g(queryState)
            var rememberedValue = composerImpl.L()
            if (zChanged || rememberedValue === Composer.Empty) {
                // The callback is kept across calls and rebuilt only if queryState itself is
                // replaced, because it captures that state object.
                val onQueryChange = { it: String -> queryState.value = it }
                composerImpl.g0(onQueryChange)
                rememberedValue = onQueryChange
            }
            composerImpl.q(false)
            O5.b(
                value, rememberedValue as (String) -> Unit, null, isActivated, false, null,
                HookahComposableSingletons.textFieldLabel, null, null, null, null, null, null, false, null, null, null,
                true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257460,
            )
            val valueOf = errorMessage.value
            composerImpl.W(1925157184)
            // The error line appears only while errorMessage holds a non-null string.
            if (valueOf != null) {
                W7.b(valueOf, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            composerImpl.q(false)
            composerImpl.W(1925158274)
            // c6.a is called while either a search is loading or a save is running, so both share
            // one indicator.
            if (isLoading.value || isSaving.value) {
                c6.a(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            }
            // Trimming happens before the length check, so a query of " a " becomes "a" with
            // length 1 and no empty message is shown, while "ab " gives length 2 and passes that
            // part of the test.
            val innerTrim =
                (CertificationComposeHelpers.readStateValue(composerImpl, false, 1925160529, queryState) as String).trim()
            val length = innerTrim.length
            // Only report an empty result once the query is long enough to be searched
            if (length >= 2 && !isLoading.value && results.value.isEmpty() && errorMessage.value == null) {
                W7.b(r5.b("Ничего не нашли", "No results"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            composerImpl.q(false)
            composerImpl.W(1925166300)
            // The extra action appears only when uiState reports canAdmin. It is disabled while
            // isSaving is true, and clicking it sets dialogVisible to false.
            if (uiState.value.canAdmin) {
                composerImpl.W(1925168098)
                val mutableState2 = dialogVisible
                val zChanged2 = composerImpl.g(mutableState2)
                var rememberedValue2 = composerImpl.L()
                if (zChanged2 || rememberedValue2 === Composer.Empty) {
                    val onAdminClick = { dialogVisible.value = false }
                    composerImpl.g0(onAdminClick)
                    rememberedValue2 = onAdminClick
                }
                composerImpl.q(false)
                h4_2.n(
                    rememberedValue2 as () -> Unit, null, !isSaving.value, null, null, null, null, null, null,
                    HookahComposableSingletons.adminButtonContent, composer, 805306368, 506,
                )
            }
            composerImpl.q(false)
            val modifierI = androidx.compose.foundation.layout.R0_2.i(modifier, 0.0f, 280, 1)
            composerImpl.W(1925176767)
            val text = initialCode
            // The list content is rebuilt only when initialCode, scope, viewModel or onChosen
            // change. results, isSaving and errorMessage are captured as state objects, so their
            // new values reach the list without a rebuild.
            val zChanged3 = composerImpl.g(text) or composerImpl.i(scope) or composerImpl.i(viewModel) or
                composerImpl.g(onChosen)
            var rememberedValue4 = composerImpl.L()
            if (zChanged3 || rememberedValue4 === Composer.Empty) {
                val listContent =
                    FlavorResultsListContent(results, text, scope, viewModel, onChosen, isSaving, errorMessage)
                composerImpl.g0(listContent)
                rememberedValue4 = listContent
            }
            composerImpl.q(false)
            T2_2.a(modifierI, null, null, false, null, null, null, false, rememberedValue4 as (Any?) -> Unit, composer, 6, 254)
            // The true argument here pairs with the earlier a0() call for the node opened at the
            // top of the layout.
            composerImpl.q(true)
        } else {
            (composer as s_2).P()
        }
    }
}
