/*
 * Picks one of 22 numbered label variants (kinds 0 to 21, plus a fallback for every other kind
 * value) and passes the stored text to W7.b with different theme colours, font sizes, typography
 * styles and modifiers. Each call first runs the same changed-mask check and may return early
 * after C() and P(). Kinds 5, 7 and 20 and the fallback make no W7.b call of their own. Instead
 * they build a new instance of this class with kind 4, 6, 19 or 21, wrap it with d_2.c under a
 * fixed key, and hand it to s5.b. Kind 6 also builds a cached vector icon.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.layout.R0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.W7
import androidx.compose.material3.a9
import androidx.compose.material3.b9
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.a0_2
import androidx.compose.ui.graphics.vector.C_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.font.n_2
import app.theme.ThemeColors
import paths.PathNodeBuilder
import com.google.android.gms.internal.mlkit_vision_barcode.K4_2
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5

// Renders one of several text labels of the certification screen, chosen by kind.
class CertificationLabelRenderer(
    val text: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Expects composerArg to be an o_2 and changedArg a Number in every branch; any other type
     * throws ClassCastException before anything is drawn. scope is never read. Every path,
     * including the early skip, returns Unit.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Read once for every branch, but only kinds 6, 15 and 16 use it; kind 17 reads p_2.c
        // again directly, which gives the same value.
        val baseModifier = p_2.c
        // A local copy of the text property, so every branch passes the same value to W7.b and to
        // any nested renderer it builds.
        val text = text
        return when (kind) {
            0 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Skip recomposition when nothing changed.
                if ((changed and 0x11) == 16) {
                    // The check (changed and 0x11) == 16 holds only when bit 0x10 is set and bit
                    // 0x01 is clear. For example, changed = 16 gives 16 and runs the check, while
                    // changed = 17 gives 17 and 0 gives 0, and both of those go straight to
                    // drawing. A composer that is not an s_2 throws ClassCastException here, but
                    // only on this path.
                    val composerImpl = composer as s_2
                    // The early return needs both the mask match and C() returning true. When C()
                    // is false, control falls through and the W7.b call still runs with the same
                    // arguments.
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                // Kind 0 passes the warning colour with V6.b(13), while kinds 2, 3 and 19 use 12
                // instead. Kinds 4 and 21 also use 13 but pass 3456 instead of 3072 as the first
                // trailing integer.
                val fontSize = V6.b(13)
                // In the last argument, each argument position that receives a value has its bit
                // cleared. 131070 clears only bit 0, for the text. 131058 is 131070 minus 12,
                // which clears bits 2 and 3 to match the colour at position 2 and the font size at
                // position 3.
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                Unit
            }
            1 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Passes only the text and leaves colour and size as 0L, so the mask stays 131070
                // with no extra bits cleared. Kind 8 makes the identical call.
                W7.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                Unit
            }
            2 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                val fontSize = V6.b(12)
                // Kinds 2 and 3 produce identical calls: warning colour, size 12 and trailing
                // value 3072.
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                Unit
            }
            3 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                val fontSize = V6.b(12)
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                Unit
            }
            4 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                val fontSize = V6.b(13)
                // Kind 21 makes the same call as this one, and the fallback branch nests kind 21,
                // so the two render alike.
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                Unit
            }
            5 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Kind 5 renders nothing directly. It wraps a kind 4 renderer with key 1444861997
                // and passes it to s5.b together with this composer. Changing kind 4 therefore
                // changes what kind 5 shows.
                s5.b(null, 0, d_2.c(1444861997, CertificationLabelRenderer(text, 4), composer), composer, 384, 3)
                Unit
            }
            6 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Passes both a Russian and an English form of the label, and r5.b is left to
                // choose between them.
                val label = r5.b("Заметка заведения", "Venue note")
                // K4_2.a is a static field shared by every instance and call. The first kind 6
                // call that finds it null builds the icon and stores it, and all later calls reuse
                // that same object. Edits to the path below take effect only while the cache is
                // still empty.
                var icon = K4_2.a
                // The sticky-note icon is built once and cached.
                if (icon == null) {
                    // The name string and the true flag are passed as given to e_2. The builder is
                    // finished with b() only after the path nodes have been added.
                    val builder = e_2("AutoMirrored.Filled.StickyNote2", true)
                    val fillType = C_2.a
                    val fill = a0_2(x_2.b)
                    // The four moveTo…close groups each start a separate closed subpath.
                    // Coordinates run from 3 to 21 on both axes.
                    val path = PathNodeBuilder(1)
                    path.moveTo(19.0f, 3.0f)
                    path.horizontalLineTo(4.99f)
                    path.curveTo(3.89f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                    path.lineToRelative(0.01f, 14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.lineToRelative(6.0f, -6.0f)
                    path.verticalLineTo(5.0f)
                    path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
                    path.close()
                    path.moveTo(7.0f, 8.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineTo(7.0f)
                    path.verticalLineTo(8.0f)
                    path.close()
                    path.moveTo(12.0f, 14.0f)
                    path.horizontalLineTo(7.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineTo(14.0f)
                    path.close()
                    path.moveTo(14.0f, 19.5f)
                    path.verticalLineTo(14.0f)
                    path.horizontalLineToRelative(5.5f)
                    path.lineTo(14.0f, 19.5f)
                    path.close()
                    // The nodes must be added to the builder before b() is called on the next
                    // line, otherwise the cached icon would lack this path.
                    e_2.a(builder, path.nodes, 0, fill)
                    icon = builder.b()
                    K4_2.a = icon
                }
                // The icon and label go to N5.a before the text, with ThemeColors.iconColor and
                // trailing value 384.
                N5.a(label, icon, ThemeColors.iconColor, composer, 384)
                // The call to c_2.e, using baseModifier with 8f, sits between the icon call and
                // the text call, so the order here is icon, then c_2.e, then text.
                c_2.e(composer, R0_2.g(baseModifier, 8f))
                // Unlike most branches, this one reads the secondary colour through the composer
                // rather than from a ThemeColors field.
                val color = ThemeColors.getTextSecondary(composer)
                val fontSize = V6.b(13)
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                Unit
            }
            7 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Kind 7 nests the kind 6 renderer under key -932109497. Each composition of kind
                // 7 therefore also reaches the icon cache above.
                s5.b(null, 0, d_2.c(-932109497, CertificationLabelRenderer(text, 6), composer), composer, 384, 3)
                Unit
            }
            8 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                W7.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                Unit
            }
            9 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                // The font size stays 0L here, so only the colour bit is cleared: 131070 minus 4
                // gives 131066. Kinds 10, 11 and 13 make identical calls.
                W7.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                Unit
            }
            10 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                W7.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                Unit
            }
            11 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                W7.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                Unit
            }
            12 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.getTextSecondary(composer)
                // Same shape as kinds 9 to 13, but the colour comes from the composer-dependent
                // secondary colour.
                W7.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                Unit
            }
            13 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                W7.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                Unit
            }
            14 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val typographyLocal = b9.a
                // This cast to s_2 is unconditional, unlike the one in the skip check, so kinds 14
                // to 17 throw if the composer is not an s_2 even when no early return is
                // attempted. The style is field l of the a9 value that l() returns for b9.a.
                val style = ((composer as s_2).l(typographyLocal) as a9).l
                val color = ThemeColors.getTextMuted(composer)
                // The 1 sits at argument position 13. Its bit is cleared in 57338 along with bits
                // 0, 2 and 16 for text, colour and style, and the 3072 that follows is also
                // nonzero only in this branch.
                W7.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57338)
                Unit
            }
            15 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val typographyLocal = b9.a
                // This is the only branch that takes style field k instead of l, paired with the
                // primary text colour.
                val style = ((composer as s_2).l(typographyLocal) as a9).k
                val color = ThemeColors.getTextPrimary(composer)
                // The modifier goes in position 1, so 65528 clears bits 0, 1, 2 and 16 for text,
                // modifier, colour and style, and the value 48 is passed alongside.
                val modifier = c_2.u(baseModifier, 16f)
                W7.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                Unit
            }
            16 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                val typographyLocal = b9.a
                val style = ((composer as s_2).l(typographyLocal) as a9).l
                // Same as kind 15 except that it passes the warning colour, style l and c_2.v with
                // 16f and 8f instead of c_2.u with 16f.
                val modifier = c_2.v(baseModifier, 16f, 8f)
                W7.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                Unit
            }
            17 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val typographyLocal = b9.a
                val style = ((composer as s_2).l(typographyLocal) as a9).l
                val color = ThemeColors.warning
                // c_2.y receives 4f in its second float slot and 13 as its last argument. The
                // first trailing integer becomes 432 here, not 48.
                val modifier = c_2.y(p_2.c, 0f, 4f, 0f, 0f, 13)
                W7.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65528)
                Unit
            }
            18 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // This is the only branch that uses V6.a with a fractional 12.5 and sets a font
                // weight, n_2.Q.
                val fontSize = V6.a(12.5)
                val fontWeight = n_2.Q
                val color = ThemeColors.getAccent(composer)
                // The font weight sits at position 5, so 131026 equals 131058 minus 32: bits 2, 3
                // and 5 are cleared on top of bit 0.
                W7.b(text, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
                Unit
            }
            19 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                val fontSize = V6.b(12)
                // Warning colour at size 12 with 3456. Kind 20 nests exactly this variant.
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                Unit
            }
            20 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Kind 20 wraps a kind 19 renderer under key 734029188, following the same pattern
                // as kinds 5 and 7.
                s5.b(null, 0, d_2.c(734029188, CertificationLabelRenderer(text, 19), composer), composer, 384, 3)
                Unit
            }
            21 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val color = ThemeColors.warning
                val fontSize = V6.b(13)
                // Identical to the kind 4 call. This is the variant that the fallback branch below
                // nests.
                W7.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                Unit
            }
            else -> {
                // Every kind outside 0 to 21, including negative values, arrives here and performs
                // the same mask check as the other branches.
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Nests a kind 21 renderer under key 1290955294. Because kind 21 has its own case,
                // this nesting goes only one level deep and does not recurse.
                s5.b(null, 0, d_2.c(1290955294, CertificationLabelRenderer(text, 21), composer), composer, 384, 3)
                Unit
            }
        }
    }
}
