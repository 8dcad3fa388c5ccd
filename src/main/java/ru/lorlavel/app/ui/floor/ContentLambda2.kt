/*
 * Builds the composable content for two screens from one three-argument function object, and the
 * constructor chosen fixes `kind`. With kind 0 it renders a single label: either "Choose" followed
 * by the picked room ids, or "Add" or "Save" followed by a formatted price. With kind 1 it draws a
 * sales header, then, only for a positive amount, a bar chart and a row of threshold and average
 * marks, then the sales cells laid out two per row. The fields `data`, `item`, `source` and
 * `amount` are shared by both branches, and each branch casts them to the types its own
 * constructor stored.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.material3.W7
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.salary.SalaryBarsLayout
import ru.lorlavel.app.ui.salary.SalaryDayRow
import ru.lorlavel.app.ui.salary.SalarySalesRow
import ru.lorlavel.app.ui.salary.SalaryStrings
import ru.lorlavel.app.ui.salary.SalarySummary
import ru.lorlavel.app.ui.salary.SalaryUi
import shapes.CornerShapes
import app.theme.ThemeColors
import util.ComposeOutlines

/**
 * Содержимое кнопки действия формы пола (kind 0) и карточки продаж в зарплате (остальные kind).
 */
class ContentLambda2 : (Any?, Any?, Any?) -> Any {
	/**
	 * Set only to 0 or 1 by the two constructors; `invoke` sends 0 to the label branch and every
	 * other value to the sales branch.
	 */
	val kind: Int
	/**
	 * Holds the room id list for kind 0 and the `SalaryDayRow` for kind 1, so its cast in `invoke`
	 * must match the constructor that set it.
	 */
	val data: Any?
	val item: Any?
	val source: Any?
	val amount: Double

	/**
	 * Kind 0: `isEdit` decides between "Add" and "Save" by being null or not, and `amount` is
	 * multiplied by the value read from `source`.
	 */
	constructor(roomIds: ArrayList<*>?, isEdit: StaffCartLine?, amount: Double, source: androidx.compose.runtime.j0_2?) {
		this.kind = 0
		this.data = roomIds
		this.item = isEdit
		this.amount = amount
		this.source = source
	}

	/**
	 * Kind 1: `amount` gates the chart, `summary` supplies the average mark, and `source` maps
	 * sale ids to display labels.
	 */
	constructor(dayRow: SalaryDayRow?, amount: Double, summary: SalarySummary?, source: Map<*, *>?) {
		this.kind = 1
		this.data = dayRow
		this.amount = amount
		this.item = summary
		this.source = source
	}

	override fun invoke(obj: Any?, obj1: Any?, obj2: Any?): Any {
		when (kind) {
			0 -> {
				obj as androidx.compose.foundation.layout.P0_2
				val composer = obj1 as androidx.compose.runtime.o_2
				val changed = (obj2 as Number).toInt()
				// The masked check passes only when bit 0x10 is set and bit 0x01 is clear, so
				// changed = 0x10 gives 16 and takes this path, while 0x11 gives 17 and renders.
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).C()) {
					(composer as androidx.compose.runtime.s_2).P()
				} else {
					val composerImpl = composer as androidx.compose.runtime.s_2
					composerImpl.W(-1736138473)
					val listRoomIds = data as ArrayList<*>
					// A non-empty id list wins over the price label, so the price only shows when
					// no room is picked.
					val strB = if (!listRoomIds.isEmpty()) {
						val choose = r5.b("Выберите", "Choose")
						composerImpl.W(-1736136099)
						// Преобразователь подписей запоминается в композиции
						var transform = composerImpl.L()
						// `FloorLambda(11)` is created only when `L()` returns the `n_2.a`
						// sentinel, and it is then handed to `g0`, so later passes reuse the
						// stored object.
						if (transform === androidx.compose.runtime.n_2.a) {
							transform = FloorLambda(11)
							composerImpl.g0(transform)
						}
						composerImpl.q(false)
						@Suppress("UNCHECKED_CAST")
						CertificationComposeHelpers.concat(choose, ": ", listRoomIds.joinToString(transform = transform as (Any?) -> CharSequence))
					} else {
						// `item` being null selects the Russian/English pair "Добавить"/"Add",
						// otherwise "Сохранить"/"Save".
						val label = r5.b(if (this.item == null) "Добавить" else "Сохранить", if (this.item == null) "Add" else "Save")
						val value = (this.source as androidx.compose.runtime.q0_2).d()
						// The price is the amount times the value read from `source`, so amount
						// 2.0 with a value of 1500.0 formats 3000.0 after the " · " separator.
						CertificationComposeHelpers.concat(label, " · ", q5.a(this.amount * value))
					}
					composerImpl.q(false)
					W7.b(strB, null, 0L, 0L, null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120, 120798)
				}
				return Unit
			}

