package ru.lorlavel.app.ui.floor

import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.a9
import androidx.compose.material3.b9
import androidx.compose.material3.h4_2

import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.google.android.gms.internal.mlkit_vision_barcode.O5
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.v5

import common.ComposeOutlines
import kotlin.reflect.KFunction0
import app.theme.ThemeColors

import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.FloorMenuSize
import ru.lorlavel.app.data.model.FloorZone
import ru.lorlavel.app.data.model.GLMiss
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.HookahCategory
import ru.lorlavel.app.data.model.HookahProductSupplier
import ru.lorlavel.app.data.model.HookahShelfBrand
import ru.lorlavel.app.data.model.HookahShelfLine
import ru.lorlavel.app.data.model.HookahShelfMix
import ru.lorlavel.app.data.model.PushNotification
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.data.model.formatQuantity
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.messenger.MessengerLambdas
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.navigation.BottomTab
import ru.lorlavel.app.ui.onboarding.BooleanSetterAction
import ru.lorlavel.app.ui.onboarding.OnboardingComposables
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel
import ru.lorlavel.app.ui.salary.SalaryUiState
import ru.lorlavel.app.ui.tasks.TaskComposableSingletons
import ru.lorlavel.app.widget.WidgetData
import ru.lorlavel.app.widget.WidgetRenderer

// Composable content bodies of several screens; [kind] selects the body, [captured] is the value it works on.
class ComposableContentLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {

