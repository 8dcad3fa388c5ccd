/*
 * Holds one two-argument function object whose invoke runs one of many Compose bodies, picked by
 * the integer kind, and gets each body's inputs by casting receiver and captured to the types that
 * body expects. Kinds 0 to 9 and 16 run inline, as does every kind outside 0 to 18, while 10 to
 * 15, 17 and 18 go to private methods. In every body p1 is cast to the composer and p2 to a Number
 * whose low two bits, together with composer.C(), decide whether the body runs. Callbacks are
 * cached in composer slots through L() and g0 between a W(key) call and q(false), and layout nodes
 * are opened with a0() and ended later with q(true), innermost first. The aspect-ratio icon built
 * in kind 1 is kept in the static X4.a and shared by all instances.
 */
package theme

import androidx.compose.animation.core.I_2
import androidx.compose.foundation.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.q_2
import androidx.compose.material3.M_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.T3_2
import androidx.compose.material3.V0
import androidx.compose.material3.W7
import androidx.compose.material3.Y8
import androidx.compose.material3.Z2_2
import androidx.compose.material3.h4_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.J_2
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.vector.C_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.j_2
import androidx.compose.ui.node.m_2
import androidx.compose.ui.p_2
import androidx.navigation.Z_2
import app.theme.AppTypography
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.S4
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.X4
import com.google.android.gms.internal.mlkit_vision_barcode.a6
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.b6
import com.google.android.gms.internal.mlkit_vision_barcode.e5
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.y6
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.reflect.KFunction
import ru.lorlavel.app.NavigationRoutes
import ru.lorlavel.app.RouteNavigation
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLListItem
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.floor.CounterStepAction2
import ru.lorlavel.app.ui.floor.FloorComposableSingletons
import ru.lorlavel.app.ui.floor.FloorLambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction
import ru.lorlavel.app.ui.management.AppMode
import ru.lorlavel.app.ui.management.DualArcDrawer
import ru.lorlavel.app.ui.management.ManagementLambda
import ru.lorlavel.app.ui.management.ModeState
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.messenger.ChatSearchState
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.news.NewsLambda
import ru.lorlavel.app.ui.permissions.Permission
import ru.lorlavel.app.ui.permissions.PermissionsUiState
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportsComposableSingletons
import ru.lorlavel.app.ui.schedule.ChipComposables
import ru.lorlavel.app.ui.schedule.ScheduleLambda
import ru.lorlavel.app.ui.schedule.ScheduleViewModel
import ru.lorlavel.app.ui.tasks.TaskChecklistKt
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.TaskScreenState
import ru.lorlavel.app.ui.tasks.TasksComposableSingletons
import shared.ResultListLambda

