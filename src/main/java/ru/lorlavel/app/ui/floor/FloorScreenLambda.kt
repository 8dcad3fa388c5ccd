/*
 * Builds one of three Compose UI fragments, selected by the variant number that each secondary
 * constructor fixes. The constructors spread their arguments over the shared fields subject,
 * payload, flag, stateA and extra, and c casts them back per branch, so each field's runtime type
 * depends on the variant. c takes the composer from its second argument and an int from its third.
 * Each branch reuses the click-handler objects it reads back through L() and creates new ones with
 * g0() only when that value is the n_2.a sentinel or a tracked input reports a change.
 */
package ru.lorlavel.app.ui.floor

import android.content.SharedPreferences
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.o6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.EverydayReportFile
import ru.lorlavel.app.data.model.FloorRequest
import ru.lorlavel.app.ui.certification.CertificationActions
import ru.lorlavel.app.ui.checklists.ChecklistStateAction
import ru.lorlavel.app.ui.hookah.HookahContentLambda2
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportFilePickerAction
import ru.lorlavel.app.ui.reports.ReportsComposableSingletons
import ru.lorlavel.app.ui.tasks.SectionToggleAction
import ru.lorlavel.app.ui.tasks.TaskItem

/**
 * Composable content shared by three screens; [variant] selects it:
 * 0 - floor request dropdown menu items, 1 - report file field card body, 2 - task section item.
 */
