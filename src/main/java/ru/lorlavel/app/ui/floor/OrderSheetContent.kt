/*
 * Renders the order sheet for one table as a composable lambda: a column holding a header row with
 * the table title and, when the cart has lines, an icon button that runs StateAction(3,
 * resetState); then the cart lines through CartLinesContent, a text field, a total row and a
 * full-width confirm button. The lines, callbacks and state holders all come in through the
 * constructor and are passed on to the parts that use them.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.material3.O5
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5

class OrderSheetContent(
    val title: String,
    val onDismiss: (String) -> Unit,
    val onConfirm: () -> Unit,
    val tableName: String,
    val items: List<StaffCartLine>,
    val resetState: androidx.compose.runtime.m0_2,
    val onQuantityChange: (StaffCartLine) -> Unit,
    val onItemRemove: (StaffCartLine) -> Unit,
    val editState: androidx.compose.runtime.m0_2,
    val discountState: androidx.compose.runtime.m0_2,
    val onEditDone: (Any?, Any?) -> Unit,
) : (androidx.compose.foundation.layout.I_2, androidx.compose.runtime.o_2, Int) -> Unit {

    override fun invoke(
        sheetScope: androidx.compose.foundation.layout.I_2,
        composer: androidx.compose.runtime.o_2,
        changed: Int,
    ) {
        // The body is skipped only when the low bits of changed equal 16 and C() on the composer
        // returns true; P() is then called instead. For example, changed = 16 gives 16 and 0x11 =
        // 16, so the skip can apply, while changed = 17 gives 17 and the body always runs.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
            (composer as androidx.compose.runtime.s_2).P()
        } else {
            val modifier = androidx.compose.ui.p_2.c
            val columnModifier = androidx.compose.foundation.layout.c_2.y(
                androidx.compose.foundation.layout.c_2.w(
                    androidx.compose.foundation.q_2.t(
                        androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f),
                        androidx.compose.foundation.q_2.q(composer),
                    ),
                    16f, 0.0f, 2,
                ),
                0.0f, 0.0f, 0.0f, 24f, 7,
            )
            // spacing is used for the column arrangement and for both fieldShape and buttonShape,
            // so changing it alters all three.
            val spacing = 12f
            val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                androidx.compose.foundation.layout.o_2.g(spacing),
                androidx.compose.ui.b_2.Y, composer, 6,
            )
            val composerImpl = composer as androidx.compose.runtime.s_2

            // Колонка листа
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.m_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.m_2.f
            androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.m_2.e
            androidx.compose.runtime.e_2.X(composer, setLocals, columnLocals)
            val setHash = androidx.compose.ui.node.m_2.g
            if (composerImpl.O || composerImpl.L() != columnHash) {
                E1.a_2.u(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.m_2.d
            androidx.compose.runtime.e_2.X(composer, setModifier, columnMaterialized)

            // Заголовок: стол и кнопка
            val headerAlignment = androidx.compose.ui.b_2.W
            val arrangement = androidx.compose.foundation.layout.o_2.a
            val headerPolicy = androidx.compose.foundation.layout.M0_2.b(arrangement, headerAlignment, composer, 48)
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, headerPolicy)
            androidx.compose.runtime.e_2.X(composer, setLocals, headerLocals)
            if (composerImpl.O || composerImpl.L() != headerHash) {
                E1.a_2.u(headerHash, composerImpl, headerHash, setHash)
            }
            androidx.compose.runtime.e_2.X(composer, setModifier, headerMaterialized)
            val rowScope = androidx.compose.foundation.layout.Q0_2.a
            // The title is the string returned by r5.b, then a space, then tableName.
            W7.b(
                r5.b("\u0417\u0430\u043a\u0430\u0437 \u00b7 \u0441\u0442\u043e\u043b", "Order \u00b7 table") + " " + tableName,
                rowScope.a(modifier, 1.0f, true), 0L, V6.b(18), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028,
            )
            // The group opened here is closed by q(false) after the if, whether or not the button
            // is emitted, so the group calls stay balanced.
            composerImpl.W(-1108074219)
            if (!items.isEmpty()) {
                composerImpl.W(-1108072874)
                // L() returns n_2.a only when nothing is remembered yet. In that case a new
                // StateAction(3, resetState) is created and stored with g0, so later
                // recompositions reuse the same lambda.
                var remembered = composerImpl.L()
                if (remembered === androidx.compose.runtime.n_2.a) {
                    remembered = StateAction(3, resetState)
                    composerImpl.g0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onIconClick = remembered as () -> Unit
                composerImpl.q(false)
                h4_2.n(
                    onIconClick, null, false, null, null, null, null, null, null,
                    FloorScreenComposables.iconButtonContent, composer, 805306374, 510,
                )
            }
            composerImpl.q(false)
            // This q(true) ends the header row node opened above. The two later q(true) calls end
            // the total row and then the outer column, in that order.
            composerImpl.q(true)

            // CartLinesContent gets the items, both line callbacks, editState, discountState and
            // onEditDone, with 0 as its last argument, and is wrapped under the fixed key
            // -627581528.
            x5.b(
                null,
                androidx.compose.runtime.internal.d_2.c(
                    -627581528,
                    CartLinesContent(items, onQuantityChange, onItemRemove, editState, discountState, onEditDone, 0),
                    composer,
                ),
                composer, 48,
            )
            val fieldModifier = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
            val fieldLabel = FloorScreenComposables.textFieldLabel
            val fieldPlaceholder = FloorScreenComposables.textFieldPlaceholder
            val fieldShape = O.e_2.b(spacing)
            // The field receives title and onDismiss as its first two arguments, full width, and
            // the label and placeholder from FloorScreenComposables. Its shape is built from
            // spacing.
            O5.b(
                title, onDismiss, fieldModifier, false, false, null, fieldLabel, fieldPlaceholder, null, null, null, null,
                null, false, null, null, null, false, 3, 0, null, fieldShape, null, composer,
                14156160, 100663296, 0, 6029112,
            )

            // Строка итога
            val totalPolicy = androidx.compose.foundation.layout.M0_2.b(arrangement, androidx.compose.ui.b_2.V, composer, 0)
            val totalHash = composerImpl.P
            val totalLocals = composerImpl.n()
            val totalMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, totalPolicy)
            androidx.compose.runtime.e_2.X(composer, setLocals, totalLocals)
            if (composerImpl.O || composerImpl.L() != totalHash) {
                E1.a_2.u(totalHash, composerImpl, totalHash, setHash)
            }
            androidx.compose.runtime.e_2.X(composer, setModifier, totalMaterialized)
            W7.b(
                r5.b("\u0418\u0442\u043e\u0433\u043e", "Total"), rowScope.a(modifier, 1.0f, true), 0L, V6.b(16), null,
                androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131028,
            )
            // The total is recomputed on every pass as the sum of price times quantity and is 0.0
            // with no items. For example, lines at 150.0 × 2 and 90.0 × 1 give 390.0, which is
            // passed to q5.a for the shown text.
            var total = 0.0
            for (line in items) {
                total += line.price * line.quantity
            }
            W7.b(
                q5.a(total), null, 0L, V6.b(18), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 199680, 0, 131030,
            )
            composerImpl.q(true)

            // The confirm button is full width with 48f and takes onConfirm. It sits below the
            // total row, which the q(true) above has already closed.
            val buttonModifier = androidx.compose.foundation.layout.R0_2.g(
                androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f), 48f,
            )
            val buttonShape = O.e_2.b(spacing)
            val buttonContent = FloorScreenComposables.buttonContent
            h4_2.b(
                onConfirm, buttonModifier, false, buttonShape, null, null, null, null, null, buttonContent, composer,
                805306416, 500,
            )
            composerImpl.q(true)
        }
    }
}
