/*
 * Renders fixed blocks of the onboarding screen through one three-argument function type whose
 * behaviour is chosen by an integer kind. Every call casts its arguments to a scope, a composer
 * and an int of change bits, may return early after a shared skip check, and otherwise emits its
 * block. Kind 0 emits a retry text, kind 1 builds a node holding an icon and two message texts,
 * and the other kinds pass a title built by r5.b, a value and a color to m6.f.
 */
package ru.lorlavel.app.ui.onboarding

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.P0_2
import androidx.compose.foundation.layout.R0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.d_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.runtime.e_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.b_2
import androidx.compose.ui.node.m_2
import androidx.compose.ui.p_2
import com.google.android.gms.internal.mlkit_vision_barcode.F5
import com.google.android.gms.internal.mlkit_vision_barcode.J6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.b6
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors
import util.UrlUtils

// Composable content blocks of the onboarding screen, selected by [kind].
internal class OnboardingContentLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The untyped arguments are cast inside each branch, so a wrong type, or a change argument
     * that is not a Number, throws ClassCastException before anything is emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as P0_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and only the result 16 lets C() decide:
                // changed values 16 or 48 may skip, while 17 or 0 always draw. On a skip, only P()
                // runs.
                if ((changed and 0x11) == 16) {
                    val it = composer as s_2
                    if (it.C()) {
                        it.P()
                        return Unit
                    }
                }
                // Kind 0 emits only the retry label, with every other text argument left at null,
                // 0 or false.
                W7.b(
                    r5.b("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", "Retry"), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            1 -> {
                val scope = scopeArg as d_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val it = composer as s_2
                    if (it.C()) {
                        it.P()
                        return Unit
                    }
                }
                // Kind 1 builds its node inline. The modifier, the 12-unit arrangement, the row
                // policy, the current hash and the composition are gathered first, because the
                // setup writes and the hash check below consume them.
                val modifier = c_2.y(
                    R0_2.e(p_2.c, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13
                )
                val arrangement = androidx.compose.foundation.layout.o_2.g(12.0f)
                val alignment = b_2.Z
                val rowPolicy = F_2.a(arrangement, alignment, composer, 54)
                val impl = composer as s_2
                val currentHash = impl.P
                val composition = impl.n()
                val composed = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = m_2.b
                impl.a0()
                // O picks m(constructor) or j0(), and the same flag also forces the hash write
                // below.
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.j0()
                }
                e_2.X(composer, m_2.f, rowPolicy)
                e_2.X(composer, m_2.e, composition)
                val setCompositeKeyHash = m_2.g
                // When O is not set, the hash is written only if L() differs from the hash read
                // earlier, e.g. 7 stored against 9 read.
                if (impl.O || impl.L() != currentHash) {
                    UrlUtils.updateCompositeKeyHash(currentHash, impl, currentHash, setCompositeKeyHash)
                }
                e_2.X(composer, m_2.d, composed)
                // The three children come after the setup writes: this icon, then two texts, each
                // of which re-reads mutedColor from the composer.
                val icon = a7.b()
                val tint = ThemeColors.mutedColor(composer)
                O3_2.a(
                    icon, null, R0_2.o(p_2.c, 40.0f),
                    tint, composer, 432, 0
                )
                W7.b(
                    r5.b(
                        "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e",
                        "Nothing found"
                    ),
                    null, ThemeColors.mutedColor(composer), V6.b(17), null,
                    androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026
                )
                W7.b(
                    r5.b(
                        "\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0437\u0430\u043f\u0440\u043e\u0441",
                        "Try a different query"
                    ),
                    null, ThemeColors.mutedColor(composer), V6.b(15), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                // Runs only after all three children, ending the sequence that a0() began.
                impl.q(true)
            }
            2 -> {
                val scope = scopeArg as d_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val it = composer as s_2
                    if (it.C()) {
                        it.P()
                        return Unit
                    }
                }
                // Kinds 2, 3 and the fallback share one shape: a title built by r5.b, a value from
                // J6, b6 or F5, a color, and a final int that is 384 only for kind 3.
                m6.f(
                    r5.b(
                        "\u0412\u0430\u0436\u043d\u044b\u0435 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b",
                        "Important materials"
                    ),
                    J6.a(), ThemeColors.darkSurface, composer, 0
                )
            }
            3 -> {
                val scope = scopeArg as d_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val it = composer as s_2
                    if (it.C()) {
                        it.P()
                        return Unit
                    }
                }
                m6.f(
                    r5.b("\u0420\u0430\u0437\u0434\u0435\u043b\u044b", "Sections"), b6.f(),
                    ThemeColors.accent, composer, 384
                )
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so 4, and also 5 or -1, render the
                // other-materials header.
                val scope = scopeArg as d_2
                val composer = composerArg as androidx.compose.runtime.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val it = composer as s_2
                    if (it.C()) {
                        it.P()
                        return Unit
                    }
                }
                m6.f(
                    r5.b(
                        "\u0414\u0440\u0443\u0433\u0438\u0435 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b",
                        "Other materials"
                    ),
                    F5.d(), ThemeColors.mutedColor(composer), composer, 0
                )
            }
        }
        // Every path, the early skips included, yields Unit.
        return Unit
    }

    /**
     * Instances hold only their kind, so one object per block is shared across calls.
     * FooterContent is the same object as OtherMaterialsContent, not a second kind-4 instance.
     */
    companion object {
        @JvmField
        val RetryContent = OnboardingContentLambda(0)
        @JvmField
        val EmptyResultsContent = OnboardingContentLambda(1)
        @JvmField
        val ImportantHeaderContent = OnboardingContentLambda(2)
        @JvmField
        val SectionsHeaderContent = OnboardingContentLambda(3)
        @JvmField
        val OtherMaterialsContent = OnboardingContentLambda(4)
        /** The other-materials header, the page list's footer section. */
        @JvmField
        val FooterContent = OtherMaterialsContent
    }
}