			else -> {
				obj as androidx.compose.foundation.layout.I_2
				val composer = obj1 as androidx.compose.runtime.o_2
				val changed = (obj2 as Number).toInt()
				// Same bit test as kind 0; when both it and `C()` hold, the branch returns right
				// after `P()` and draws nothing.
				if ((changed and 0x11) == 16) {
					val skipping = composer as androidx.compose.runtime.s_2
					if (skipping.C()) {
						skipping.P()
						return Unit
					}
				}
				val title = SalaryStrings.text("salesTitle")
				val dayRow = data as SalaryDayRow
				// The header always shows, carrying the day's formatted `salesTotal` even when no
				// chart follows.
				SalaryUi.HeaderRow(title, null, SalaryUi.formatMoney(dayRow.salesTotal), ThemeColors.primaryText(composer), composer, 0, 2)
				val composerImpl = composer as androidx.compose.runtime.s_2
				composerImpl.W(-934927247)
				val amount = this.amount
				val rowScope = androidx.compose.foundation.layout.Q0_2.a
				val alignment = androidx.compose.ui.b_2.V
				val modifier = androidx.compose.ui.p_2.c
				// With an amount of zero or below, the chart and the mark row are left out, and
				// only the header and the sales cells are drawn.
				if (amount > 0.0) {
					val summary = this.item as SalarySummary
					androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.R0_2.g(androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f), 12), null, false,
						androidx.compose.runtime.internal.d_2.c(1139440329, SalaryBarsLayout(dayRow, amount, summary), composerImpl), composerImpl, 3078, 6)