class FloorScreenLambda private constructor(
    val variant: Int,
    val subject: Any?,
    val payload: Any?,
    val flag: Boolean,
    val stateA: Any?,
    val extra: Any?,
) : c4.f<Any?, Any?, Any?, Any?> {
    /**
     * Variant 0: onAction becomes subject, request becomes payload, state becomes stateA and
     * otherState becomes extra. Rendering casts stateA to MutableState and extra to m0_2, so both
     * must be of those types at runtime.
     */
    constructor(
        flag: Boolean,
        onAction: c4.c_2,
        request: FloorRequest,
        state: androidx.compose.runtime.m0_2,
        otherState: androidx.compose.runtime.m0_2,
    ) : this(0, onAction, request, flag, state, otherState)

    /**
     * Variant 2: task becomes subject, list becomes payload, state becomes stateA and preferences
     * becomes extra. Only the size of list is read during rendering, and state is later cast to
     * MutableState.
     */
    constructor(
        task: TaskItem,
        list: List<*>,
        flag: Boolean,
        preferences: SharedPreferences,
        state: androidx.compose.runtime.m0_2,
    ) : this(2, task, list, flag, state, preferences)

    /**
     * Variant 1: field becomes subject, the attached files become payload, launcher becomes stateA
     * and viewModel becomes extra. Every element of list is cast to EverydayReportFile, so any
     * other element type throws ClassCastException while rendering.
     */
    constructor(
        field: EverydayReportField,
        list: List<*>,
        flag: Boolean,
        launcher: androidx.activity.compose.l_2,
        viewModel: EverydayReportViewModel,
    ) : this(1, field, list, flag, launcher, viewModel)

    /**
     * Branches on variant, casts o1 to the composer and o2 to an int, and always returns Unit.
     * Every variant other than 0 and 1 falls through to the task-section branch.
     */
    override fun c(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.o_2
                val changed = (o2 as Number).toInt()
                // Rendering is skipped only when bits 0x01 and 0x10 of changed give exactly 16 and
                // C() is true. For example, changed = 16 gives 16 and may skip, while 17 gives 17
                // and 0 gives 0, and both of those render.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
                    composer.P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(-1580946635)
                    val empty = androidx.compose.runtime.n_2.a
                    val state = stateA as androidx.compose.runtime.m0_2
                    val onAction = subject as c4.c_2
                    // The flagged item is emitted only when flag is true. Its handler wraps
                    // onAction in a Consumer and passes decision value 1 together with state.
                    if (flag) {
                        val flaggedLabel = FloorComposableSingletons.flaggedItemText
                        composerImpl.W(-1580943567)
                        val actionChanged = composerImpl.g(onAction)
                        var remembered = composerImpl.L()
                        // A new FloorDecisionAction is built only when g(onAction) is true or L()
                        // returned the n_2.a sentinel. Otherwise the stored object is reused, so
                        // the item's click handler keeps the same identity across calls.
                        if (actionChanged || remembered == empty) {
                            remembered = FloorDecisionAction(util.Consumer { onAction.invoke(it) }, state as androidx.compose.runtime.MutableState<*>, 1)
                            composerImpl.g0(remembered)
                        }
                        val onFlaggedClick = remembered as c4.a_2
                        composerImpl.q(false)
                        androidx.compose.material3.A_2.b(
                            flaggedLabel, onFlaggedClick, null, null, null,
                            false, null, null, null, composerImpl, 6, 508,
                        )
                    }
                    // Each W(...) call in this branch is matched by a later q(false), including
                    // the W calls whose bodies are skipped by the if checks. Keep these pairs
                    // balanced when adding or removing items.
                    composerImpl.q(false)
                    composerImpl.W(-1580941735)
                    // This is an exact, case-sensitive comparison. Only a request whose status
                    // equals "new" gets the second item, which passes decision value 2 to
                    // onAction.
                    if ((payload as FloorRequest).status == "new") {
                        val newStatusLabel = FloorComposableSingletons.newStatusItemText
                        composerImpl.W(-1580937551)
                        val actionChanged = composerImpl.g(onAction)
                        var remembered = composerImpl.L()
                        if (actionChanged || remembered == empty) {
                            remembered = FloorDecisionAction(util.Consumer { onAction.invoke(it) }, state as androidx.compose.runtime.MutableState<*>, 2)
                            composerImpl.g0(remembered)
                        }
                        val onNewStatusClick = remembered as c4.a_2
                        composerImpl.q(false)
                        androidx.compose.material3.A_2.b(
                            newStatusLabel, onNewStatusClick, null, null, null,
                            false, null, null, null, composerImpl, 6, 508,
                        )
                    }
                    composerImpl.q(false)
                    val commonLabel = FloorComposableSingletons.commonItemText
                    composerImpl.W(-1580933103)
                    var rememberedCommon = composerImpl.L()
                    // Unlike the other two handlers, this one depends on no changed-check. It is
                    // created once, when the slot is still the sentinel, from state and extra with
                    // value 1, and then reused.
                    if (rememberedCommon == empty) {
                        rememberedCommon = ChecklistStateAction(state, extra as androidx.compose.runtime.m0_2, 1)
                        composerImpl.g0(rememberedCommon)
                    }
                    val onCommonClick = rememberedCommon as c4.a_2
                    composerImpl.q(false)
                    androidx.compose.material3.A_2.b(
                        commonLabel, onCommonClick, null, null, null,
                        false, null, null, null, composerImpl, 54, 508,
                    )
                }
                Unit
            }

            1 -> {
                val composer = o1 as androidx.compose.runtime.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
                    composer.P()
                } else {
                    val field = subject as EverydayReportField
                    // Draws the field header through o6.g, then a hint line. r5.c receives a
                    // Russian and an English format string together with the size limit.
                    o6.g(field, composer, 0)
                    val maxFileSizeMb = field.maxFileSizeMb
                    // When maxFileSizeMb is null, 100 is passed as the size, and a set value such
                    // as 25 is passed unchanged.
                    W7.b(
                        r5.c(
                            "Любые файлы (фото, PDF, таблицы), до %d МБ",
                            "Any files (photos, PDF, tables), up to %d MB",
                            maxFileSizeMb ?: 100,
                        ), null,
                        ThemeColors.mutedTextColor(composer), V6.a(11.5), null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058,
                    )
                    val modifier = androidx.compose.ui.p_2.c
                    val spacing = 8f
                    // Adds an 8-unit spacer between the hint and the file column. The same spacing
                    // is also used as the gap between the column's children.
                    androidx.compose.foundation.layout.c_2.e(
                        composer,
                        androidx.compose.foundation.layout.R0_2.g(modifier, spacing),
                    )
                    val arrangement = androidx.compose.foundation.layout.o_2.g(spacing)
                    val horizontalAlignment = androidx.compose.ui.b_2.Y
                    val columnPolicy = androidx.compose.foundation.layout.F_2.a(
                        arrangement, horizontalAlignment, composer, 6,
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                    val columnConstructor = androidx.compose.ui.node.m_2.b
                    // The column, every file row and each row's text column are opened with the
                    // same sequence. It is a0(), then m() with the node constructor when O is set
                    // or j0() otherwise, then e_2.X for the policy, the locals, the key hash and
                    // the modifier, in that order. Each opening is closed later by a q(true).
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(columnConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, columnPolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, columnLocals)
                    val setColumnKeyHash = androidx.compose.ui.node.m_2.g
                    // The key hash is written only when O is set or the slot value from L()
                    // differs from the key P captured before a0().
                    if (composerImpl.O || composerImpl.L() != columnKey) {
                        E1.a_2.u(columnKey, composerImpl, columnKey, setColumnKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, columnModifier)
                    composerImpl.W(1534228665)
                    val list = payload as List<*>
                    val empty = androidx.compose.runtime.n_2.a
                    // Emits one card-like row per attached file: full width, clipped with a
                    // 10-unit shape, filled with the card background and padded by 10. An empty
                    // list produces no rows.
                    for (item in list) {
                        val file = item as EverydayReportFile
                        val verticalAlignment = androidx.compose.ui.b_2.W
                        val fullWidth = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
                        val rowPadding = 10f
                        val rowModifier = androidx.compose.foundation.layout.c_2.u(
                            androidx.compose.foundation.q_2.d(
                                androidx.compose.ui.draw.h_2.b(fullWidth, O.e_2.b(rowPadding)),
                                ThemeColors.cardBackgroundColor(composer),
                                androidx.compose.ui.graphics.F_2.a,
                            ),
                            rowPadding,
                        )
                        val rowPolicy = androidx.compose.foundation.layout.M0_2.b(
                            androidx.compose.foundation.layout.o_2.a, verticalAlignment, composer, 48,
                        )
                        val rowKey = composerImpl.P
                        val rowLocals = composerImpl.n()
                        val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                        val rowConstructor = androidx.compose.ui.node.m_2.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(rowConstructor)
                        } else {
                            composerImpl.j0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                        androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
                        val setLocals = androidx.compose.ui.node.m_2.e
                        androidx.compose.runtime.e_2.X(composer, setLocals, rowLocals)
                        val setKeyHash = androidx.compose.ui.node.m_2.g
                        if (composerImpl.O || composerImpl.L() != rowKey) {
                            E1.a_2.u(rowKey, composerImpl, rowKey, setKeyHash)
                        }
                        val setModifier = androidx.compose.ui.node.m_2.d
                        androidx.compose.runtime.e_2.X(composer, setModifier, rowMaterialized)
                        // Files for which isImage() is true get the m6.h() icon, and all other
                        // files get o6.m(). The icon is drawn at size 22 and followed by a 10-unit
                        // horizontal spacer.
                        val icon = if (file.isImage()) {
                            m6.h()
                        } else {
                            o6.m()
                        }
                        val iconTint = ThemeColors.iconColor(composer)
                        O3_2.a(
                            icon,
                            null,
                            androidx.compose.foundation.layout.R0_2.o(modifier, 22f),
                            iconTint, composer, 432, 0,
                        )
                        androidx.compose.foundation.layout.c_2.e(
                            composer,
                            androidx.compose.foundation.layout.R0_2.s(modifier, rowPadding),
                        )
                        // The weight is the constant 1.0, so the check never throws and the
                        // Float.MAX_VALUE clamp leaves 1.0. The text column therefore takes all
                        // width left over after the icon, the spacer and the 32-unit button.
                        val weight = 1.0f
                        if (!(weight > 0.0f)) {
                            val message = androidx.room.n_2.k("invalid weight ", weight, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        val weightElement = LayoutWeightElement(
                            if (!(weight > Float.MAX_VALUE)) weight else Float.MAX_VALUE, true,
                        )
                        val textColumnPolicy = androidx.compose.foundation.layout.F_2.a(
                            androidx.compose.foundation.layout.o_2.c, horizontalAlignment,
                            composer, 0,
                        )
                        val textColumnKey = composerImpl.P
                        val textColumnLocals = composerImpl.n()
                        // The text column reuses the row's constructor and setter references,
                        // while its key, locals and weighted modifier are captured separately just
                        // before its own a0().
                        val textColumnModifier = androidx.compose.ui.a_2.c(composer, weightElement)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(rowConstructor)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, textColumnPolicy)
                        androidx.compose.runtime.e_2.X(composer, setLocals, textColumnLocals)
                        if (composerImpl.O || composerImpl.L() != textColumnKey) {
                            E1.a_2.u(textColumnKey, composerImpl, textColumnKey, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.X(composer, setModifier, textColumnModifier)
                        W7.b(
                            file.name,
                            null, ThemeColors.textColor(composer), V6.b(13), null, null,
                            null, 0L, null, null,
                            0L, 0, false, 1, 0,
                            null, null, composer, 3072,
                            3072, 122866,
                        )
                        composerImpl.W(-1788488277)
                        // The size line is drawn only when humanSize has at least one character,
                        // so a file without a size shows only its name.
                        if (file.humanSize.length > 0) {
                            W7.b(
                                file.humanSize, null,
                                ThemeColors.mutedTextColor(composer),
                                V6.b(11), null, null,
                                null, 0L, null,
                                null, 0L, 0,
                                false, 0, 0, null,
                                null, composer, 3072, 0,
                                131058,
                            )
                        }
                        composerImpl.q(false)
                        // Closes the text column opened above. The q(true) after the file button
                        // closes the row, and the final q(true) of the branch closes the outer
                        // column.
                        composerImpl.q(true)
                        composerImpl.W(1461200806)
                        val viewModel = extra as EverydayReportViewModel
                        // The non-short-circuit or makes i and g run for viewModel, field and file
                        // on every pass. A new CertificationActions with code 21 is built if any
                        // of them returns true or the slot is empty.
                        val fileChanged = composerImpl.i(viewModel) or composerImpl.g(field) or composerImpl.g(file)
                        var rememberedFileAction = composerImpl.L()
                        if (fileChanged || rememberedFileAction == empty) {
                            rememberedFileAction = CertificationActions(viewModel, field, file, 21)
                            composerImpl.g0(rememberedFileAction)
                        }
                        val onFileButtonClick = rememberedFileAction as () -> Unit
                        composerImpl.q(false)
                        h4_2.i(
                            onFileButtonClick,
                            androidx.compose.foundation.layout.R0_2.o(modifier, 32f), false,
                            null, null, ReportsComposableSingletons.ReportsDialogContent,
                            composer, 196656, 28,
                        )
                        composerImpl.q(true)
                    }
                    composerImpl.q(false)
                    composerImpl.W(1534273607)
                    // The add button appears when the field allows several files or none is
                    // attached yet. For a single-file field it disappears after one file is
                    // attached and returns when the list is empty again.
                    if (field.allowMultiple || list.isEmpty()) {
                        composerImpl.W(1534276036)
                        val flagChanged = composerImpl.h(flag)
                        val launcher = stateA as androidx.activity.compose.l_2
                        val pickChanged = flagChanged or composerImpl.i(launcher)
                        var rememberedPick = composerImpl.L()
                        if (pickChanged || rememberedPick == empty) {
                            // The picker handler captures flag and the launcher with code 0, and
                            // it is rebuilt when h(flag) or i(launcher) reports a change.
                            rememberedPick = ReportFilePickerAction(flag, launcher, 0)
                            composerImpl.g0(rememberedPick)
                        }
                        val onPickClick = rememberedPick as c4.a_2
                        composerImpl.q(false)
                        val noPadding = 0f
                        // The button is enabled only while flag is false, has zero padding on all
                        // four sides, and draws content from HookahContentLambda2 with variant 3
                        // and the same flag.
                        h4_2.n(
                            onPickClick, null, !flag, null, null, null,
                            null,
                            androidx.compose.foundation.layout.G0_2(noPadding, noPadding, noPadding, noPadding),
                            null,
                            androidx.compose.runtime.internal.d_2.c(
                                1706446508,
                                HookahContentLambda2(flag, 3), composer,
                            ), composer, 817889280, 378,
                        )
                    }
                    // Closes the W group that wraps the optional add button, whether or not the
                    // button was emitted.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                Unit
            }

            else -> {
                // Task-section branch: it draws no layout itself and passes the task, the number
                // of items and flag on to C6.b.
                val composer = o1 as androidx.compose.runtime.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
                    composer.P()
                } else {
                    // Only the item count of payload is used, so an empty list passes 0.
                    val size = (payload as List<*>).size
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(-603036462)
                    val preferences = extra as SharedPreferences
                    val preferencesChanged = composerImpl.i(preferences)
                    val task = subject as TaskItem
                    // The toggle is rebuilt when i(preferences) or g(task) returns true. It binds
                    // the task, the preferences and stateA, which must be a MutableState at
                    // runtime.
                    val anyChanged = preferencesChanged or composerImpl.g(task)
                    var rememberedToggle = composerImpl.L()
                    if (anyChanged || rememberedToggle == androidx.compose.runtime.n_2.a) {
                        rememberedToggle = SectionToggleAction(
                            task, preferences,
                            stateA as androidx.compose.runtime.MutableState<*>,
                        )
                        composerImpl.g0(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as c4.a_2
                    composerImpl.q(false)
                    // The remembered toggle is handed to C6.b as its click callback, together with
                    // the task, the size and flag.
                    C6.b(task, size, flag, onToggle, composerImpl, 0)
                }
                Unit
            }
        }
    }
}