    /**
     * Every branch casts changedArg to Number and captured to its kind's type, so a mismatched
     * pair throws ClassCastException. Any kind outside 0 to 22 falls to the widget branch and
     * needs a WidgetData. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                // Only the low two bits of changedArg matter here. The body is left out only when
                // they equal 2 and C() also returns true. For example 6 (binary 110) gives 2 and
                // may take the first branch, while 0, 1 or 7 always run the body.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val content = FloorComposableSingletons.actionButtonContent
                    h4_2.k(captured as KFunction0<Unit>, null, false, null, null, null, null, null, null, content,
                        composer, 805306368, 510)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as FloorZone).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(-2073410888)
                    // captured must be the FloorViewModel whose load becomes the click callback.
                    val viewModel = captured as FloorViewModel
                    val instanceChanged = composerImpl.i(viewModel)
                    var onClick = composerImpl.L()
                    // The callback is rebuilt and stored through g0 only when the check on
                    // viewModel reports a change or the slot still holds n_2.a. Otherwise the
                    // stored reference is reused, so the callback keeps the same identity between
                    // calls.
                    if (instanceChanged || onClick === androidx.compose.runtime.n_2.a) {
                        onClick = viewModel::load
                        composerImpl.g0(onClick)
                    }
                    composerImpl.q(false)
                    h4_2.k(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        FloorLoadComposableSingletons.reloadButtonContent, composerImpl, 805306368, 510)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as Chip).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 0, 3072, 122878)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.R0_2.o(androidx.compose.ui.p_2.c, 16)
                    O3_2.a(captured as androidx.compose.ui.graphics.vector.f, null, modifier, 0L, composer, 432, 8)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // captured must be a FloorMenuSize; its name is always shown, its price only
                    // when positive.
                    val size = captured as FloorMenuSize
                    // A price above 0.0 adds " +" and the price passed through q5.a. A zero or
                    // negative price shows the name alone. For example, a size "Large" priced 50.0
                    // shows "Large +" followed by q5.a(50.0).
                    W7.b(ComposeOutlines.concat(size.name, if (size.price > 0.0) " +" + q5.a(size.price) else ""),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val icon = O4_2.c()
                    val description = r5.b("\u0412 \u0437\u0430\u043a\u0430\u0437", "Add to order")
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(515551464)
                    // A null supplier is allowed and falls back to the theme icon tint; any
                    // non-null supplier uses the accent colour.
                    val tint = if ((captured as HookahProductSupplier?) != null) ThemeColors.accent else ThemeColors.iconTint(composerImpl)
                    composerImpl.q(false)
                    O3_2.a(icon, description, androidx.compose.foundation.layout.R0_2.o(androidx.compose.ui.p_2.c, 22),
                        tint, composerImpl, 384, 0)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // Total weight of all products over all brands of the category
                    val brands = (captured as HookahCategory).brands.iterator()
                    // The sums are Int, so totals past Int.MAX_VALUE wrap to negative. A category
                    // with no brands, or brands with no products, shows 0. For example, one brand
                    // with products of 100 and 200 and another with one of 50 give 300 + 50 = 350.
                    var total = 0
                    while (brands.hasNext()) {
                        val products = brands.next().products.iterator()
                        var brandTotal = 0
                        while (products.hasNext()) {
                            brandTotal += products.next().totalWeight
                        }
                        total += brandTotal
                    }
                    s5.a(O5.d(total), ThemeColors.badge, null, composer, 48)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as HookahShelfMix).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as HookahShelfBrand).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as HookahShelfLine).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as GLTemplate).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val paddingModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.ui.p_2.c, 12)
                    val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.g(6), androidx.compose.ui.b_2.Y, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.a_2.c(composer, paddingModifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    composerImpl.a0()
                    // O decides between m(factory) and j0(). The e_2.X writes below run after
                    // either path, and all three texts come after those writes and before q(true).
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.e, localMap)
                    val keyHashSetter = androidx.compose.ui.node.m_2.g
                    // The key hash is written when O is true or the value read by L() differs from
                    // keyHash. The same keyHash is passed both as the key and as the value to
                    // store.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    androidx.compose.runtime.e_2.X(composer, androidx.compose.ui.node.m_2.d, materialized)
                    // captured must be a GLMiss; the name, the sold and target quantities and the
                    // shortfall below all come from it.
                    val miss = captured as GLMiss
                    W7.b(miss.name, null, 0L, V6.b(13), null, androidx.compose.ui.text.font.n_2.Q, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
                    // Sold quantity comes first and target quantity second, with the "Sold" label.
                    Z5.e(miss.soldQuantity, miss.targetQuantity,
                        r5.b("\u041f\u0440\u043e\u0434\u0430\u043d\u043e", "Sold"), composer, 0)
                    // The label, a single space, then the shortfall formatted by formatQuantity. A
                    // shortfall of 3 gives the "Remaining" label, " " and formatQuantity(3).
                    val remaining = CertificationComposeHelpers.concat(
                        r5.b("\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c", "Remaining"), " ",
                        formatQuantity(miss.shortfall))
                    val fontSize = V6.b(11)
                    W7.b(remaining, null, ThemeColors.secondaryText(composer), fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    composerImpl.q(true)
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(-1178493518)
                    val viewModel = captured as MessengerViewModel2
                    val instanceChanged = composerImpl.i(viewModel)
                    var onClick = composerImpl.L()
                    // Same caching rule as the floor reload: a new bound reference is stored only
                    // for a changed view model or an empty slot.
                    if (instanceChanged || onClick === androidx.compose.runtime.n_2.a) {
                        onClick = viewModel::resetState
                        composerImpl.g0(onClick)
                    }
                    composerImpl.q(false)
                    h4_2.n(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        MessengerLambdas.dismissErrorButtonContent, composerImpl, 805306368, 510)
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val russian: String
                    val english: String
                    // Images get the "Photo caption" label; every other message gets the "Message"
                    // label.
                    if ((captured as ScheduledMessage).isImage) {
                        russian = "\u041f\u043e\u0434\u043f\u0438\u0441\u044c \u043a \u0444\u043e\u0442\u043e"
                        english = "Photo caption"
                    } else {
                        russian = "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435"
                        english = "Message"
                    }
                    W7.b(r5.b(russian, english), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // The tab label uses the n style from the typography local, copied with
                    // V6.b(11).
                    val label = (captured as BottomTab).label
                    val typographyLocal = b9.a
                    W7.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.Q.a(((composer as androidx.compose.runtime.s_2).l(typographyLocal) as a9).n,
                            0L, V6.b(11), null, null, 0L, 0L, null, 16777213), composer, 0, 0, 65534)
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    // captured must be a PushNotification; its message is the text and isRead
                    // picks the colour.
                    val notification = captured as PushNotification
                    val message = notification.message
                    val typographyLocal = b9.a
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    val style = (composerImpl.l(typographyLocal) as a9).k
                    // Read notifications use the muted colour and unread ones the highlight
                    // colour.
                    W7.b(message, null,
                        if (notification.isRead)
                            CertificationComposeHelpers.mutedColor(composerImpl, 1930016657, composerImpl, false)
                        else
                            CertificationComposeHelpers.accentInGroup(composerImpl, 1930017354, composerImpl, false),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(1267864586)
                    val viewModel = captured as OnboardingViewModel
                    val instanceChanged = composerImpl.i(viewModel)
                    var onClick = composerImpl.L()
                    // A new BooleanSetterAction is built only for a changed view model or an empty
                    // slot; otherwise the stored one is passed again.
                    if (instanceChanged || onClick === androidx.compose.runtime.n_2.a) {
                        onClick = BooleanSetterAction(viewModel, 1)
                        composerImpl.g0(onClick)
                    }
                    val action = onClick as () -> Unit
                    composerImpl.q(false)
                    h4_2.b(action, null, false, null, null, null, null, null, null,
                        OnboardingComposables.actionButtonContent, composerImpl, 805306368, 510)
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val report = captured as EverydayReport?
                    val name = report?.name ?: r5.b("\u041e\u0442\u0447\u0451\u0442", "Report")
                    W7.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val icon = v5.f()
                    val tint: Long
                    // A period that can step forward tints the icon with the highlight colour;
                    // otherwise the muted colour is used.
                    if ((captured as SalaryUiState).canGoForward) {
                        val composerImpl = composer as androidx.compose.runtime.s_2
                        tint = CertificationComposeHelpers.accentInGroup(composerImpl, 1166700809, composerImpl, false)
                    } else {
                        val composerImpl = composer as androidx.compose.runtime.s_2
                        tint = CertificationComposeHelpers.mutedColor(composerImpl, 1166701296, composerImpl, false)
                    }
                    O3_2.a(icon, null, null, tint, composer, 48, 4)
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as StoreBalanceItem).name, null, ThemeColors.primaryText(composer), V6.b(15), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b((captured as TaskStatus).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(1486711697)
                    var onClick = composerImpl.L()
                    if (onClick === androidx.compose.runtime.n_2.a) {
                        // Unlike the view-model branches, this one checks only for the n_2.a
                        // sentinel. The action is built from the first captured state and kept on
                        // later calls even if captured changes.
                        onClick = MutableStateAction(5, captured as androidx.compose.runtime.j0_2)
                        composerImpl.g0(onClick)
                    }
                    val action = onClick as () -> Unit
                    composerImpl.q(false)
                    h4_2.n(action, null, false, null, null, null, null, null, null,
                        TaskComposableSingletons.buttonContent, composerImpl, 805306374, 510)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s_2).C()) {
                    (composer as androidx.compose.runtime.s_2).P()
                } else {
                    WidgetRenderer.render(captured as WidgetData, composer, 0)
                }
                return Unit
            }
        }
    }
}
