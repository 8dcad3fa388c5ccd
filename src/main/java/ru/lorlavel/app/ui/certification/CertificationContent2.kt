/*
 * Draws, from one callable object handed to the composer, either a single certification test
 * question or a notifications top bar, depending on which public constructor built it. The
 * question path opens a column with a numbered header row. It then picks, by question type, option
 * rows with a radio or checkbox icon, or a text field fed from the stored answer. Each answer
 * callback is a CertificationActions, CertificationSelection or ViewModelCallback built from the
 * view model and question. It is recreated only when a change check on its inputs fires or the
 * value read back is the empty marker n_2.a, and is reused otherwise. The bar path wraps its
 * title, navigation icon and actions as separate nested lambdas before passing them on together.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.O0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.material3.C5
import androidx.compose.material3.N7
import androidx.compose.material3.O5
import androidx.compose.material3.W7
import androidx.compose.material3.Y8
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.y0_2
import androidx.compose.ui.graphics.a0_2
import androidx.lifecycle.b0_2
import callbacks.ViewModelCallback
import com.google.android.gms.internal.mlkit_vision_barcode.N6
import com.google.android.gms.internal.mlkit_vision_barcode.O6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.j5
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.ui.common.ComposableBlock
import ru.lorlavel.app.ui.floor.notificationsTopBarActions
import ru.lorlavel.app.ui.news.NewsScaffoldContent
import ru.lorlavel.app.ui.notifications.NotificationsViewModel

// kind 0 renders a certification question card, kind 1 the notifications top bar.
class CertificationContent2 private constructor(
    private val kind: Int,
    val number: Int,
    private val payload: Any?,
    private val secondary: Any?,
    private val owner: b0_2,
) : (androidx.compose.runtime.o_2, Int) -> Unit {

    /**
     * Question form, kind 0: the question becomes payload, the test state secondary and the view
     * model owner. The casts in the kind 0 branch of invoke depend on exactly these types.
     */
    constructor(question: CertificationQuestion, form: CertificationTestState, owner: CertificationViewModel, number: Int) :
        this(0, number, question, form, owner)

    /**
     * Top bar form, kind 1: the m0_2 state is payload and the callback is secondary. Since the
     * primary constructor is private, kind is only ever 0 or 1 and always matches the payload
     * types.
     */
    constructor(number: Int, state: m0_2, callback: () -> Unit, viewModel: NotificationsViewModel) :
        this(1, number, state, callback, viewModel)

    /**
     * The branch is fixed by kind at construction. changed carries the caller's bit flags, and
     * only its low two bits are examined here.
     */
    override fun invoke(composer: androidx.compose.runtime.o_2, changed: Int) {
        val owner = this.owner
        val number = this.number
        val payload = this.payload
        when (kind) {
            0 -> {
                // The early return needs both the low two bits of changed to equal 2 and C() to
                // report true. For example, changed 6 gives 6 and 3 = 2 and may skip, while
                // changed 5 gives 1 and always draws.
                if ((changed and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.s_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                // base is the shared starting modifier for the column, the header row, the number
                // label and the text field chain.
                val base = androidx.compose.ui.p_2.c
                val columnModifier = androidx.compose.foundation.layout.c_2.u(base, 14f)
                val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                    androidx.compose.foundation.layout.o_2.g(10f),
                    androidx.compose.ui.b_2.Y, composer, 6
                )
                // The steps that follow run in a fixed order: read the key hash and locals, call
                // a0(), then m(nodeFactory) when O is true or j0() otherwise. After that the
                // policy, locals, key hash and modifier are written through the m_2 setters.
                val composerImpl = composer as androidx.compose.runtime.s_2
                val columnKeyHash = composerImpl.P
                val columnLocals: y0_2 = composerImpl.n()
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
                val setKeyHash = androidx.compose.ui.node.m_2.g
                // The key hash is rewritten when O is true or when the value L() returns differs
                // from it. For example, a stored 41 against a current 57 triggers the write, while
                // equal values skip it.
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    E1.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, columnMaterialized)

                // Header row: question number and text
                val spacing = 8f
                val rowPolicy: O0_2 = M0_2.b(
                    androidx.compose.foundation.layout.o_2.g(spacing),
                    androidx.compose.ui.b_2.V, composer, 6
                )
                // The header row repeats the column's sequence with its own key hash, locals,
                // policy and modifier. It is closed by q(true) after the question text.
                val rowKeyHash = composerImpl.P
                val rowLocals: y0_2 = composerImpl.n()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, base)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    E1.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, rowMaterialized)
                // The label is the number followed by a dot, so number 3 shows as "3.".
                W7.b(
                    "$number.", R0_2.t(base, 22f, 0.0f, 2), O4.a_2.a, V6.b(15), null,
                    androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200112, 0, 131024
                )
                // This cast holds because kind 0 is only set by the question constructor, which
                // takes a CertificationQuestion.
                val question = payload as CertificationQuestion
                W7.b(
                    question.question, null, O4.a_2.f(composer), V6.b(15), null,
                    androidx.compose.ui.text.font.n_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026
                )
                // This closes the header row, so the answer controls below are emitted into the
                // column and not the row.
                composerImpl.q(true)

                // Single choice is tested before isMultipleChoice, so a question with both flags
                // set gets radio icons, and one with neither gets the text field.
                val singleChoice = question.isSingleChoice
                val empty: d0_2 = androidx.compose.runtime.n_2.a
                val state = secondary as CertificationTestState
                val viewModel = owner as CertificationViewModel
                if (singleChoice) {
                    composerImpl.W(873556859)
                    // Answers are keyed by question.id. A missing or non-String value leaves
                    // selected as null, so no option is marked.
                    val selected = state.answers[question.id] as? String
                    // A null options list produces no rows at all.
                    for (option in question.options ?: emptyList()) {
                        val icon: androidx.compose.ui.graphics.vector.f
                        if (selected == option) {
                            // The vector is built the first time it is needed and stored in N6.a.
                            // Every later pass and every other question reuses that same instance.
                            var checked = N6.a
                            if (checked == null) {
                                val builder = androidx.compose.ui.graphics.vector.e_2("Filled.RadioButtonChecked", false)
                                val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                                val path = E1.a_2.g(12.0f, 7.0f)
                                path.c(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                                path.l(2.24f, 5.0f, 5.0f, 5.0f)
                                path.l(5.0f, -2.24f, 5.0f, -5.0f)
                                path.l(-2.24f, -5.0f, -5.0f, -5.0f)
                                path.a()
                                path.i(12.0f, 2.0f)
                                path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.l(4.48f, 10.0f, 10.0f, 10.0f)
                                path.l(10.0f, -4.48f, 10.0f, -10.0f)
                                path.k(17.52f, 2.0f, 12.0f, 2.0f)
                                path.a()
                                path.i(12.0f, 20.0f)
                                path.c(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                                path.l(3.58f, -8.0f, 8.0f, -8.0f)
                                path.l(8.0f, 3.58f, 8.0f, 8.0f)
                                path.l(-3.58f, 8.0f, -8.0f, 8.0f)
                                path.a()
                                androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                                checked = builder.b()
                                N6.a = checked
                            }
                            icon = checked
                        } else {
                            icon = O6.j()
                        }
                        // Matching uses string equality, so two options with identical text would
                        // both show as selected.
                        val isSelected = selected == option
                        composerImpl.W(42005072)
                        // `or` evaluates every operand, so all three check calls run on each pass.
                        // Switching to || would skip the later checks once an earlier one returns
                        // true.
                        val invalid = composerImpl.i(viewModel) or composerImpl.i(question) or composerImpl.g(option)
                        var onSelect = composerImpl.L()
                        // A new CertificationActions is made only when a check fires or the read
                        // value is the empty marker. isSelected is not among the checked inputs
                        // because this callback is not built from it.
                        if (invalid || onSelect === empty) {
                            onSelect = CertificationActions(viewModel, question, option, 0)
                            composerImpl.g0(onSelect)
                        }
                        composerImpl.q(false)
                        l5.b(0, composer, icon, onSelect as () -> Unit, option, isSelected)
                    }
                    composerImpl.q(false)
                } else if (question.isMultipleChoice) {
                    composerImpl.W(873983233)
                    // Multiple choice keeps a list under question.id, and non-String entries are
                    // dropped. A missing or differently typed value gives an empty list, so every
                    // box starts unchecked.
                    val selected: List<String> =
                        (state.answers[question.id] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
                    for (option in question.options ?: emptyList()) {
                        // contains picks the icon and is also the flag passed to
                        // CertificationSelection and l5.b. For example, selected ["A", "C"] with
                        // option "C" gives true.
                        val contains = selected.contains(option)
                        val icon: androidx.compose.ui.graphics.vector.f
                        if (contains) {
                            // The checked and blank box vectors are each built once and kept in
                            // j5.a and k5.a, just as the radio vector is kept in N6.a.
                            var checked = j5.a
                            if (checked == null) {
                                val builder = androidx.compose.ui.graphics.vector.e_2("Filled.CheckBox", false)
                                val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                                val path = E1.a_2.h(19.0f, 3.0f, 5.0f, 3.0f)
                                path.c(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.n(14.0f)
                                path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                                path.f(14.0f)
                                path.c(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.g(21.0f, 5.0f)
                                path.c(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
                                path.a()
                                path.i(10.0f, 17.0f)
                                path.h(-5.0f, -5.0f)
                                path.h(1.41f, -1.41f)
                                path.g(10.0f, 14.17f)
                                path.h(7.59f, -7.59f)
                                path.g(19.0f, 8.0f)
                                path.h(-9.0f, 9.0f)
                                path.a()
                                androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                                checked = builder.b()
                                j5.a = checked
                            }
                            icon = checked
                        } else {
                            var blank = k5.a
                            if (blank == null) {
                                val builder = androidx.compose.ui.graphics.vector.e_2("Filled.CheckBoxOutlineBlank", false)
                                val fill = a0_2(androidx.compose.ui.graphics.x_2.b)
                                val path = a1.i_2(1)
                                path.i(19.0f, 5.0f)
                                path.n(14.0f)
                                path.e(5.0f)
                                path.m(5.0f)
                                path.f(14.0f)
                                path.j(0.0f, -2.0f)
                                path.e(5.0f)
                                path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.n(14.0f)
                                path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.f(14.0f)
                                path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.m(5.0f)
                                path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                path.a()
                                androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, 0, fill)
                                blank = builder.b()
                                k5.a = blank
                            }
                            icon = blank
                        }
                        composerImpl.W(42020407)
                        // contains is part of the check because CertificationSelection captures it.
                        // Without it, a toggled option would keep a callback holding the old
                        // state.
                        val invalid = composerImpl.i(viewModel) or composerImpl.i(question) or
                            composerImpl.g(option) or composerImpl.h(contains)
                        var onToggle = composerImpl.L()
                        if (invalid || onToggle === empty) {
                            onToggle = CertificationSelection(viewModel, question, option, contains)
                            composerImpl.g0(onToggle)
                        }
                        composerImpl.q(false)
                        l5.b(0, composer, icon, onToggle as () -> Unit, option, contains)
                    }
                    composerImpl.q(false)
                } else {
                    // Free text answer
                    composerImpl.W(874447179)
                    // A missing or non-String answer shows as an empty field.
                    val text = state.answers[question.id] as? String ?: ""
                    val fieldModifier = R0_2.i(R0_2.e(base, 1.0f), 80f, 0.0f, 2)
                    val focusedLabel = O4.a_2.h(composer)
                    val unfocusedLabel = O4.a_2.c(composer)
                    val colors: N7 = C5.d(
                        O4.a_2.f(composer), O4.a_2.f(composer), 0L, 0L, 0L, O4.a_2.h(composer),
                        focusedLabel, unfocusedLabel, 0L, 0L, 0L, composer, 2147477244
                    )
                    val shape = O.e_2.b(spacing)
                    composerImpl.W(1690779563)
                    // The callback is built from viewModel, the constant 7 and question, so only
                    // those two objects are checked. The typed text arrives later as the lambda's
                    // argument.
                    val invalid = composerImpl.i(viewModel) or composerImpl.i(question)
                    var onValueChange = composerImpl.L()
                    if (invalid || onValueChange === empty) {
                        onValueChange = ViewModelCallback(viewModel, 7, question)
                        composerImpl.g0(onValueChange)
                    }
                    composerImpl.q(false)
                    O5.b(
                        text, onValueChange as (String) -> Unit, fieldModifier, false, false, null, null, null, null,
                        null, null, null, null, false, null, null, null, false, 0, 0, null, shape, colors, composer,
                        384, 0, 0, 2097144
                    )
                    // This closes the group opened by W(874447179), mirroring the q(false) that
                    // ends each of the other two answer branches.
                    composerImpl.q(false)
                }
                // This closes the column that was opened before the header row. All three answer
                // branches fall through to it.
                composerImpl.q(true)
            }
            else -> {
                // The same low-two-bits skip rule applies as in the question branch.
                if ((changed and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.s_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                // Each slot lambda goes to d_2.c with its own fixed key. The title gets number,
                // the m0_2 payload and 2, and the cast holds because kind 1 only comes from the
                // top bar constructor.
                val title = androidx.compose.runtime.internal.d_2.c(
                    -2065673026,
                    ComposableBlock(number, 2, payload as m0_2), composer
                )
                // secondary is the callback given to the top bar constructor. It is handed to
                // NewsScaffoldContent along with 2.
                val navigationIcon = androidx.compose.runtime.internal.d_2.c(
                    148710592,
                    NewsScaffoldContent(secondary as () -> Unit, 2), composer
                )
                // The actions lambda receives the notifications view model and the same number
                // that the title uses.
                val actions = androidx.compose.runtime.internal.d_2.c(
                    1206388841,
                    notificationsTopBarActions(owner as NotificationsViewModel, number), composer
                )
                // title, navigationIcon and actions are passed as the first, third and fourth
                // arguments of M_2.b.
                androidx.compose.material3.M_2.b(
                    title, null, navigationIcon, actions, 0.0f, null,
                    Y8.b(O4.a_2.b(composer), 0L, O4.a_2.f(composer), composer, 22), composer, 3462, 178
                )
            }
        }
    }
}
