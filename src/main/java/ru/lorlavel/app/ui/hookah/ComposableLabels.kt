/*
 * Supplies a fixed set of small composable contents, each picked by an integer index. invoke first
 * tests the changed bits and may end early. Otherwise a when on index either passes a text to the
 * private label helper or, for a few indexes, calls W7.b, s5.c or O3_2.a directly with its own
 * arguments. The companion holds thirty shared instances, one for each index from 0 to 29, so
 * callers pass a ready instance instead of building one. The only state shared between calls is
 * the icon that index 4 caches in E0_2.a.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.vector.e_2
import com.google.android.gms.internal.mlkit_vision_barcode.E0_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import icons.PathUtils
import app.theme.ThemeColors

/** Contents of buttons and list items on the hookah screens; [index] selects which one is drawn. */
class ComposableLabels(
    @JvmField val index: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Because the class is a Function3, an instance can stand wherever a (Any?, Composer, Int) ->
     * Unit value is expected. scope is never read, and changed is used only for the early-exit
     * test; it is not passed on to the label calls.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x11) == 16) {
            // The mask keeps bits 0x10 and 0x01, and the test holds only when 0x10 is set and 0x01
            // is clear. So changed = 16 or 18 goes on to this check, while 17 or 0 goes straight
            // to the when. When the test holds, the cast throws ClassCastException if the composer
            // passed in is not an s_2.
            val composerImpl = composer as s_2
            // When C() returns true, P() is called and nothing else runs; when it returns false,
            // drawing continues below as if the bit test had failed.
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        // Indexes outside 0 to 28, including 29 and any negative value, fall to the else branch.
        // Several indexes repeat the same call: 0, 3 and 26 share one text, as do 10, 16 and 22,
        // and also 8 and 20, so each group draws the same content.
        when (index) {
            0 -> label(r5.b("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", "Retry"), composer)

            // Unlike the label helper, this call fills in a colour read from ThemeColors through
            // the composer, the value V6.b(18) and a font argument. It also passes its own changed
            // value and trailing flags in place of 0 and 131070.
            1 -> W7.b(
                r5.b("\u041a\u0430\u0442\u0430\u043b\u043e\u0433 \u0442\u043e\u0432\u0430\u0440\u043e\u0432", "Product catalog"),
                null, ThemeColors.getTextPrimary(composer), V6.b(18), null, androidx.compose.ui.text.font.n_2.Q,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026,
            )

            // Same call shape as index 1, but with the fixed ThemeColors.darkTextOnPrimary in
            // place of a composer-read colour, V6.b(12), no font argument and different trailing
            // values.
            2 -> W7.b(
                r5.b("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c", "Clear"),
                null, ThemeColors.darkTextOnPrimary, V6.b(12),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058,
            )

            3 -> label(r5.b("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", "Retry"), composer)

            4 -> {
                // The label icon is built once and cached.
                var icon = E0_2.a
                // E0_2.a is a static slot shared by every instance. The path below is therefore
                // built on the first composition of index 4, and later calls reuse the stored
                // result.
                if (icon == null) {
                    val builder = e_2("AutoMirrored.Filled.Label", true)
                    val fill = androidx.compose.ui.graphics.a0_2(androidx.compose.ui.graphics.x_2.b)
                    // The outline is a tag pointing right. From (17.63, 5.84) a curve reaches (16,
                    // 5), a line runs left to (5, 5.01), and a curve rounds the corner to (3, 7).
                    val path = PathUtils.startPath(17.63f, 5.84f)
                    path.curveTo(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
                    path.lineTo(5.0f, 5.01f)
                    path.curveTo(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
                    // From (3, 7) the left edge drops 10 to (3, 17). The relative curve then ends
                    // at (3 + 2, 17 + 1.99) = (5, 18.99), the bottom-left corner.
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
                    path.lineTo(16.0f, 19.0f)
                    // This relative curve ends at (16 + 1.63, 19 - 0.84) = (17.63, 18.16). The
                    // line to (22, 12) forms the tip, and the step of (-4.37, -6.16) lands exactly
                    // on the start point (17.63, 5.84) before close.
                    path.curveToRelative(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
                    path.lineTo(22.0f, 12.0f)
                    path.lineToRelative(-4.37f, -6.16f)
                    path.close()
                    e_2.a(builder, path.nodes, 0, fill)
                    icon = builder.b()
                    // The slot is written only after builder.b() returns, so if any step above
                    // throws, E0_2.a stays null and the next composition builds the icon again.
                    E0_2.a = icon
                }
                // The tint is read on every call, even when the icon comes from the cache, so the
                // cached icon is paired with the current theme value each time.
                val tint = ThemeColors.getTextSecondary(composer)
                O3_2.a(
                    icon,
                    null,
                    androidx.compose.foundation.layout.R0_2.o(androidx.compose.ui.p_2.c, 15f),
                    tint,
                    composer,
                    432,
                    0,
                )
            }

            // This is the only call to label that passes changed = 6 instead of the default 0. Its
            // text goes in as a literal, without the r5.b call that the other labels use.
            5 -> label("\u00d7", composer, 6)

            6 -> label(r5.b("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0432\u043a\u0443\u0441\u044b", "Choose flavors"), composer)

            7 -> label(r5.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043c\u0438\u043a\u0441", "Delete mix"), composer)

            8 -> label(r5.b("\u0413\u043e\u0442\u043e\u0432\u043e", "Done"), composer)

            9 -> label(r5.b("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", "Save"), composer)

            10 -> label(r5.b("\u041e\u0442\u043c\u0435\u043d\u0430", "Cancel"), composer)

            11 -> label(r5.b("\u041d\u043e\u0432\u044b\u0439 \u043c\u0438\u043a\u0441", "New mix"), composer)

            12 -> label(r5.b("\u041c\u0438\u043a\u0441\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442", "No mixes yet"), composer)

            // Index 13 goes through s5.c rather than W7.b, passing null and the trailing values 0
            // and 2.
            13 -> s5.c(
                r5.b("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0436\u0443\u0440\u043d\u0430\u043b\u0430\u2026", "Loading history\u2026"),
                null,
                composer,
                0,
                2,
            )

            14 -> label(r5.b("\u0421\u043e\u0431\u044b\u0442\u0438\u0439 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442", "No events yet"), composer)

            15 -> label(r5.b("\u0423\u0431\u0440\u0430\u0442\u044c \u0441 \u043f\u043e\u043b\u043a\u0438", "Remove from shelf"), composer)

            16 -> label(r5.b("\u041e\u0442\u043c\u0435\u043d\u0430", "Cancel"), composer)

            17 -> label(r5.b("\u0421\u043a\u0430\u043d\u043e\u043c", "Scan"), composer)

            18 -> label(r5.b("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u043e\u043b\u043a\u0443", "Refresh shelf"), composer)

            19 -> label(r5.b("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0438 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c", "Review and confirm"), composer)

            20 -> label(r5.b("\u0413\u043e\u0442\u043e\u0432\u043e", "Done"), composer)

            21 -> label(r5.b("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c", "Confirm"), composer)

            22 -> label(r5.b("\u041e\u0442\u043c\u0435\u043d\u0430", "Cancel"), composer)

            23 -> label(r5.b("\u041f\u0435\u0440\u0435\u0441\u0447\u0451\u0442", "Recount"), composer)

            24 -> label(r5.b("\u0421\u043a\u0430\u043d \u043f\u0430\u0447\u0435\u043a", "Scan packs"), composer)

            25 -> label(r5.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043d\u0430 \u043f\u043e\u043b\u043a\u0443", "Add to shelf"), composer)

            26 -> label(r5.b("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", "Retry"), composer)

            27 -> label(r5.b("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0448\u043b\u0438", "No results"), composer)

            28 -> label(r5.b("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", "Close"), composer)

            else -> label(r5.b("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0432\u043a\u0443\u0441", "Edit flavor"), composer)
        }
    }

    /** Plain text with the default style. */
    private fun label(text: String, composer: Composer, changed: Int = 0) {
        // Every slot except text, composer and changed is filled with null, 0, 0L or false, and
        // the trailing 131070 is the same on every call. All labels drawn here therefore differ
        // only in text, and for index 5 also in changed.
        W7.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 131070)
    }

    /**
     * Thirty preallocated instances, one for each index from 0 to 29. The instances named Copy or
     * Second draw exactly what their first-named counterparts draw, because their indexes reach
     * branches with identical calls.
     */
    companion object {
        @JvmField
        val retryButton: ComposableLabels = ComposableLabels(0)

        @JvmField
        val productCatalogItem: ComposableLabels = ComposableLabels(1)

        @JvmField
        val clearButton: ComposableLabels = ComposableLabels(2)

        @JvmField
        val retryButtonCopy: ComposableLabels = ComposableLabels(3)

        @JvmField
        val labelIcon: ComposableLabels = ComposableLabels(4)

        @JvmField
        val closeIcon: ComposableLabels = ComposableLabels(5)

        @JvmField
        val chooseFlavorsButton: ComposableLabels = ComposableLabels(6)

        @JvmField
        val deleteMixButton: ComposableLabels = ComposableLabels(7)

        @JvmField
        val doneButton: ComposableLabels = ComposableLabels(8)

        @JvmField
        val saveButton: ComposableLabels = ComposableLabels(9)

        @JvmField
        val cancelButton: ComposableLabels = ComposableLabels(10)

        @JvmField
        val newMixButton: ComposableLabels = ComposableLabels(11)

        @JvmField
        val noMixesYetItem: ComposableLabels = ComposableLabels(12)

        @JvmField
        val loadingHistoryItem: ComposableLabels = ComposableLabels(13)

        @JvmField
        val noEventsYetItem: ComposableLabels = ComposableLabels(14)

        @JvmField
        val removeFromShelfButton: ComposableLabels = ComposableLabels(15)

        @JvmField
        val cancelButtonCopy: ComposableLabels = ComposableLabels(16)

        @JvmField
        val scanButton: ComposableLabels = ComposableLabels(17)

        @JvmField
        val refreshShelfButton: ComposableLabels = ComposableLabels(18)

        @JvmField
        val reviewAndConfirmButton: ComposableLabels = ComposableLabels(19)

        @JvmField
        val doneButtonCopy: ComposableLabels = ComposableLabels(20)

        @JvmField
        val confirmButton: ComposableLabels = ComposableLabels(21)

        @JvmField
        val cancelButtonSecond: ComposableLabels = ComposableLabels(22)

        @JvmField
        val recountButton: ComposableLabels = ComposableLabels(23)

        @JvmField
        val scanPacksButton: ComposableLabels = ComposableLabels(24)

        @JvmField
        val addToShelfButton: ComposableLabels = ComposableLabels(25)

        @JvmField
        val retryButtonSecond: ComposableLabels = ComposableLabels(26)

        @JvmField
        val noResultsItem: ComposableLabels = ComposableLabels(27)

        @JvmField
        val closeButton: ComposableLabels = ComposableLabels(28)

        /**
         * Index 29 has no branch of its own, so it is drawn by the else case of invoke.
         */
        @JvmField
        val editFlavorButton: ComposableLabels = ComposableLabels(29)
    }
}