					// Строка с отметками порога и среднего под графиком
					val markRowModifier = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
					val markRowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, alignment, composerImpl, 0)
					val markRowHash = composerImpl.P
					val markRowLocals = composerImpl.n()
					val markRowMaterialized = androidx.compose.ui.a_2.c(composerImpl, markRowModifier)
					val markRowConstructor = androidx.compose.ui.node.m_2.b
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.m(markRowConstructor)
					} else {
						composerImpl.j0()
					}
					androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, markRowPolicy)
					androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, markRowLocals)
					val markRowSetHash = androidx.compose.ui.node.m_2.g
					// The hash step runs on the `O` path or when `L()` differs from the `P` value
					// read before this row; the same node sequence repeats below for each sales
					// row and each cell.
					if (composerImpl.O || composerImpl.L() != markRowHash) {
						ComposeOutlines.setCompositeKeyHash(markRowHash, composerImpl, markRowHash, markRowSetHash)
					}
					androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, markRowMaterialized)
					composerImpl.W(-1233446291)

					val threshold = dayRow.threshold
					if (threshold != null) {
						// The threshold mark prefixes "| " to the localized text, with the
						// threshold converted to Double before formatting.
						val thresholdText = "| " + SalaryStrings.text("thresholdMark", SalaryUi.formatMoney(threshold.toDouble()))
						val thresholdColor = ThemeColors.secondaryText(composerImpl)
						val thresholdSize = V6.a(11.5)
						W7.b(thresholdText, rowScope.a(modifier, 1.0f, true), thresholdColor, thresholdSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056)
					}
					composerImpl.q(false)
					composerImpl.W(-1233446705)
					// A missing threshold is replaced by a `c_2.e` call with the same weighted
					// modifier the text would have used, so the average mark still gets the slot
					// after it.
					if (threshold == null) {
						androidx.compose.foundation.layout.c_2.e(composerImpl, rowScope.a(modifier, 1.0f, true))
					}
					composerImpl.q(false)
					composerImpl.W(-1233439675)

					val avgMonthRubles: Double = summary.averageSales
					// The average mark appears only for a positive `averageSales`; a zero average
					// leaves the row with the threshold part alone.
					if (avgMonthRubles > 0.0) {
						W7.b("| " + SalaryStrings.text("avgMark", SalaryUi.formatMoney(avgMonthRubles)), null, ThemeColors.accent, V6.a(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058)
					}
					composerImpl.q(false)
					composerImpl.q(true)
				}

				// This closing call runs whether or not the chart block above was entered.
				composerImpl.q(false)

				// Строки продаж по две ячейки; одиночную ячейку дополняет пустое место
				for (pair in dayRow.sales.chunked(2)) {
					val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.g(8), alignment, composerImpl, 6)
					val rowHash = composerImpl.P
					val rowLocals = composerImpl.n()
					val rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
					val rowConstructor = androidx.compose.ui.node.m_2.b
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.m(rowConstructor)
					} else {
						composerImpl.j0()
					}
					androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, rowPolicy)
					androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, rowLocals)
					val rowSetHash = androidx.compose.ui.node.m_2.g
					if (composerImpl.O || composerImpl.L() != rowHash) {
						ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, rowSetHash)
					}
					androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, rowMaterialized)
					composerImpl.W(-1938249063)
					@Suppress("UNCHECKED_CAST")
					for (row in pair as List<SalarySalesRow>) {
						val cellWeight = rowScope.a(modifier, 1.0f, true)
						val radius = 10f
						// Each cell clips to a rounded shape of radius 10, fills it with the card
						// background, and passes the same 10 to `c_2.u`.
						val cellModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.q_2.d(androidx.compose.ui.draw.h_2.b(cellWeight,
							CornerShapes.rounded(radius)), ThemeColors.cardBackground(composerImpl), androidx.compose.ui.graphics.F_2.a), radius)
						val cellPolicy = androidx.compose.foundation.layout.F_2.a(androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composerImpl, 0)
						val cellHash = composerImpl.P
						val cellLocals = composerImpl.n()
						val cellMaterialized = androidx.compose.ui.a_2.c(composerImpl, cellModifier)
						val cellConstructor = androidx.compose.ui.node.m_2.b
						composerImpl.a0()
						if (composerImpl.O) {
							composerImpl.m(cellConstructor)
						} else {
							composerImpl.j0()
						}
						androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.f, cellPolicy)
						androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.e, cellLocals)
						val cellSetHash = androidx.compose.ui.node.m_2.g
						if (composerImpl.O || composerImpl.L() != cellHash) {
							ComposeOutlines.setCompositeKeyHash(cellHash, composerImpl, cellHash, cellSetHash)
						}
						androidx.compose.runtime.e_2.X(composerImpl, androidx.compose.ui.node.m_2.d, cellMaterialized)
						// Labels come from the id map passed as `source`; an id missing from it,
						// for example 7, falls back to "№ 7".
						var label = (source as Map<*, *>)[row.id] as String?
						if (label == null) {
							label = "№ " + row.id
						}
						W7.b(label, null, ThemeColors.secondaryText(composerImpl), V6.b(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120818)
						W7.b(SalaryUi.formatMoney(row.sales), null, ThemeColors.primaryText(composerImpl), V6.b(13), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026)
						val percent = row.percent
						// A positive percent shows "percent % → payout" in the accent colour; zero
						// or negative shows the `noPercent` text in the muted colour.
						val percentText = if (percent > 0.0) {
							CertificationComposeHelpers.concat(SalaryUi.formatPercent(percent), " % → ", SalaryUi.formatMoney(row.payout))
						} else {
							SalaryStrings.text("noPercent")
						}
						composerImpl.W(570734919)
						val percentColor = if (percent > 0.0) ThemeColors.accent else ThemeColors.mutedText(composerImpl)
						composerImpl.q(false)
						W7.b(percentText, null, percentColor, V6.b(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058)
						composerImpl.q(true)
					}
					composerImpl.q(false)
					composerImpl.W(-1938227888)
					// A one-entry chunk, the odd last sale, gets a weighted `c_2.e` call in the
					// second slot, so its single cell keeps the same weight as the cells in full
					// rows.
					if (pair.size == 1) {
						androidx.compose.foundation.layout.c_2.e(composerImpl, rowScope.a(modifier, 1.0f, true))
					}
					composerImpl.q(false)
					composerImpl.q(true)
				}

				return Unit
			}
		}
	}
}
