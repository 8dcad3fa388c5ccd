/*
 * Renders one of a fixed set of small pieces of messenger UI content, chosen by an integer id when
 * invoke runs. The id is the only state. The companion holds one shared instance for each id from
 * 0 to 28, and any id outside 0 to 27, including 28 and negative values, reaches the fallback
 * branch. Each call casts its scope to either foundation.layout.P0_2 or foundation.lazy.d_2 and
 * reads an integer changed mask. Depending on the mask and the composer, it either only calls P on
 * the composer or emits its content: a label, an icon plus gap plus label, or a list item that may
 * open its own layout node around that content.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.a9
import androidx.compose.material3.b9
import androidx.compose.material3.c6
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.K0_2
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import compose.ComposerHelpers
import lambdas.ComposableLabel
import app.theme.ThemeColors

/** Composable content lambdas used by the messenger screens, selected by [id]. */
class MessengerContentLambda(@JvmField val id: Int) : ComposableLabel {

    /**
     * Always returns Unit; all output is made through calls on composer. Scope must match the type
     * its branch casts to, and changed must be a non-null Number, or the casts throw. Text-only
     * branches cast composer to s_2 only when the mask test passes, because && short-circuits.
     * Branches that open a layout node cast it to s_2 unconditionally, so those need an s_2 on
     * every call.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // id is fixed at construction, so a given instance takes the same branch on every call;
        // unlisted ids fall to else.
        when (id) {
            0 -> {
                // The cast runs even though this branch draws only a label, so a caller passing
                // some other scope type gets a ClassCastException here.
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                // changed arrives boxed and is narrowed with toInt; a Long or Double is accepted
                // and truncated.
                val `$changed` = (changed as Number).toInt()
                // 0x11 is 17, so the masked value equals 16 only when bit 4 (value 16) is set and
                // bit 0 (value 1) is clear. For example, changed 16 gives 16 and C() is consulted,
                // while changed 17 gives 17 and changed 0 gives 0, and both of those go straight
                // to the else branch. When both tests hold, only P is called and nothing is
                // emitted.
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // Passes 0L in the colour slot where the other Cancel branches pass
                    // ThemeColors.textSecondary, so this Cancel differs from ids 14, 22, 23, 25,
                    // 26 and the fallback.
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070
                    )
                }
            }
            // The empty-topics item is the only branch that adds bits to changed from the item
            // scope before testing it, which is why changed is a var here.
            1 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                var `$changed` = (changed as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, one of them is set: 4 if s_2.g
                // returns true for this item scope, otherwise 2. For example, changed 16 becomes
                // 20 or 18.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or
                        (if ((`$composer` as androidx.compose.runtime.s_2).g(`$this$item`)) 4 else 2)
                }
                // 0x13 is 19 (bits 0, 1 and 4), so only 18 passes: bit 1 and bit 4 set, bit 0
                // clear. Tracing from above, 18 masks to 18 and C() is consulted. 20 masks to 16,
                // and changed 17 with g false gives 19, which masks to 19; both of those run the
                // full branch.
                if ((`$changed` and 0x13) == 18 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // The modifier starts from d_2.a applied to this item scope, then passes
                    // through c_2.u with 24f. The scope is used only for this modifier.
                    val modifier = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.lazy.d_2.a(`$this$item`), 24f
                    )
                    // Alignment b_2.Z goes with o_2.h(8f) and the flag 54 into F_2.a, giving the
                    // measure policy that the column node receives through m_2.f below.
                    val horizontalAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.Z
                    val measurePolicy = androidx.compose.foundation.layout.F_2.a(
                        androidx.compose.foundation.layout.o_2.h(8f), horizontalAlignment, `$composer`, 54
                    )
                    // Emits the layout node for the column
                    val composerImpl = `$composer` as androidx.compose.runtime.s_2
                    // The hash is read from P before a0() runs, and that same value is used both
                    // for the comparison with L() and as the value passed to the update.
                    val compositeKeyHash = composerImpl.P
                    // The local map is captured before the node is opened and written into it as
                    // the m_2.e property.
                    val localMap = composerImpl.n()
                    // a_2.c is given this composer and the modifier built above. Its result is the
                    // last property written, after the measure policy, the local map and the key
                    // hash.
                    val materializedModifier = androidx.compose.ui.a_2.c(`$composer`, modifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    // a0() here and q(true) at the end of this branch bracket the node, and both
                    // are unconditional within it. Any early exit between them would leave them
                    // unpaired, while the skip path calls neither.
                    composerImpl.a0()
                    // Exactly one of m(factory) or j0() runs per pass: m with m_2.b when O is
                    // true, j0 otherwise.
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    // Properties are written in a fixed order: measure policy (m_2.f), local map
                    // (m_2.e), then possibly the key hash (m_2.g), then the modifier (m_2.d).
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.e, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
                    // The update runs when O is true or when L() differs from the hash read at the
                    // start. With O false and matching values it is skipped.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.d, materializedModifier)
                    // Two texts follow inside the column. The title uses textPrimary and a style
                    // read from the composer; the subtitle below uses textSecondary and passes no
                    // style.
                    val title = r5.b("Нет тем", "No topics")
                    val titleColor = ThemeColors.textPrimary(`$composer`)
                    // b9.a is looked up through composer.l, and the result is cast to a9 before
                    // its h field is read. A value of any other type throws at that cast.
                    val localTypography = b9.a
                    W7.b(
                        title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((`$composer` as androidx.compose.runtime.s_2).l(localTypography) as a9).h,
                        `$composer`, 0, 0, 65530
                    )
                    W7.b(
                        r5.b("Темы создаются в веб-версии", "Topics are created in the web version"),
                        null, ThemeColors.textSecondary(`$composer`), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                    // Paired with a0() above; it must remain the final call of this branch so that
                    // both texts stay inside the column node.
                    composerImpl.q(true)
                }
            }
            // Button content: an icon, a gap and a label, with onAccent for both icon and label.
            2 -> {
                val `$this$Button` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // The icon comes from O4_2.c(). It goes through R0_2.o with 18f here, against
                    // 16f in the icon branches for ids 18 to 20.
                    val icon: androidx.compose.ui.graphics.vector.f = O4_2.c()
                    // onAccent is read as a plain property, not through the composer like accent
                    // and the text colours, and the same value is reused for the icon and the
                    // label.
                    val contentColor = ThemeColors.onAccent
                    val modifierCompanion = androidx.compose.ui.p_2.c
                    O3_2.a(
                        icon, null, androidx.compose.foundation.layout.R0_2.o(modifierCompanion, 18f),
                        contentColor, `$composer`, 3504, 0
                    )
                    // The call between icon and label uses R0_2.s with 8f; ids 18 to 20 use 6f in
                    // the same position.
                    androidx.compose.foundation.layout.c_2.e(
                        `$composer`, androidx.compose.foundation.layout.R0_2.s(modifierCompanion, 8f)
                    )
                    W7.b(
                        r5.b("Начать беседу", "Start a conversation"), null, contentColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 384, 0, 131066
                    )
                }
            }
            // The chats header delegates fully to f6.d with the label, the composer and a zero
            // flag, so its appearance is set there.
            3 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                // Same 17/16 mask test as the button branches; the item scope is cast but only the
                // composer is passed on.
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    f6.d(r5.b("Чаты", "Chats"), `$composer`, 0)
                }
            }
            // A box node around c6.a with accent. This output matches id 15 except for the value
            // given to c_2.u: 24f here, 32f there.
            4 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // R0_2.e with 1.0f on the plain modifier companion p_2.c, then c_2.u with 24f;
                    // this is the only value that differs from id 15.
                    val modifier = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.R0_2.e(androidx.compose.ui.p_2.c, 1.0f), 24f
                    )
                    // v_2.e(b_2.Q, false) is the box measure policy. Ids 4, 10 and 15 pass exactly
                    // these arguments.
                    val measurePolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.Q, false)
                    // Emits the layout node for the box
                    val composerImpl = `$composer` as androidx.compose.runtime.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = androidx.compose.ui.a_2.c(`$composer`, modifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    // Same bracket as the column branch: this a0() is paired with q(true) at the
                    // end, and m or j0 runs depending on O.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.e, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
                    // Skipped when O is false and L() still equals the hash read before a0().
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.d, materializedModifier)
                    // Passes a null modifier and leading arguments 0.0f, 0, 0, 29. Id 10 instead
                    // passes 2f, 0, 390, 24 and a modifier built with 20f.
                    c6.a(0.0f, 0, 0, 29, ThemeColors.accent(`$composer`), 0L, `$composer`, null)
                    composerImpl.q(true)
                }
            }
            // The search-failure item is a single red text with no node of its own.
            5 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // Both wordings of the failure message are passed together to r5.b, as every
                    // label here is except "OK".
                    val message = r5.b(
                        "Не удалось выполнить поиск. Попробуйте ещё раз.",
                        "Search failed. Please try again."
                    )
                    val errorColor = ThemeColors.danger
                    // Unlike the button labels, this text passes a modifier (c_2.u with 24f on
                    // p_2.c) as its second argument, and its flag becomes 48 instead of 0.
                    W7.b(
                        message, androidx.compose.foundation.layout.c_2.u(androidx.compose.ui.p_2.c, 24f), errorColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 48, 0, 131064
                    )
                }
            }
            // The placeholder item delegates to f6.b with 0 and the composer, so all of its
            // content is decided there.
            6 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    f6.b(0, `$composer`)
                }
            }
            // The Close label uses textSecondary and has no icon.
            7 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Закрыть", "Close"), null, ThemeColors.textSecondary(`$composer`), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The Settings label uses the accent colour read through the composer.
            8 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Настройки", "Settings"), null, ThemeColors.accent(`$composer`), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The "Got it" label uses the same accent colour and arguments as Settings; only the
            // label differs.
            9 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Понятно", "Got it"), null, ThemeColors.accent(`$composer`), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // A smaller loading item: the outer value is 8f instead of 24f or 32f, and the inner
            // call gets its own modifier.
            10 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // modifierCompanion is reused for both the outer box modifier and the
                    // indicator modifier below.
                    val modifierCompanion = androidx.compose.ui.p_2.c
                    val modifier = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.R0_2.e(modifierCompanion, 1.0f), 8f
                    )
                    val measurePolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.Q, false)
                    // Emits the layout node for the box
                    val composerImpl = `$composer` as androidx.compose.runtime.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = androidx.compose.ui.a_2.c(`$composer`, modifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    // Same a0 and q(true) bracket as in ids 1, 4 and 15, with m or j0 chosen by O.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.e, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
                    // The key hash is written only on insertion or when L() no longer matches the
                    // hash captured at the start.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.d, materializedModifier)
                    // R0_2.o with 20f on the plain companion, independent of the outer box
                    // modifier built with 8f.
                    val indicatorModifier = androidx.compose.foundation.layout.R0_2.o(modifierCompanion, 20f)
                    // Leading arguments differ from ids 4 and 15, which pass 0.0f, 0, 0, 29 and a
                    // null modifier.
                    c6.a(2f, 0, 390, 24, ThemeColors.accent(`$composer`), 0L, `$composer`, indicatorModifier)
                    // Closes the box node and must stay after c6.a so that the indicator is
                    // emitted inside it.
                    composerImpl.q(true)
                }
            }
            // The only label passed as a single literal rather than as a Russian and English pair
            // through r5.b, with flag 6 instead of 0.
            11 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        "OK", null, ThemeColors.accent(`$composer`), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, `$composer`, 6, 0, 131066
                    )
                }
            }
            // The Camera label uses accent; paired in content with Gallery (id 13), and both
            // render with identical arguments apart from the label.
            12 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Камера", "Camera"), null, ThemeColors.accent(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The Gallery label has the same colour and argument list as Camera.
            13 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Галерея", "Gallery"), null, ThemeColors.accent(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The muted Cancel here produces the same output as ids 22, 23, 25, 26 and the
            // fallback. Each is a separate branch, so editing one changes only that id.
            14 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, ThemeColors.textSecondary(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The larger loading item has the same structure as id 4 with 32f as the outer value.
            15 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // The only difference from id 4 is 32f instead of 24f.
                    val modifier = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.R0_2.e(androidx.compose.ui.p_2.c, 1.0f), 32f
                    )
                    val measurePolicy = androidx.compose.foundation.layout.v_2.e(androidx.compose.ui.b_2.Q, false)
                    // Emits the layout node for the box
                    val composerImpl = `$composer` as androidx.compose.runtime.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = androidx.compose.ui.a_2.c(`$composer`, modifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    // Paired with q(true) at the end of this branch; m(factory) runs when O is
                    // true, j0() otherwise.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.e, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(`$composer`, androidx.compose.ui.node.m_2.d, materializedModifier)
                    // The same arguments as id 4, so these two items differ only in the outer
                    // value.
                    c6.a(0.0f, 0, 0, 29, ThemeColors.accent(`$composer`), 0L, `$composer`, null)
                    composerImpl.q(true)
                }
            }
            // The "no users" message is a single text with its own modifier and no node of its
            // own.
            16 -> {
                val `$this$item` = scope as androidx.compose.foundation.lazy.d_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    val message = r5.b("Нет доступных пользователей", "No users available")
                    val messageColor = ThemeColors.textSecondary(`$composer`)
                    // c_2.v takes two values here, 16f then 8f, unlike the single-value c_2.u used
                    // by the other item texts.
                    W7.b(
                        message, androidx.compose.foundation.layout.c_2.v(androidx.compose.ui.p_2.c, 16f, 8f),
                        messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        `$composer`, 48, 0, 131064
                    )
                }
            }
            // The Done label uses accent; its output matches id 24.
            17 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Готово", "Done"), null, ThemeColors.accent(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // Content with an icon and a label: an icon from K0_2.a(), the value 16f, a 6f gap and
            // the label "Now", all in accent.
            18 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    val icon: androidx.compose.ui.graphics.vector.f = K0_2.a()
                    // tint is used for the icon only; the label below calls accent(composer) again
                    // instead of reusing it.
                    val tint = ThemeColors.accent(`$composer`)
                    val modifierCompanion = androidx.compose.ui.p_2.c
                    O3_2.a(
                        icon, null, androidx.compose.foundation.layout.R0_2.o(modifierCompanion, 16f),
                        tint, `$composer`, 432, 0
                    )
                    androidx.compose.foundation.layout.c_2.e(
                        `$composer`, androidx.compose.foundation.layout.R0_2.s(modifierCompanion, 6f)
                    )
                    // The label colour is read again from ThemeColors.accent(composer), so the
                    // icon and label share a colour only while that call returns the same value
                    // within one pass.
                    W7.b(
                        r5.b("Сейчас", "Now"), null, ThemeColors.accent(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The Edit content has the same layout as id 18, with the icon from N5.f() and the
            // label "Edit".
            19 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    // N5.f() provides the icon. The flag 432 and the size value 16f match id 18.
                    val icon: androidx.compose.ui.graphics.vector.f = N5.f()
                    val tint = ThemeColors.accent(`$composer`)
                    val modifierCompanion = androidx.compose.ui.p_2.c
                    O3_2.a(
                        icon, null, androidx.compose.foundation.layout.R0_2.o(modifierCompanion, 16f),
                        tint, `$composer`, 432, 0
                    )
                    androidx.compose.foundation.layout.c_2.e(
                        `$composer`, androidx.compose.foundation.layout.R0_2.s(modifierCompanion, 6f)
                    )
                    W7.b(
                        r5.b("Изменить", "Edit"), null, ThemeColors.accent(`$composer`), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The Delete content has the same layout as ids 18 and 19, but the icon, the label and
            // their colour all use danger.
            20 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    val icon: androidx.compose.ui.graphics.vector.f = E5.b()
                    // danger is read as a property, not through the composer, and the single value
                    // is reused for the icon and the label.
                    val errorColor = ThemeColors.danger
                    val modifierCompanion = androidx.compose.ui.p_2.c
                    // The icon is passed flag 3504, as in id 2, where onAccent is also a property,
                    // while ids 18 and 19 pass 432 with a composer-read colour.
                    O3_2.a(
                        icon, null, androidx.compose.foundation.layout.R0_2.o(modifierCompanion, 16f),
                        errorColor, `$composer`, 3504, 0
                    )
                    androidx.compose.foundation.layout.c_2.e(
                        `$composer`, androidx.compose.foundation.layout.R0_2.s(modifierCompanion, 6f)
                    )
                    // The label flag is 384 here and in the other branches whose colour is a
                    // property (ids 2 and 27), against 0 in those using a composer-read colour.
                    W7.b(
                        r5.b("Удалить", "Delete"), null, errorColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 384, 0, 131066
                    )
                }
            }
            // The Save label uses accent through the composer.
            21 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Сохранить", "Save"), null, ThemeColors.accent(`$composer`),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The muted Cancel here matches ids 14, 23, 25, 26 and the fallback.
            22 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, ThemeColors.textSecondary(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The muted Cancel here is identical to id 22.
            23 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, ThemeColors.textSecondary(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The Done label is identical to id 17.
            24 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Готово", "Done"), null, ThemeColors.accent(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The muted Cancel here is identical to id 22.
            25 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, ThemeColors.textSecondary(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The muted Cancel here is identical to id 22.
            26 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, ThemeColors.textSecondary(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
            // The Delete label has no icon and is red through the danger property, with flag 384
            // as in id 20.
            27 -> {
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Удалить", "Delete"), null, ThemeColors.danger, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 384, 0, 131066
                    )
                }
            }
            else -> {
                // The fallback is reached by id 28 (MUTED_CANCEL_LABEL_6) and by any other id not
                // listed, including negative ones, and draws the muted Cancel.
                val `$this$TextButton` = scope as androidx.compose.foundation.layout.P0_2
                val `$composer` = composer as androidx.compose.runtime.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.s_2).C()) {
                    (`$composer` as androidx.compose.runtime.s_2).P()
                } else {
                    W7.b(
                        r5.b("Отмена", "Cancel"), null, ThemeColors.textSecondary(`$composer`), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131066
                    )
                }
            }
        }
        // The when is used as a statement, so every branch, including the skip path, ends here
        // with Unit.
        return Unit
    }

    /**
     * These are shared instances for ids 0 to 28, one each. Because the constructor is public,
     * other ids can be built too, and those fall to the fallback branch.
     */
    companion object {
        /**
         * The Cancel label with no colour argument.
         */
        @JvmField val CANCEL_LABEL = MessengerContentLambda(0)
        @JvmField val NO_TOPICS_ITEM = MessengerContentLambda(1)
        @JvmField val START_CONVERSATION_CONTENT = MessengerContentLambda(2)
        @JvmField val CHATS_HEADER_ITEM = MessengerContentLambda(3)
        /**
         * Id 4 is the box around c6.a with the outer value 24f.
         */
        @JvmField val LOADING_ITEM = MessengerContentLambda(4)
        @JvmField val SEARCH_FAILED_ITEM = MessengerContentLambda(5)
        @JvmField val PLACEHOLDER_ITEM = MessengerContentLambda(6)
        @JvmField val CLOSE_LABEL = MessengerContentLambda(7)
        @JvmField val SETTINGS_LABEL = MessengerContentLambda(8)
        @JvmField val GOT_IT_LABEL = MessengerContentLambda(9)
        /**
         * Id 10 is the box with the outer value 8f and an indicator modifier of 20f.
         */
        @JvmField val SMALL_LOADING_ITEM = MessengerContentLambda(10)
        @JvmField val OK_LABEL = MessengerContentLambda(11)
        @JvmField val CAMERA_LABEL = MessengerContentLambda(12)
        @JvmField val GALLERY_LABEL = MessengerContentLambda(13)
        /**
         * Id 14 is the first of six instances (14, 22, 23, 25, 26, 28) that all render the same
         * textSecondary Cancel.
         */
        @JvmField val MUTED_CANCEL_LABEL = MessengerContentLambda(14)
        /**
         * Id 15 is the same box as id 4 with the outer value 32f.
         */
        @JvmField val LARGE_LOADING_ITEM = MessengerContentLambda(15)
        @JvmField val NO_USERS_ITEM = MessengerContentLambda(16)
        @JvmField val DONE_LABEL = MessengerContentLambda(17)
        @JvmField val NOW_BUTTON_CONTENT = MessengerContentLambda(18)
        @JvmField val EDIT_BUTTON_CONTENT = MessengerContentLambda(19)
        @JvmField val DELETE_BUTTON_CONTENT = MessengerContentLambda(20)
        @JvmField val SAVE_LABEL = MessengerContentLambda(21)
        @JvmField val MUTED_CANCEL_LABEL_2 = MessengerContentLambda(22)
        @JvmField val MUTED_CANCEL_LABEL_3 = MessengerContentLambda(23)
        /**
         * Id 24 produces the same output as DONE_LABEL (id 17).
         */
        @JvmField val DONE_LABEL_2 = MessengerContentLambda(24)
        @JvmField val MUTED_CANCEL_LABEL_4 = MessengerContentLambda(25)
        @JvmField val MUTED_CANCEL_LABEL_5 = MessengerContentLambda(26)
        @JvmField val DELETE_LABEL = MessengerContentLambda(27)
        /**
         * Id 28 has no case of its own and is drawn by the fallback branch.
         */
        @JvmField val MUTED_CANCEL_LABEL_6 = MessengerContentLambda(28)
    }
}