/**
 * Composable content shared by several screens; [kind] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Secondary constructor that fixes kind to 3. Message goes into receiver and content into
     * captured, which is where branch 3 reads back the message state and the inner content. Any
     * other kind must be built through the primary constructor.
     */
    constructor(content: androidx.compose.runtime.internal.c_2?, message: m0_2?) : this(message, 3, content)

    /**
     * Kind 10. captured holds an m0_2 whose value is cast to MessagesUiState, and receiver holds
     * the MessengerViewModel2. The icon is emitted first, then b6.a gets the same state value and
     * the view model.
     */
    private fun searchInChatContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        // When the low two bits of p2 equal 2 and composer.C() returns true, only composer.P()
        // runs and Unit is returned. Any other p2, for example 0 or 1, runs the whole body, and &&
        // means C() is only called when the bits match. Every body in this class starts with this
        // test, so callers must pass the composer first and the int flags second.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val searchIcon = a7.b()
            val title = r5.b("\u041f\u043e\u0438\u0441\u043a \u0432 \u0447\u0430\u0442\u0435", "Search in chat")
            val state = captured as m0_2
            val tint: Long
            // An active search picks CertificationComposeHelpers.accentInGroup and an inactive one
            // textPrimaryInGroup. The resulting Long is the tint passed to O3_2.a.
            if ((state.value as MessagesUiState).search.isActive) {
                val composerImpl = composer as s_2
                tint = CertificationComposeHelpers.accentInGroup(composerImpl, 305164855, composerImpl, false)
            } else {
                val composerImpl = composer as s_2
                tint = CertificationComposeHelpers.textPrimaryInGroup(composerImpl, 305165273, composerImpl, false)
            }
            O3_2.a(searchIcon, title, null, tint, composer, 0, 4)
            // b6.a is called in both tint cases, after O3_2.a, with a fresh read of state.value
            // and the view model taken from receiver.
            b6.a(state.value as MessagesUiState, receiver as MessengerViewModel2, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 11. receiver is the ModeViewModel and captured an m0_2 holding the current ModeState.
     * a6.a gets that state and the view model's setMode as its callback.
     */
    private fun modeSwitchContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val modeState = (captured as m0_2).value as ModeState
            val composerImpl = composer as s_2
            // W(54402482) brackets the slot lookup and q(false) ends it after the reference is
            // read back. Keep W, L, g0 and q(false) in this order so each pass reads the same
            // slot.
            composerImpl.W(54402482)
            val viewModel = receiver as ModeViewModel
            val changed = composerImpl.i(viewModel)
            var remembered = composerImpl.L()
            if (changed || remembered == n_2.a) {
                // A bound reference such as viewModel::setMode is a new object each time it is
                // evaluated, so it is stored and reused. A new one is made only when the view
                // model changes or the slot still equals n_2.a.
                remembered = viewModel::setMode
                composerImpl.g0(remembered)
            }
            // The stored object comes back as Any?, so it is cast to KFunction and then to
            // Function1. a6.a therefore receives setMode as a one-argument callback.
            val onSwitch = remembered as KFunction<*>
            composerImpl.q(false)
            a6.a(modeState, onSwitch as Function1<*, *>, composerImpl, 0)
        }
        return Unit
    }

    /**
     * Kind 12. captured is an m0_2 of PermissionsUiState and receiver is the Z_2 navigation
     * controller. Three permission flags and three cached navigation callbacks go to a6.c.
     */
    private fun goListTabsContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val permissionsState = captured as m0_2
            // Each flag rereads permissionsState.value, and GoListView, GoListEdit and Tasks are
            // checked separately. Any combination of the three flags can therefore reach a6.c.
            val canViewGoList = (permissionsState.value as PermissionsUiState)
                .hasPermission(Permission.GoListView)
            val canEditGoList = (permissionsState.value as PermissionsUiState)
                .hasPermission(Permission.GoListEdit)
            val canSeeTasks = (permissionsState.value as PermissionsUiState)
                .hasPermission(Permission.Tasks)
            val composerImpl = composer as s_2
            composerImpl.W(1948281350)
            val navController = receiver as Z_2
            val changed = composerImpl.i(navController)
            var openView = composerImpl.L()
            // n_2.a is read once here and compared against each of the three slots below. A slot
            // equal to it gets a fresh callback even if navController did not change.
            val empty = n_2.a
            if (changed || openView == empty) {
                // The view callback is RouteNavigation built with navController and 14, and the
                // edit callback uses 15. A new instance is made only when navController changed or
                // the slot still holds the marker.
                openView = RouteNavigation(navController, 14)
                composerImpl.g0(openView)
            }
            val onOpenView = openView as Function0<*>
            // androidx.room.n_2.u is given composerImpl, false, the next integer key and
            // navController. Its result is the change flag for the edit callback, just as
            // composerImpl.i was for the first one.
            val changedEdit = androidx.room.n_2.u(composerImpl, false, 1948283908, navController)
            var openEdit = composerImpl.L()
            if (changedEdit || openEdit == empty) {
                openEdit = RouteNavigation(navController, 15)
                composerImpl.g0(openEdit)
            }
            val onOpenEdit = openEdit as Function0<*>
            val changedTasks = androidx.room.n_2.u(composerImpl, false, 1948286517, navController)
            var openTasks = composerImpl.L()
            if (changedTasks || openTasks == empty) {
                // The task callback is a NavigationRoutes with code 1 and is cast to Function2.
                // Unlike the two Function0 callbacks, it takes two arguments.
                openTasks = NavigationRoutes(navController, 1)
                composerImpl.g0(openTasks)
            }
            val onOpenTask = openTasks as Function2<*, *, *>
            composerImpl.q(false)
            // The arguments run view flag, edit flag and tasks flag, then the view, edit and task
            // callbacks. Swapping the two Function0 callbacks would still compile, so keep this
            // order.
            a6.c(canViewGoList, canEditGoList, canSeeTasks, onOpenView, onOpenEdit, onOpenTask, null, composerImpl, 0)
        }
        return Unit
    }

    /**
     * Kind 13. receiver is the EverydayReportViewModel and captured a Function0. Both go into an
     * ActionLambda with code 29, which h4_2.i receives as its first argument, alongside
     * ReportsComposableSingletons.buttonIcon.
     */
    private fun reportTopBarAction(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val composerImpl = composer as s_2
            composerImpl.W(1624660060)
            val viewModel = receiver as EverydayReportViewModel
            val changedViewModel = composerImpl.i(viewModel)
            val onDone = captured as Function0<*>
            // Boolean or does not short-circuit, so composerImpl.g(onDone) runs even when the view
            // model check already returned true. A change in either the view model or onDone
            // rebuilds the ActionLambda.
            val changed = changedViewModel or composerImpl.g(onDone)
            var remembered = composerImpl.L()
            if (changed || remembered == n_2.a) {
                remembered = ActionLambda(viewModel, 29, onDone)
                composerImpl.g0(remembered)
            }
            val onClick = remembered as Function0<*>
            composerImpl.q(false)
            h4_2.i(onClick, null, false, null, null, ReportsComposableSingletons.buttonIcon, composerImpl, 196608, 30)
        }
        return Unit
    }

    /**
     * Kind 14. receiver is a Function0 given to NewsLambda with code 12 for the navigation
     * wrapper. captured is the ScheduleViewModel given to the certification package's
     * ScreenContentLambda with kind 29 for the actions wrapper. The title is
     * ChipComposables.chipDayLambda.
     */
    private fun scheduleTopBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val title = ChipComposables.chipDayLambda
            val navigationIcon = androidx.compose.runtime.internal.d_2.c(-1346632356,
                NewsLambda(receiver as Function0<*>, 12), composer)
            // This ScreenContentLambda is the same-named class from
            // ru.lorlavel.app.ui.certification, whose constructor takes the kind first. It is not
            // this class, whose constructor takes receiver first.
            val actions = androidx.compose.runtime.internal.d_2.c(1469883077,
                ru.lorlavel.app.ui.certification.ScreenContentLambda(29, captured as ScheduleViewModel), composer)
            val topBarDefault = Y8.a
            // The colors come from Y8.b with ThemeColors.surface and ThemeColors.textPrimary, both
            // read through the composer. Title, navigation wrapper and actions wrapper are the
            // first, third and fourth arguments of M_2.b.
            M_2.b(title, null, navigationIcon, actions, 0.0f, null,
                Y8.b(ThemeColors.surface(composer), 0L, ThemeColors.textPrimary(composer), composer, 22),
                composer, 3462, 178)
        }
        return Unit
    }

    /**
     * Kind 15. receiver is the TaskAttachment and captured a nullable String. y6.d combines the
     * attachment url with that String into the image address, and the attachment name is passed
     * beside it to coil's r_2.c.
     */
    private fun attachmentImage(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val modifier = p_2.c
            val fillWidth = R0_2.e(modifier, 1.0f)
            val boxPolicy = v_2.e(androidx.compose.ui.b_2.Q, false)
            val composerImpl = composer as s_2
            // The composer's P value is read before the node opens and compared after with L().
            // When O is true or the two differ, E1.a_2.u receives the hash and m_2.g. Every layout
            // block in this file uses the same order: a0, then m(factory) or j0, then e_2.X for
            // the policy and local map, then the hash check, then e_2.X for the modifier.
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = androidx.compose.ui.a_2.c(composer, fillWidth)
            val factory = m_2.b
            composerImpl.a0()
            // O decides between m(factory) and j0(), and both paths then run the same property
            // writes.
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.e_2.X(composer, m_2.f, boxPolicy)
            androidx.compose.runtime.e_2.X(composer, m_2.e, localMap)
            val setHash = m_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
            }
            androidx.compose.runtime.e_2.X(composer, m_2.d, materialized)
            // The image is the only child of the full-width box opened above, and the q(true)
            // after it ends that box.
            val attachment = receiver as TaskAttachment
            val imageUrl = y6.d(attachment.url, captured as String?)
            val name = attachment.name
            val crop = j_2.b
            // The image modifier is full width, then passed through h_2.b with O.e_2.b(12f). j_2.b
            // is the fourth argument.
            coil.compose.r_2.c(imageUrl, name,
                androidx.compose.ui.draw.h_2.b(R0_2.e(modifier, 1.0f), O.e_2.b(12f)), crop, composer,
                1572864, 4024)
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * Kind 17. receiver is the TaskStatus the task moves to and captured is the nullable current
     * status. The text starts with a sentence built from the target's name and gains at most one
     * extra paragraph.
     */
    private fun statusChangeMessage(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val builder = StringBuilder()
            val status = receiver as TaskStatus
            // r5.c gets two templates and status.name, and each template holds one %s for that
            // name.
            builder.append(r5.c("\u0417\u0430\u0434\u0430\u0447\u0430 \u043f\u0435\u0440\u0435\u0439\u0434\u0451\u0442 \u0432 \u00ab%s\u00bb.",
                "The task will move to \u201c%s\u201d.", status.name))
            // A final target adds the closing paragraph whatever the current status is; only a
            // non-final target looks at captured. For example, final to non-final adds the
            // return-to-work paragraph, while non-final to non-final adds nothing. A null current
            // status also adds nothing.
            if (status.isFinal) {
                // Extra paragraphs are prefixed with "\n\n", which leaves one blank line between
                // the first sentence and the note.
                builder.append("\n\n" + r5.b("\u042d\u0442\u043e\u0442 \u044d\u0442\u0430\u043f \u0437\u0430\u043a\u0440\u044b\u0432\u0430\u0435\u0442 \u0437\u0430\u0434\u0430\u0447\u0443: \u043e\u043d\u0430 \u0443\u0439\u0434\u0451\u0442 \u0432 \u0430\u0440\u0445\u0438\u0432 \u0438 \u043f\u0440\u043e\u043f\u0430\u0434\u0451\u0442 \u0438\u0437 \u043e\u0431\u0449\u0435\u0433\u043e \u0441\u043f\u0438\u0441\u043a\u0430.",
                    "This stage closes the task: it goes to the archive and leaves the main list."))
            } else {
                val currentStatus = captured as TaskStatus?
                if (currentStatus != null && currentStatus.isFinal) {
                    builder.append("\n\n" + r5.b("\u0417\u0430\u0434\u0430\u0447\u0430 \u0432\u0435\u0440\u043d\u0451\u0442\u0441\u044f \u0432 \u0440\u0430\u0431\u043e\u0442\u0443 \u0438 \u0441\u043d\u043e\u0432\u0430 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0432 \u043e\u0431\u0449\u0435\u043c \u0441\u043f\u0438\u0441\u043a\u0435.",
                        "The task returns to work and reappears in the main list."))
                }
            }
            val text = builder.toString()
            // Both paragraphs are in one string, so a single W7.b call receives all of the text.
            W7.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Kind 18. receiver is a Z2_2 and captured a j0_2. The confirm action is CounterStepAction2
     * with code 4 over that j0_2.
     */
    private fun datePickerConfirmButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).C()) {
            composer.P()
        } else {
            val composerImpl = composer as s_2
            composerImpl.W(1486669265)
            var remembered = composerImpl.L()
            // This slot has no change key, so the action is built once from the j0_2 seen on the
            // first pass. It is reused afterwards even if captured later holds a different object.
            if (remembered == n_2.a) {
                remembered = CounterStepAction2(4, captured as j0_2)
                composerImpl.g0(remembered)
            }
            val onConfirm = remembered as Function0<*>
            composerImpl.q(false)
            // The third argument is true only when (receiver as Z2_2).b() returns non-null.
            // TasksComposableSingletons.buttonContent is passed as the content argument.
            h4_2.n(onConfirm, null, (receiver as Z2_2).b() != null, null, null, null, null, null, null,
                TasksComposableSingletons.buttonContent, composerImpl, 805306374, 506)
        }
        return Unit
    }

    /**
     * Dispatches on kind. The three locals serve the inline branches: defaultWeight feeds kind 5's
     * weight, empty is the slot marker, and modifier is the base modifier each branch extends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val defaultWeight = 1.0f
        val empty = n_2.a
        val modifier = p_2.c
        when (kind) {
            // Kind 0. receiver is a ThemePalette and captured the content. The palette's isDark
            // flag picks how the color scheme is built, and T3_2.a gets that scheme,
            // AppTypography.typography and the content.
            0 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val palette = receiver as ThemePalette
                val colorScheme: V0
                // The dark branch builds V0 directly with 36 colors. The palette supplies accent,
                // accentContainer, background, text, surface, surfaceVariant, textMuted and
                // outline, ThemeColors supplies white and error, and fields of S.c_2 fill every
                // other position.
                if (palette.isDark) {
                    val white = ThemeColors.white
                    val error = ThemeColors.error
                    val localColorScheme = androidx.compose.material3.X0_2.a
                    val inversePrimary = S.c_2.c
                    val onSecondary = S.c_2.f
                    val secondaryContainer = S.c_2.k
                    val onSecondaryContainer = S.c_2.g
                    val tertiary = S.c_2.s
                    val onTertiary = S.c_2.h
                    val tertiaryContainer = S.c_2.t
                    val onTertiaryContainer = S.c_2.i
                    val inverseSurface = S.c_2.d
                    val inverseOnSurface = S.c_2.b
                    val errorContainer = S.c_2.a
                    val onErrorContainer = S.c_2.e
                    val scrim = S.c_2.j
                    val surfaceBright = S.c_2.l
                    val surfaceContainerHigh = S.c_2.m
                    val surfaceContainerHighest = S.c_2.n
                    val surfaceContainerLow = S.c_2.o
                    val surfaceContainerLowest = S.c_2.p
                    val surfaceDim = S.c_2.q
                    val surfaceContainer = S.c_2.r
                    val surface = palette.surface
                    val surfaceVariant = palette.surfaceVariant
                    val accent = palette.accent
                    val accentContainer = palette.accentContainer
                    val background = palette.background
                    val text = palette.text
                    val textMuted = palette.textMuted
                    val outline = palette.outline
                    // accent fills four positions, text two, outline two and white two. Changing
                    // one of those values moves every position that reuses it.
                    colorScheme = V0(accent, white, accentContainer, accent, inversePrimary, accent, onSecondary,
                        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                        onTertiaryContainer, background, text, surface, text, surfaceVariant, textMuted, accent,
                        inverseSurface, inverseOnSurface, error, white, errorContainer, onErrorContainer, outline,
                        outline, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
                        surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim)
                } else {
                    val white = ThemeColors.white
                    val error = ThemeColors.error
                    val textMuted = palette.textMuted
                    val outline = palette.outline
                    val accent = palette.accent
                    val accentContainer = palette.accentContainer
                    val background = palette.background
                    val text = palette.text
                    // The light branch passes 15 colors to X0_2.e: accent three times, text,
                    // outline and white twice each, and none of the S.c_2 fields. The integer
                    // -214425648 is the last argument.
                    colorScheme = androidx.compose.material3.X0_2.e(accent, white, accentContainer, accent, accent,
                        background, text, palette.surface, text, palette.surfaceVariant, textMuted, error, white,
                        outline, outline, -214425648)
                }
                // Both branches end here, so the content in captured runs under whichever scheme
                // was just built.
                T3_2.a(colorScheme, null, AppTypography.typography,
                    captured as androidx.compose.runtime.internal.c_2, composer, 384, 2)
                return Unit
            }
            // Kind 1. receiver is a DashboardWidget and captured a nullable String. When the
            // widget's size equals that String, the icon comes from o5.a(); otherwise it comes
            // from the cached vector in X4.a.
            1 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The size test uses Kotlin ==, which calls equals and treats two nulls as equal.
                // A null captured value therefore selects o5.a() only when size is null too.
                var icon: androidx.compose.ui.graphics.vector.f?
                if ((receiver as DashboardWidget).size == captured as String?) {
                    icon = o5.a()
                } else {
                    icon = X4.a
                    // The aspect-ratio icon is built once and cached.
                    if (icon == null) {
                        // The builder gets the name "Filled.AspectRatio" and false. One path
                        // filled with a0_2(x_2.b) is added to it, built by the calls on path that
                        // follow.
                        val iconBuilder = androidx.compose.ui.graphics.vector.e_2("Filled.AspectRatio", false)
                        val fillType = C_2.a
                        val black = x_2.b
                        val fill = a0_2(black)
                        val path = a1.i_2(1)
                        path.i(19.0f, 12.0f)
                        path.f(-2.0f)
                        path.n(3.0f)
                        path.f(-3.0f)
                        path.n(2.0f)
                        path.f(5.0f)
                        path.n(-5.0f)
                        path.a()
                        path.i(7.0f, 9.0f)
                        path.f(3.0f)
                        path.g(10.0f, 7.0f)
                        path.g(5.0f, 7.0f)
                        path.n(5.0f)
                        path.f(2.0f)
                        path.g(7.0f, 9.0f)
                        path.a()
                        path.i(21.0f, 3.0f)
                        path.g(3.0f, 3.0f)
                        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.n(14.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.f(18.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.g(23.0f, 5.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        // E1.a_2.v and E1.a_2.x extend the same path before path.a is handed to
                        // the builder.
                        E1.a_2.v(path, 21.0f, 19.01f, 3.0f, 19.01f)
                        E1.a_2.x(path, 3.0f, 4.99f, 18.0f, 14.02f)
                        androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, path.a, 0, fill)
                        icon = iconBuilder.b()
                        // Once X4.a is stored, later calls from any instance take the cached
                        // branch. The path code runs only while X4.a is null.
                        X4.a = icon
                    }
                }
                // The same call emits both icons, with null as the second argument, so the icon
                // has no description.
                O3_2.a(icon, null, null, 0L, composer, 48, 12)
                return Unit
            }
            // Kind 2. receiver is a Function1 and captured an m0_2. Both go into FloorLambda with
            // code 0, which becomes the first argument of h4_2.n next to
            // FloorComposableSingletons.buttonContent.
            2 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as s_2
                composerImpl.W(1518743254)
                val onSelect = receiver as Function1<*, *>
                // Only onSelect is a change key. captured is read only when the lambda is built,
                // so a new m0_2 with the same onSelect leaves the first one inside the cached
                // FloorLambda.
                val changed = composerImpl.g(onSelect)
                var remembered = composerImpl.L()
                if (changed || remembered == empty) {
                    val state = captured as m0_2
                    remembered = FloorLambda(onSelect, state, 0)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                h4_2.n(onClick, null, false, null, null, null, null, null, null,
                    FloorComposableSingletons.buttonContent, composerImpl, 805306368, 510)
                return Unit
            }
            // Kind 3, the kind the secondary constructor produces. captured is the content invoked
            // inside a column spaced by 8, and receiver is an m0_2 whose nullable String value
            // adds a text below that content.
            3 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The column's modifier is R0_2.i(modifier, 0f, 420f, 1) followed by q_2.t with
                // the composer's q_2.q value.
                val scrollModifier = q_2.t(R0_2.i(modifier, 0.0f, 420f, 1), q_2.q(composer))
                val column = F_2.a(androidx.compose.foundation.layout.o_2.g(8f), androidx.compose.ui.b_2.Y, composer, 6)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, scrollModifier)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, m_2.f, column)
                androidx.compose.runtime.e_2.X(composer, m_2.e, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, m_2.d, materialized)
                (captured as androidx.compose.runtime.internal.c_2).invoke(composer, 0)
                // The message is read after the content is invoked with the composer and 0, so its
                // text is emitted after the content in the same column.
                val message = (receiver as m0_2).value as String?
                composerImpl.W(-849414578)
                // The group from W(-849414578) is opened even when the message is null, which
                // leaves it empty. q(false) ends it before q(true) ends the column.
                if (message != null) {
                    W7.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                return Unit
            }
            // Kind 4. receiver and captured are two ArrayLists. Each non-empty list adds a line
            // made of a label, " · " and its items joined with ", ". When both are empty, a single
            // no-changes line is emitted instead.
            4 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val scrollModifier = q_2.t(modifier, q_2.q(composer))
                val column = F_2.a(androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composer, 0)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, scrollModifier)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, m_2.f, column)
                androidx.compose.runtime.e_2.X(composer, m_2.e, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, m_2.d, materialized)
                // W(645340696) and its q(false) wrap the first section and are called even for an
                // empty list. Both list sections and the empty case therefore keep their own group
                // on every pass that reaches them.
                composerImpl.W(645340696)
                // Worked example: two items mapped by HookahMappingFunction(3) to "A" and "B" give
                // the label, then " · A, B". The second list does the same through
                // HookahMappingFunction(4).
                val unavailable = receiver as ArrayList<*>
                if (!unavailable.isEmpty()) {
                    val label = r5.b("\u0412 \u0441\u0442\u043e\u043f", "Unavailable")
                    composerImpl.W(645343485)
                    // The mapper has no change key and is built once per slot. The cast to (Any?)
                    // -> CharSequence lets joinToString use it as transform with its default ", "
                    // separator.
                    var mapper = composerImpl.L()
                    if (mapper == empty) {
                        mapper = HookahMappingFunction(3)
                        composerImpl.g0(mapper)
                    }
                    val transform = mapper as (Any?) -> CharSequence
                    composerImpl.q(false)
                    W7.b(CertificationComposeHelpers.concat(label, " \u00b7 ",
                        unavailable.joinToString(transform = transform)), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                composerImpl.q(false)
                composerImpl.W(645344634)
                val returning = captured as ArrayList<*>
                if (!returning.isEmpty()) {
                    val label = r5.b("\u0412\u0435\u0440\u043d\u0443\u0442\u0441\u044f", "Returning")
                    composerImpl.W(645347485)
                    var mapper = composerImpl.L()
                    if (mapper == empty) {
                        mapper = HookahMappingFunction(4)
                        composerImpl.g0(mapper)
                    }
                    val transform = mapper as (Any?) -> CharSequence
                    composerImpl.q(false)
                    W7.b(CertificationComposeHelpers.concat(label, " \u00b7 ",
                        returning.joinToString(transform = transform)), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                composerImpl.q(false)
                composerImpl.W(645348620)
                // Both lists are tested again here, so the no-changes text appears only when
                // neither section above produced a line.
                if (unavailable.isEmpty() && returning.isEmpty()) {
                    W7.b(r5.b("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u0441\u044f",
                        "No changes"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                return Unit
            }
            // Kind 5. receiver is a nullable caption and captured a date String. A full-width row
            // holds a weighted column, with the caption over the date, and then a chevron icon.
            5 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The row modifier is full width, then padded by 12 through c_2.u. Row spacing is
                // 10 and items are aligned with b_2.W.
                val rowModifier = androidx.compose.foundation.layout.c_2.u(R0_2.e(modifier, 1.0f), 12f)
                val verticalCenter = androidx.compose.ui.b_2.W
                val spacing = androidx.compose.foundation.layout.o_2.g(10f)
                val dateText = captured as String
                val row = M0_2.b(spacing, verticalCenter, composer, 54)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, row)
                val setLocalMap = m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocalMap, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                val setModifier = m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, materialized)
                // Weight of 1f, validated like the layout library does.
                if (!(1.0f > 0.0)) {
                    val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        .toString()
                    throw IllegalArgumentException(message)
                }
                // With the literal 1f, the check above passes and this line yields 1f.
                // LayoutWeightElement therefore gets weight 1f and true.
                val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else defaultWeight
                val weightElement = LayoutWeightElement(weight, true)
                val column = F_2.a(androidx.compose.foundation.layout.o_2.g(3f), androidx.compose.ui.b_2.Y, composer, 6)
                // The inner column repeats the node sequence with its own hash, local map and
                // modifier. It reuses factory, the setter handles and setHash from the row.
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnModifier = androidx.compose.ui.a_2.c(composer, weightElement)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, column)
                androidx.compose.runtime.e_2.X(composer, setLocalMap, columnLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    E1.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, columnModifier)
                val captionSize = V6.b(11)
                val captionColor = ThemeColors.textMuted(composer)
                // The caption is drawn at size 11 in the muted color, and a null receiver is
                // passed through as is.
                W7.b(receiver as String?, null, captionColor, captionSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058)
                // Falls back to the raw text when it is not an ISO date.
                val shownDate = runCatching {
                    // The pattern "d MMMM yyyy" prints the day without padding, the full month
                    // name in AppLocale.current() and a four-digit year. runCatching also covers a
                    // formatting failure, which keeps dateText as well.
                    LocalDate.parse(dateText)
                        .format(DateTimeFormatter.ofPattern("d MMMM yyyy", AppLocale.current()))
                }.getOrDefault(dateText)
                W7.b(shownDate, null, 0L, V6.b(14), null, androidx.compose.ui.text.font.n_2.P, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
                // This q(true) ends the weighted column, so the chevron that follows is its
                // sibling inside the row. The last q(true) ends the row.
                composerImpl.q(true)
                val chevron = e5.a()
                val chevronTint = ThemeColors.textMuted(composer)
                O3_2.a(chevron, null, R0_2.o(modifier, 18f), chevronTint, composer, 432, 0)
                composerImpl.q(true)
                return Unit
            }
            // Kind 6. receiver is a LocalDate and captured a nullable GLList. A horizontally
            // centered column spaced by 4 shows the weekday, the day of the month and a count
            // line.
            6 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.c_2.w(modifier, 0.0f, 10f, 1)
                val horizontalCenter = androidx.compose.ui.b_2.Z
                val column = F_2.a(androidx.compose.foundation.layout.o_2.g(4f), horizontalCenter, composer, 54)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, paddedModifier)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, m_2.f, column)
                androidx.compose.runtime.e_2.X(composer, m_2.e, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, m_2.d, materialized)
                // The EEE pattern gives the short weekday name in AppLocale.current(), and a new
                // formatter is built on each pass.
                val formatter = DateTimeFormatter.ofPattern("EEE", AppLocale.current())
                val date = receiver as LocalDate
                val weekday = date.format(formatter)
                val weekdaySize = V6.b(10)
                W7.b(weekday, null, ThemeColors.textMuted(composer), weekdaySize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                W7.b(date.dayOfMonth.toString(), null, 0L, V6.b(18), null,
                    androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131030)
                // A null list shows "+". Otherwise the count adds groupEntries and items, each
                // treated as empty when null: for example, 3 items and 2 group entries give "5 "
                // followed by the r5.b word.
                val list = captured as GLList?
                val countText: String
                if (list == null) {
                    countText = "+"
                } else {
                    val items: List<GLListItem>? = list.items
                    val size = (items ?: emptyList()).size
                    val groupEntries = list.groupEntries
                    countText = "${(groupEntries ?: emptyList()).size + size} " +
                        r5.b("\u043f\u043e\u0437.", "items")
                }
                val countSize = V6.b(10)
                W7.b(countText, null, ThemeColors.textHint(composer), countSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                composerImpl.q(true)
                return Unit
            }
            // Kind 7. receiver is a nullable AppMode and captured an I_2. A full-size centered
            // column holds a 126-size box with the drawing and a badge, then spacers, a title text
            // and the mode label.
            7 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val fill = R0_2.c
                val column = F_2.a(androidx.compose.foundation.layout.o_2.e, androidx.compose.ui.b_2.Z, composer, 54)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, fill)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = m_2.f
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, column)
                val setLocalMap = m_2.e
                androidx.compose.runtime.e_2.X(composer, setLocalMap, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                val setModifier = m_2.d
                androidx.compose.runtime.e_2.X(composer, setModifier, materialized)
                val logoModifier = R0_2.o(modifier, 126f)
                val center = androidx.compose.ui.b_2.Q
                val logoPolicy = v_2.e(center, false)
                val logoKeyHash = composerImpl.P
                val logoLocalMap = composerImpl.n()
                val logoMaterialized = androidx.compose.ui.a_2.c(composer, logoModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, logoPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocalMap, logoLocalMap)
                if (composerImpl.O || composerImpl.L() != logoKeyHash) {
                    E1.a_2.u(logoKeyHash, composerImpl, logoKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, logoMaterialized)
                val trackColor = ThemeColors.surfaceVariant(composer)
                val accent = ThemeColors.accent
                // (captured as I_2).P.value is read as a Float on each pass and given to h_2.h
                // with fill. The drawing's modifier therefore follows that value.
                val rotated = androidx.compose.ui.draw.h_2.h(fill,
                    ((captured as I_2).P.value as Number).toFloat())
                composerImpl.W(-811434440)
                // Only trackColor is a change key. accent is read on each pass, but a new accent
                // alone does not rebuild DualArcDrawer.
                val changed = composerImpl.f(trackColor)
                var drawer = composerImpl.L()
                if (changed || drawer == empty) {
                    drawer = DualArcDrawer(trackColor, accent)
                    composerImpl.g0(drawer)
                }
                val onDraw = drawer as Function1<*, *>
                composerImpl.q(false)
                q_2.b(rotated, onDraw, composer, 0)
                // The badge box is aligned with b_2.U. It holds a 70-size box clipped with
                // O.e_2.b(19f) over a two-color gradient, which in turn holds a bordered inner box
                // and a two-letter white text.
                val badgePolicy = v_2.e(androidx.compose.ui.b_2.U, false)
                val badgeKeyHash = composerImpl.P
                val badgeLocalMap = composerImpl.n()
                val badgeMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, badgePolicy)
                androidx.compose.runtime.e_2.X(composer, setLocalMap, badgeLocalMap)
                if (composerImpl.O || composerImpl.L() != badgeKeyHash) {
                    E1.a_2.u(badgeKeyHash, composerImpl, badgeKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, badgeMaterialized)
                val clippedBadge = androidx.compose.ui.draw.h_2.b(R0_2.o(modifier, 70f), O.e_2.b(19f))
                val gradientStart = androidx.compose.ui.graphics.F_2.d(4292441862L)
                val gradientEnd = androidx.compose.ui.graphics.F_2.d(4287774734L)
                val gradientColors = listOf(x_2(gradientStart), x_2(gradientEnd))
                val badgeBackground = q_2.c(clippedBadge, J_2(gradientColors, null, 0L, 9187343241974906880L), null, 6)
                val innerPolicy = v_2.e(center, false)
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.n()
                val innerMaterialized = androidx.compose.ui.a_2.c(composer, badgeBackground)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, innerPolicy)
                androidx.compose.runtime.e_2.X(composer, setLocalMap, innerLocalMap)
                if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                    E1.a_2.u(innerKeyHash, composerImpl, innerKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, setModifier, innerMaterialized)
                val ringModifier = androidx.compose.foundation.layout.c_2.u(fill, 7f)
                val white = x_2.c
                val ringStroke = q_2.a(1f, x_2.b(0.35f, white))
                val ringShape = O.e_2.b(13f)
                val ringBrush = ringStroke.b
                v_2.a(q_2.g(ringModifier, ringStroke.a, ringBrush, ringShape), composer, 0)
                W7.b("AD", null, white, V6.b(24), null, androidx.compose.ui.text.font.n_2.T, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                // This q(true) ends the gradient box. The group from W(-1911249322) holds the
                // crown icon, which is emitted only for MANAGEMENT mode.
                composerImpl.q(true)
                composerImpl.W(-1911249322)
                val management = AppMode.MANAGEMENT
                val mode = receiver as AppMode?
                if (mode == management) {
                    val crown = S4.b()
                    val crownTint = androidx.compose.ui.graphics.F_2.d(4294688548L)
                    O3_2.a(crown, null, R0_2.o(modifier, 18f), crownTint, composer, 3504, 0)
                }
                // At this point the group from W(-1911249322), the badge box and the logo box are
                // still open, and E_2.r gets false, true, true in that order. The spacers and
                // texts after it belong to the outer column that the last q(true) ends.
                E_2.r(composerImpl, false, true, true)
                androidx.compose.foundation.layout.c_2.e(composer, R0_2.g(modifier, 30f))
                W7.b("Acme Desk", null, ThemeColors.textPrimary(composer), V6.b(24), null,
                    androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131026)
                androidx.compose.foundation.layout.c_2.e(composer, R0_2.g(modifier, 8f))
                val russianLabel: String
                val englishLabel: String
                // A null mode is not MANAGEMENT, so it takes the staff labels and the muted color.
                if (mode == management) {
                    russianLabel = "\u041f\u0410\u041d\u0415\u041b\u042c \u0423\u041f\u0420\u0410\u0412\u041b\u0415\u041d\u0418\u042f"
                    englishLabel = "MANAGEMENT PANEL"
                } else {
                    russianLabel = "\u0420\u0415\u0416\u0418\u041c \u0421\u041e\u0422\u0420\u0423\u0414\u041d\u0418\u041a\u0410"
                    englishLabel = "STAFF MODE"
                }
                val modeLabel = r5.b(russianLabel, englishLabel)
                // The color choice has its own group because only the non-management branch passes
                // the composer to ThemeColors.textMuted.
                composerImpl.W(-800774030)
                val labelColor = if (mode == management) ThemeColors.managementAccent else ThemeColors.textMuted(composer)
                composerImpl.q(false)
                W7.b(modeLabel, null, labelColor, V6.a(10.5), null, androidx.compose.ui.text.font.n_2.Q, null,
                    V6.b(3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898)
                composerImpl.q(true)
                return Unit
            }
            // Kind 8. receiver is a ChatSearchState and captured a Function1. An empty result list
            // calls f6.b(0); any other list goes through T2_2.a, with a ResultListLambda of code
            // 20 as its last content argument.
            8 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val searchState = receiver as ChatSearchState
                if (searchState.results.isEmpty()) {
                    val composerImpl = composer as s_2
                    // Each branch opens a different key with W and ends it with q(false), which
                    // keeps the empty and non-empty layouts in separate groups.
                    composerImpl.W(-1630554019)
                    f6.b(0, composerImpl)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as s_2
                    composerImpl.W(-1630488857)
                    composerImpl.W(1887067000)
                    val changedState = composerImpl.i(searchState)
                    val onOpen = captured as Function1<*, *>
                    // or evaluates both checks, so either a new search state or a new onOpen
                    // rebuilds the ResultListLambda.
                    val changed = changedState or composerImpl.g(onOpen)
                    var remembered = composerImpl.L()
                    if (changed || remembered == empty) {
                        remembered = ResultListLambda(searchState, 20, onOpen)
                        composerImpl.g0(remembered)
                    }
                    val listContent = remembered as Function1<*, *>
                    composerImpl.q(false)
                    T2_2.a(null, null, null, false, null, null, null, false, listContent, composerImpl, 0, 255)
                    composerImpl.q(false)
                }
                return Unit
            }
            // Kind 9. receiver is an image address and captured an m0_2. A full-width box with
            // x_2.b and shape O.e_2.b(16f) holds the image, whose click handler is
            // ManagementLambda with code 21 over that m0_2.
            9 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val cardModifier = q_2.d(R0_2.e(modifier, 1.0f), x_2.b, O.e_2.b(16f))
                val boxPolicy = v_2.e(androidx.compose.ui.b_2.c, false)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, cardModifier)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, m_2.f, boxPolicy)
                androidx.compose.runtime.e_2.X(composer, m_2.e, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, m_2.d, materialized)
                val imageModifier = R0_2.e(modifier, 1.0f)
                composerImpl.W(-217182710)
                var remembered = composerImpl.L()
                // No change key guards this slot, so the handler keeps the m0_2 seen on the first
                // pass.
                if (remembered == empty) {
                    val state = captured as m0_2
                    remembered = ManagementLambda(21, state)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                val clickable = q_2.k(imageModifier, false, null, onClick, 7)
                val crop = j_2.b
                // A null address is passed to coil's r_2.c as is, with no description, and j_2.b
                // is passed as the fourth argument.
                coil.compose.r_2.c(receiver as String?, null, clickable, crop, composer, 1572912, 4024)
                composerImpl.q(true)
                return Unit
            }
            // Kinds 10 to 15, 17 and 18 return what their private method returns, and each of
            // those returns Unit.
            10 -> return searchInChatContent(p1, p2)
            11 -> return modeSwitchContent(p1, p2)
            12 -> return goListTabsContent(p1, p2)
            13 -> return reportTopBarAction(p1, p2)
            14 -> return scheduleTopBar(p1, p2)
            15 -> return attachmentImage(p1, p2)
            16 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Kind 16. The TaskScreenState in captured supplies baseUrl, which y6.b receives
                // along with receiver as a nullable List and 0f.
                val baseUrl = (captured as TaskScreenState).baseUrl
                y6.b(receiver as List<*>?, baseUrl, 0.0f, composer, 0, 4)
                return Unit
            }
            17 -> return statusChangeMessage(p1, p2)
            18 -> return datePickerConfirmButton(p1, p2)
            else -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val column = F_2.a(androidx.compose.foundation.layout.o_2.g(6f), androidx.compose.ui.b_2.Y, composer, 6)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val factory = m_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.X(composer, m_2.f, column)
                androidx.compose.runtime.e_2.X(composer, m_2.e, localMap)
                val setHash = m_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E1.a_2.u(keyHash, composerImpl, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.X(composer, m_2.d, materialized)
                val steps = (receiver as TaskDraft).steps
                composerImpl.W(-1399584813)
                val onChange = captured as Function1<*, *>
                // Only onChange is a change key. ScheduleLambda with code 4 wraps it and is passed
                // to TaskChecklist as its second argument.
                val changed = composerImpl.g(onChange)
                var remembered = composerImpl.L()
                if (changed || remembered == empty) {
                    remembered = ScheduleLambda(4, onChange)
                    composerImpl.g0(remembered)
                }
                val onStepsChange = remembered as Function1<*, *>
                composerImpl.q(false)
                TaskChecklistKt.TaskChecklist(steps, onStepsChange, composer, 0)
                val hint = r5.b("\u041a\u043e\u0440\u043e\u0442\u043a\u0438\u0439 \u0441\u043f\u0438\u0441\u043e\u043a \u043f\u043e\u0434\u0445\u043e\u0434\u043e\u0432: \u043f\u043e \u043d\u0435\u043c\u0443 \u0432\u0438\u0434\u043d\u043e, \u0447\u0442\u043e \u0443\u0436\u0435 \u0441\u0434\u0435\u043b\u0430\u043d\u043e, \u043a\u043e\u0433\u0434\u0430 \u0437\u0430\u0434\u0430\u0447\u0430 \u0437\u0430\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043d\u0435 \u0437\u0430 \u043e\u0434\u0438\u043d \u0440\u0430\u0437.",
                    "A short list of steps: it shows what is already done when a task takes more than one sitting.")
                val hintSize = V6.b(11)
                W7.b(hint, null, ThemeColors.textMuted(composer), hintSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058)
                // q(true) ends the column opened above, after both TaskChecklist and the hint.
                composerImpl.q(true)
                return Unit
            }
        }
    }
}
