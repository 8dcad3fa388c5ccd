/*
 * Builds the draft editor's list body. The incoming padding becomes a modifier, 16 is added on
 * every side as content padding and items are spaced 12 apart. The item content is a
 * LazyColumnContent holding all the editor's state holders and flags; it is remembered in the
 * composition and rebuilt only when showMoney, canEdit, viewModel, draftState or isNew change. The
 * other state holders are not part of that check, so the cached content keeps the instances it
 * captured when it was built.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_common.T2_2

class PaddedEditorContent(
    val draftState: MutableState<GLDraft>,
    val endState: MutableState<String?>,
    val hourState: MutableState<String>,
    val minuteState: MutableState<String?>,
    val dateState: MutableState<String?>,
    val positionState: MutableState<Char?>,
    val commentState: MutableState<String?>,
    val placeState: MutableState<String?>,
    val deleteState: MutableState<GLDraft?>,
    val noteState: MutableState<String?>,
    val viewModel: ManagementViewModel,
    val showMoney: Boolean,
    val canEdit: Boolean,
    val isNew: Boolean
) : (androidx.compose.foundation.layout.E0_2, androidx.compose.runtime.o_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        padding: androidx.compose.foundation.layout.E0_2,
        composer: androidx.compose.runtime.o_2,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s_2
        // Skip recomposition when the padding is unchanged
        var dirty = flags
        // Bits 6 carry the padding's change status; when the caller has not supplied it, the
        // composer compares the padding and records 4 for changed or 2 for unchanged.
        if ((flags and 6) == 0) {
            dirty = flags or (if (composerImpl.g(padding)) 4 else 2)
        }
        // A masked value of 18 means the padding is unchanged and no forced run was asked for; if
        // the composer also allows skipping, the previous output is kept.
        if ((dirty and 0x13) == 18 && composerImpl.C()) {
            composerImpl.P()
            return
        }
        val modifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.ui.p_2.c, padding)
        val inset = 16f
        val contentPadding = androidx.compose.foundation.layout.G0_2(inset, inset, inset, inset)
        val arrangement = androidx.compose.foundation.layout.o_2.g(12f)
        // The group opened here wraps only the remembered content and is closed by q(false) before
        // the list call.
        composerImpl.W(423307532)
        val invalid = composerImpl.h(showMoney) or composerImpl.h(canEdit) or
                composerImpl.i(viewModel) or composerImpl.g(draftState) or composerImpl.h(isNew)
        var content = composerImpl.L()
        // Content is also built on the first composition, when no value has been stored in the
        // slot yet.
        if (invalid || content === androidx.compose.runtime.n_2.a) {
            val created = LazyColumnContent(
                endState,
                hourState,
                minuteState,
                dateState,
                draftState,
                positionState,
                commentState,
                placeState,
                deleteState,
                noteState,
                viewModel,
                canEdit,
                showMoney,
                isNew
            )
            composerImpl.g0(created)
            content = created
        }
        composerImpl.q(false)
        T2_2.a(
            modifier,
            null,
            contentPadding,
            false,
            arrangement,
            null,
            null,
            false,
            content as (androidx.compose.foundation.lazy.k_2) -> Unit,
            composerImpl,
            24960,
            234
        )
    }
}
