/*
 * Renders one row of a list of GLPeriodList entries: the entry at the given index is drawn by
 * Z5.d, and when canEdit is true a row with edit and delete buttons follows. The edit action is a
 * ViewModelItemAction built from vm, the entry and draftState, and the delete action a
 * ValueStateAction over deletingState; both are remembered in the composition and rebuilt when the
 * entry changes. Groups opened with W are closed with q in reverse order, so the closing calls at
 * the end must stay in step with the groups opened above.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.material3.h4_2
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import outlined.ComposeOutlines
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.ui.auth.ValueStateAction
import ru.lorlavel.app.ui.hookah.ViewModelItemAction

class PeriodListItemContent(
    val items: ArrayList<Any?>,
    val showMoney: Boolean,
    val canEdit: Boolean,
    val vm: ManagementViewModel,
    val draftState: MutableState<GLDraft>,
    val deletingState: MutableState<GLPeriodList?>
) : (androidx.compose.foundation.lazy.d_2, Int, androidx.compose.runtime.o_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: androidx.compose.foundation.lazy.d_2,
        index: Int,
        composer: androidx.compose.runtime.o_2,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s_2
        // Skip recomposition when scope and index are unchanged
        var dirty = changed
        // Scope and index each get change bits, in 6 and 0x30; 4 or 32 means the value changed, 2
        // or 16 that it did not.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
        }
        // A masked value of 146 means neither scope nor index changed and no forced run was asked
        // for, so the row can be skipped.
        if ((dirty and 0x93) == 146 && composerImpl.C()) {
            composerImpl.P()
            return
        }
        // An out-of-range index or an entry that is not a GLPeriodList throws here.
        val periodList = items[index] as GLPeriodList
        composerImpl.W(-2126279309)
        Z5.d(periodList, showMoney, composerImpl, 0)
        composerImpl.W(-899872067)
        if (canEdit) {
            // Row holding the edit and delete buttons
            val modifier = androidx.compose.ui.p_2.c
            val rowPolicy = androidx.compose.foundation.layout.M0_2.b(
                androidx.compose.foundation.layout.o_2.a,
                androidx.compose.ui.b_2.V,
                composerImpl,
                0
            )
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused, and in both cases the measure policy, locals and modifier are then written
            // onto it.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, rowPolicy)
            androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, localMap)
            val setKeyHash = androidx.compose.ui.node.m_2.g
            // The composite key hash is written only for a new node or when it differs from the
            // stored one.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, rowModifier)

            composerImpl.W(375586374)
            // The edit action is rebuilt when either vm or the entry changes, so a recycled row
            // does not act on the previous entry.
            val editInvalid = composerImpl.i(vm) or composerImpl.i(periodList)
            var onEdit = composerImpl.L()
            val empty = androidx.compose.runtime.n_2.a
            if (editInvalid || onEdit === empty) {
                onEdit = ViewModelItemAction(vm, periodList, draftState, 1)
                composerImpl.g0(onEdit)
            }
            composerImpl.q(false)
            h4_2.n(
                onEdit as () -> Unit, null, false, null, null, null, null, null, null,
                ManagementComposables.editButtonLambda, composerImpl, 805306368, 510
            )

            composerImpl.W(375589026)
            // Only the entry keys the delete action; deletingState is not part of the check.
            val deleteInvalid = composerImpl.i(periodList)
            var onDelete = composerImpl.L()
            if (deleteInvalid || onDelete === empty) {
                onDelete = ValueStateAction(periodList, 14, deletingState)
                composerImpl.g0(onDelete)
            }
            composerImpl.q(false)
            h4_2.n(
                onDelete as () -> Unit, null, false, null, null, null, null, null, null,
                ManagementComposables.deleteButtonLambda, composerImpl, 805306368, 510
            )
            // Ends the row node opened above; it must close before the two outer groups.
            composerImpl.q(true)
        }
        // These two calls close the groups opened before Z5.d and before the canEdit check, and
        // they run whether or not the buttons were drawn.
        composerImpl.q(false)
        composerImpl.q(false)
    }
}
