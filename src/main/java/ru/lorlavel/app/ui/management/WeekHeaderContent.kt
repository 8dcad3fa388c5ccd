/*
 * Emits one of two pieces of UI content, chosen by kind. Kind 0 emits a single button whose click
 * is a ScrollStepAction with tag 0 and whose third argument is the negation of state.value.busy.
 * Any other kind emits a row holding a weighted title, a previous button and a next button
 * (ScrollStepAction tags 1 and 2), and a label for the seven days starting at state.value.anchor.
 * Each click action is stored in the composer's slot and rebuilt only under the conditions checked
 * before it, so later passes reuse the stored instance.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import composeutil.NodeUpdates
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import app.theme.ThemeColors

/**
 * onSelect, showTitle and showSubtitle are both handed to every ScrollStepAction and checked when
 * deciding whether to rebuild it, so a change to any of them produces a fresh action.
 */
class WeekHeaderContent(
    @JvmField val onSelect: ManagementViewModel,
    @JvmField val showTitle: Boolean,
    @JvmField val showSubtitle: Boolean,
    @JvmField val state: MutableState<GLAdminState>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // top app bar action
                val composerRef = composer as o_2
                val flags = (changed as Number).toInt()
                // The body is bypassed when (flags and 0x11) equals 16 and C() returns true; in
                // every other case the button is emitted again.
                if ((flags and 0x11) == 16 && (composerRef as s_2).C()) {
                    (composerRef as s_2).P()
                } else {
                    val composerImpl = composerRef as s_2
                    composerImpl.W(974005219)
                    // A new action is built and stored with g0 only when one of the i/h results
                    // for the three captured values is true or L() returns the sentinel n_2.a;
                    // otherwise the stored object is reused.
                    val invalid = composerImpl.i(onSelect) or composerImpl.h(showTitle) or composerImpl.h(showSubtitle)
                    var onClick = composerImpl.L()
                    if (invalid || onClick === androidx.compose.runtime.n_2.a) {
                        // The last constructor argument tells the actions apart: 0 for this
                        // button, 1 for previous and 2 for next.
                        onClick = ScrollStepAction(onSelect, showTitle, showSubtitle, 0)
                        composerImpl.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as Function0<Unit>
                    composerImpl.q(false)
                    // The busy flag is read while composing, so the button's state follows each
                    // recomposition of state.
                    h4_2.n(action, null, !state.value.busy, null, null, null, null, null, null,
                        ManagementComposables.refreshLambda, composerImpl, 805306368, 506)
                }
            }
            else -> {
                // week header row
                val composerRef = composer as o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerRef as s_2).C()) {
                    (composerRef as s_2).P()
                } else {
                    val companion = androidx.compose.ui.p_2.c
                    val weight = 1.0f
                    val rowModifier = androidx.compose.foundation.layout.R0_2.e(companion, 1.0f)
                    val verticalAlignment = androidx.compose.ui.b_2.W
                    val measurePolicy = androidx.compose.foundation.layout.M0_2.b(
                        androidx.compose.foundation.layout.o_2.a, verticalAlignment, composerRef, 48)
                    val composerImpl = composerRef as s_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.a_2.c(composerRef, rowModifier)
                    val constructor = androidx.compose.ui.node.m_2.b
                    // When O is true the node is created through m(constructor), otherwise j0() is
                    // called. The measure policy, local map and materialized modifier are then
                    // written to it.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composerRef, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composerRef, androidx.compose.ui.node.m_2.e, localMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.g
                    // The key hash is written only while O is true or when the value from L()
                    // differs from keyHash.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composerRef, androidx.compose.ui.node.m_2.d, materialized)
                    val title = r5.b("Неделя по должностям", "Week by position")
                    if (!(1.0f > 0.0)) {
                        val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // LayoutWeightElement with weight 1 and fill true lets the title take the
                    // width the two buttons leave.
                    W7.b(title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0L, 0L,
                        null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerRef, 196608, 0, 131036)
                    composerImpl.W(375697155)
                    val invalid = composerImpl.i(onSelect) or composerImpl.h(showTitle) or composerImpl.h(showSubtitle)
                    var onPrevious = composerImpl.L()
                    val empty = androidx.compose.runtime.n_2.a
                    if (invalid || onPrevious === empty) {
                        onPrevious = ScrollStepAction(onSelect, showTitle, showSubtitle, 1)
                        composerImpl.g0(onPrevious)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val previousAction = onPrevious as Function0<Unit>
                    composerImpl.q(false)
                    // The previous and next buttons pass false as their third argument,
                    // independent of state.value.busy.
                    h4_2.n(previousAction, null, false, null, null, null, null, null, null,
                        ManagementComposables.previousButtonLambda, composerRef, 805306368, 510)
                    composerImpl.W(375699874)
                    val invalidNext = composerImpl.i(onSelect) or composerImpl.h(showTitle) or composerImpl.h(showSubtitle)
                    var onNext = composerImpl.L()
                    if (invalidNext || onNext === empty) {
                        onNext = ScrollStepAction(onSelect, showTitle, showSubtitle, 2)
                        composerImpl.g0(onNext)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val nextAction = onNext as Function0<Unit>
                    composerImpl.q(false)
                    h4_2.n(nextAction, null, false, null, null, null, null, null, null,
                        ManagementComposables.nextButtonLambda, composerRef, 805306368, 510)
                    composerImpl.q(true)
                    val currentState: State<GLAdminState> = state
                    // The end of the range is anchor plus 6 days, so the label covers seven days
                    // including both ends. Both dates pass through anchor.toString() and then Z5.c
                    // before being joined with a dash.
                    val t = currentState.value.anchor.toString()
                    val startLabel = Z5.c(t)
                    val t2 = currentState.value.anchor.plusDays(6L).toString()
                    val range = CertificationComposeHelpers.concatThree(startLabel, " — ", Z5.c(t2))
                    // The range label is drawn at font size 12 with the theme's secondary text
                    // colour.
                    val fontSize = V6.b(12)
                    W7.b(range, null, ThemeColors.secondaryText(composerRef), fontSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composerRef, 3072, 0, 131058)
                }
            }
        }
        return Unit
    }

}
