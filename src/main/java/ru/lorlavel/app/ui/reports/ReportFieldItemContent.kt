/*
 * Renders one lazy-list row for a report field by choosing a renderer from the field's type
 * string. Every renderer gets the field. All but the divider also get the current fill state, and
 * most get the view model as well. The state is read from the shared holder on each call.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.mlkit_vision_barcode.o6

import ru.lorlavel.app.data.model.EverydayReportField

class ReportFieldItemContent(
    private val `$items`: List<Any>,
    private val `$viewModel`: EverydayReportViewModel,
    private val `$state$delegate`: MutableState<ReportFillState>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The lazy list's lowered item content form (item scope, index, composer, changed flags). */
    override fun invoke(p1: LazyItemScope, p2: Int, composer: Composer, changed: Int) = invoke(p1, p2)

    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        val index = p2
        // This assumes `$items` holds only EverydayReportField entries; any other element throws
        // ClassCastException here.
        val field = `$items`[index] as EverydayReportField
        // Any type string not listed, including unknown or new ones, goes to the else renderer.
        when (field.fieldType) {
            "custom" -> o6.c(field, `$state$delegate`.value, `$viewModel`)
            "formula" -> o6.j(field, `$state$delegate`.value)
            "api" -> o6.a(field, `$state$delegate`.value, `$viewModel`)
            "file" -> o6.i(field, `$state$delegate`.value, `$viewModel`)
            "divider" -> o6.e(field)
            else -> o6.k(field, `$state$delegate`.value, `$viewModel`)
        }
    }
}
