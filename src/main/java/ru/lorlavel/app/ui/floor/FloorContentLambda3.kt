/*
 * Draws one of several Compose pieces, chosen by kind, when the object is invoked as a
 * three-argument composable lambda whose arguments are the receiver scope, the Composer and the
 * changed bits. The constructors only store data, extra and showRewards. Branches cast these
 * values to the types they need at invoke time, so a kind paired with values of the wrong type
 * fails with a ClassCastException only when it is drawn. Kind 2 draws a period list card with
 * tiers, totals, venue progress and an expandable employee list, kind 3 a report row card, kind 4
 * a back action for an article, and any unmatched kind a salary day go-list section. The branches
 * that expand a section remember a toggle lambda keyed on the MutableState passed as extra, so
 * recompositions reuse it until the state object changes.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.H7
import androidx.compose.material3.O3_2
import androidx.compose.material3.W7
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.internal.mlkit_vision_barcode.O7
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.w5
import formatting.NumberFormats
import helpers.ComposeHelpers
import app.ui.screens.ComposeDispatchLambda
import app.ui.screens.ManagementContent
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.data.model.GLReportRow
import ru.lorlavel.app.data.model.GLTier
import ru.lorlavel.app.data.model.GoListDayDetails
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.formatQuantity
import ru.lorlavel.app.ui.auth.AuthStateSetter
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.management.TemplateStateUpdater
import ru.lorlavel.app.ui.onboarding.OnboardingArticleContent
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel
import ru.lorlavel.app.ui.salary.SalaryDayRow
import ru.lorlavel.app.ui.salary.SalaryStrings
import ru.lorlavel.app.ui.salary.SalaryUi
import shape.Shapes
import app.tasks.TaskDispatcher
import ru.lorlavel.app.ui.floor.FloorScreenLambda
import app.theme.ThemeColors

/**
 * Compose content lambdas for several cards and bars; [kind] selects which one runs.
 */
class FloorContentLambda3 : Function3<Any?, Any?, Any?, Any> {
	/**
	 * Picks the branch in invoke. Values 0 through 4 have their own branches, and any other value,
	 * including the 5 set by the SalaryDayRow constructor, runs the go-list section.
	 */
	@JvmField
	val kind: Int
	/**
	 * Main value read by the branch: a List for 0, an Int? for 1, a GLPeriodList for 2, a
	 * GLReportRow for 3, an OnboardingArticle? for 4 and a SalaryDayRow otherwise.
	 */
	@JvmField
	val data: Any?
	@JvmField
	val showRewards: Boolean
	/**
	 * Secondary value whose type also depends on kind: an AuthStateSetter, a
	 * ComposeDispatchLambda, a MutableState<Boolean> that holds the expanded flag, an
	 * OnboardingViewModel or GoListDayDetails.
	 */
	@JvmField
	val extra: Any?

	constructor(kind: Int, data: Any?, extra: Any?, showRewards: Boolean) {
		this.kind = kind
		this.data = data
		this.showRewards = showRewards
		this.extra = extra
	}

	/**
	 * Builds the period list card as kind 2. The state becomes the expanded flag of the employee
	 * list and is flipped by the remembered toggle lambda.
	 */
	constructor(list: GLPeriodList, state: MutableState<Boolean>, showRewards: Boolean) : this(2, list, state, showRewards)

	/**
	 * Builds the go-list section as kind 5, which has no branch of its own and falls to the else
	 * branch. The parameter order here differs from the primary constructor.
	 */
	constructor(showRewards: Boolean, row: SalaryDayRow, details: GoListDayDetails) : this(5, row, details, showRewards)

	/**
	 * The result is Unit on every path. p1 is the receiver scope, p2 the Composer and p3 the
	 * changed bits boxed as a Number.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		val modifier = Modifier
		val flag = showRewards
		val dataValue = data
		val extraValue = extra
		when (kind) {
			0 -> {
				val scope = p1 as LazyItemScope
				val composer = p2 as Composer
				val bits = (p3 as Number).toInt()
				// Masking with 0x11 leaves 16 when bit 4 is set and bit 0 is clear, for example
				// 0x10 or 0x30 but not 0x11 or 0. Only then, and only while the composer reports
				// skipping, does the branch skip to its group end. Every branch opens with this
				// same check.
				if ((bits and 0x11) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return Unit
					}
				}
				val stateSetter = extraValue as AuthStateSetter
				// Hands the list, the flag and the setter to w5.e together with the composer, with
				// zero changed bits.
				w5.e(dataValue as List<*>, flag, stateSetter, composer, 0)
				return Unit
			}
			1 -> {
				val scope = p1 as LazyItemScope
				val composer = p2 as Composer
				val bits = (p3 as Number).toInt()
				if ((bits and 0x11) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return Unit
					}
				}
				val label = r5.b("\u0412\u0441\u0451 \u043c\u0435\u043d\u044e", "All menu")
				// Enabled only when data is null and the flag is false; data of 3 or a true flag
				// each disables it.
				val enabled = (dataValue as Int?) == null && !flag
				val impl = composer as ComposerImpl
				impl.W(1831759902)
				val keyHolder = extraValue as ComposeDispatchLambda
				// The click lambda is rebuilt only when keyHolder differs from the previous
				// composition or nothing is stored yet, so recompositions with the same holder
				// keep one lambda instance.
				val changed = impl.changed(keyHolder)
				var action = impl.rememberedValue()
				if (changed || action === Composer.Empty) {
					action = TaskDispatcher(7, keyHolder)
					impl.updateRememberedValue(action)
				}
				val click = action as () -> Unit
				impl.q(false)
				w5.b(label, enabled, 0L, click, impl, 0, 4)
				return Unit
			}
			2 -> {
				val column = p1 as ColumnScope
				val composer = p2 as Composer
				val bits = (p3 as Number).toInt()
				if ((bits and 0x11) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return Unit
					}
				}
				val centerAlign = androidx.compose.ui.b_2.W
				val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, centerAlign, composer, 48)
				val impl = composer as ComposerImpl
				val keyHash = impl.compoundKeyHash
				val localMap = impl.currentCompositionLocalMap
				val modifierNode = androidx.compose.ui.a_2.c(composer, modifier)
				val factory = ComposeUiNode.Constructor
				// Emits the outer row node. A new node is created while inserting, otherwise the
				// existing one is reused. The measure policy and composition locals are set next,
				// the key hash only when inserting or when it differs from the remembered value,
				// and the modifier last.
				impl.startReusableNode()
				if (impl.inserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				androidx.compose.runtime.e_2.X(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
				androidx.compose.runtime.e_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
				val setKeyHash = ComposeUiNode.SetCompositeKeyHash
				if (impl.inserting || impl.rememberedValue() != keyHash) {
					ComposeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
				}
				androidx.compose.runtime.e_2.X(composer, ComposeUiNode.SetModifier, modifierNode)
				val rowScope = androidx.compose.foundation.layout.Q0_2.a
				val list = dataValue as GLPeriodList
				val title = list.title
				val titleModifier = rowScope.a(modifier, 1.0f, true)
				val titleSize = V6.b(16)
				val titleFamily = androidx.compose.ui.text.font.n_2.R
				W7.b(title, titleModifier, 0L, titleSize, null, titleFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028)
				val statusKey: String
				val statusFallback: String
				// The status label depends only on isActive; a missing end date does not make it
				// read as finished.
				if (list.isActive) {
					statusKey = "\u0410\u043a\u0442\u0438\u0432\u0435\u043d"
					statusFallback = "Active"
				} else {
					statusKey = "\u0417\u0430\u0432\u0435\u0440\u0448\u0451\u043d"
					statusFallback = "Finished"
				}
				Z5.a(r5.b(statusKey, statusFallback), false, composer, 0, 2)
				impl.q(true)
				val startText = Z5.c(list.startDate)
				val endDate = list.endDate
				// A null end date shows an em dash, so the range reads as the start date followed
				// by two dashes.
				val endText: String = (if (endDate == null) null else Z5.c(endDate)) ?: "\u2014"
				val range = CertificationComposeHelpers.concatThree(startText, " \u2014 ", endText)
				val rangeSize = V6.b(12)
				W7.b(range, null, ThemeColors.getTextSecondary(composer), rangeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
				val position = list.position
				impl.W(-2116807484)
				// The position name line is emitted only when the list has a position.
				if (position != null) {
					val positionName = position.name
					val nameSize = V6.b(12)
					W7.b(positionName, null, ThemeColors.getTextSecondary(composer), nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
				}
				impl.q(false)
				W7.b(r5.b("\u0421\u0442\u0443\u043f\u0435\u043d\u0438 \u043d\u0430\u0433\u0440\u0430\u0434\u044b", "Reward tiers"), null, 0L, V6.b(12), null, titleFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
				impl.W(-2116801568)
				// Tiers are numbered from 1 in list order, and tierIndex carries the last number
				// into the next pass, so three tiers read 1, 2, 3.
				val tierIterator = list.tiers.iterator()
				var tierIndex = 0
				while (tierIterator.hasNext()) {
					val tierItem = tierIterator.next()
					val number = tierIndex + 1
					val tier = tierItem as GLTier
					val tierBox = androidx.compose.foundation.q_2.d(androidx.compose.ui.draw.h_2.b(androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f), Shapes.rounded(8)), ThemeColors.getSurface2(composer), androidx.compose.ui.graphics.F_2.a)
					val gap = 10f
					val tierPadded = androidx.compose.foundation.layout.c_2.u(tierBox, gap)
					val tierRow = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.g(gap), androidx.compose.ui.b_2.V, composer, 6)
					val tierKeyHash = impl.compoundKeyHash
					val tierLocalMap = impl.currentCompositionLocalMap
					val tierModifier = androidx.compose.ui.a_2.c(composer, tierPadded)
					val tierFactory = ComposeUiNode.Constructor
					// Each tier gets its own row node inside a rounded box with the surface2 color
					// and gap padding, emitted the same way as the outer row.
					impl.startReusableNode()
					if (impl.inserting) {
						impl.createNode(tierFactory)
					} else {
						impl.useNode()
					}
					androidx.compose.runtime.e_2.X(composer, ComposeUiNode.SetMeasurePolicy, tierRow)
					androidx.compose.runtime.e_2.X(composer, ComposeUiNode.SetResolvedCompositionLocals, tierLocalMap)
					val tierSetKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (impl.inserting || impl.rememberedValue() != tierKeyHash) {
						ComposeHelpers.updateCompositeKeyHash(tierKeyHash, impl, tierKeyHash, tierSetKeyHash)
					}
					androidx.compose.runtime.e_2.X(composer, ComposeUiNode.SetModifier, tierModifier)
					val numberText = number.toString()
					val numberColor = ThemeColors.getTextMuted(composer)
					val numberWeight = androidx.compose.ui.text.font.n_2.R
					W7.b(numberText, null, numberColor, 0L, null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
					W7.b(ComposeHelpers.concat(r5.b("\u043e\u0442 ", "from "), formatQuantity(tier.from)), rowScope.a(modifier, 1.0f, true), 0L, V6.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060)
					impl.W(-1175399544)
					// Reward values appear only with showRewards. A rewardType equal to "percent"
					// appends " %" to the formatted quantity, and any other type goes through q5.a
					// instead.
					if (showRewards) {
						W7.b(
							if (list.rewardType == "percent") ComposeHelpers.concat(formatQuantity(tier.value), " %") else q5.a(tier.value),
							null, 0L, V6.b(13), null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030
						)
					}
					impl.q(false)
					impl.q(true)
					tierIndex = number
				}
				impl.q(false)
				// Joins the participants label and count with the reached label and count,
				// separated by a middle dot, for example 12 and 5.
				val totalsText = r5.b("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432", "Participants") + ": " + list.totals.participants + " \u00b7 " + r5.b("\u0414\u043e\u0441\u0442\u0438\u0433\u043b\u0438", "Reached") + ": " + list.totals.reached
				val totalsSize = V6.b(12)
				W7.b(totalsText, null, ThemeColors.getTextSecondary(composer), totalsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
				val venue = list.venue
				impl.W(-2116777824)
				// The venue progress bar appears only when the list has a venue.
				if (venue != null) {
					val metricValue = venue.metricValue
					val nextTierAt = venue.nextTierAt
					// Without a next tier, the highest tier threshold is the target
					val target = nextTierAt ?: (list.tiers.maxOfOrNull { it.from } ?: 0.0)
					Z5.e(metricValue, target, r5.b("\u0412\u0441\u044f \u0442\u043e\u0447\u043a\u0430", "Venue"), composer, 0)
				}
				impl.q(false)
				// The toggle and employee rows exist only for a non-empty employee list. extra is
				// cast to MutableState only inside this block, so lists without employees never
				// touch it.
				if (!list.employees.isEmpty()) {
					impl.W(-2116771840)
					val stateHolder = extraValue as MutableState<Boolean>
					val changedState = impl.changed(stateHolder)
					var toggle = impl.rememberedValue()
					if (changedState || toggle === Composer.Empty) {
						toggle = TemplateStateUpdater(9, stateHolder)
						impl.updateRememberedValue(toggle)
					}
					val onToggle = toggle as () -> Unit
					impl.q(false)
					val zero = 0f
					h4_2.n(onToggle, null, false, null, null, null, null, androidx.compose.foundation.layout.G0_2(zero, zero, zero, zero), null, androidx.compose.runtime.internal.d_2.c(-1992079657, ManagementContent(25, stateHolder), composer), composer, 817889280, 382)
					// Employee rows follow the toggle only while the state value is true.
					if (stateHolder.value) {
						for (employee in list.employees) {
							val employeeName = employee.name
							W7.b(employeeName, null, 0L, V6.b(13), null, androidx.compose.ui.text.font.n_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
							// Unlinked employees show a warning line in place of a progress bar.
							if (employee.unlinked) {
								impl.W(-1331904528)
								val noPos = r5.b("\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u043a\u0430\u0441\u0441\u043e\u0439", "No POS link")
								val noPosSize = V6.b(12)
								W7.b(noPos, null, ThemeColors.warning, noPosSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
								impl.q(false)
							} else {
								impl.W(234133013)
								val metric = employee.metricValue
								// Same fallback as the venue. With nextTierAt null and tiers
								// starting at 5 and 15 the target is 15, and with no tiers it is
								// 0.0.
								val employeeTarget = employee.nextTierAt ?: (list.tiers.maxOfOrNull { it.from } ?: 0.0)
								Z5.e(metric, employeeTarget, r5.b("\u041f\u0440\u043e\u0433\u0440\u0435\u0441\u0441", "Progress"), composer, 0)
								impl.q(false)
							}
							impl.W(-2116754076)
							if (showRewards) {
								val rewardAmount = employee.rewardAmount
								// A null rewardAmount shows nothing, even when rewards are on.
								if (rewardAmount != null) {
									W7.b(q5.a(rewardAmount.toDouble()), null, ThemeColors.accent, V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
								}
							}
							impl.q(false)
						}
					}
				}
				return Unit
			}
			3 -> {
				val column = p1 as ColumnScope
				val composer = p2 as Composer
				val bits = (p3 as Number).toInt()
				if ((bits and 0x11) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return Unit
					}
				}
				val fillModifier = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
				val centerAlign = androidx.compose.ui.b_2.W
				val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, centerAlign, composer, 48)
				val impl = composer as ComposerImpl
				val keyHash = impl.compoundKeyHash
				val localMap = impl.currentCompositionLocalMap
				// The outer row of the report card fills the width and is emitted like the other
				// row nodes.
				val outerNode = androidx.compose.ui.a_2.c(composer, fillModifier)
				val factory = ComposeUiNode.Constructor
				impl.startReusableNode()
				if (impl.inserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, rowPolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				androidx.compose.runtime.e_2.X(composer, setLocals, localMap)
				val setKeyHash = ComposeUiNode.SetCompositeKeyHash
				if (impl.inserting || impl.rememberedValue() != keyHash) {
					ComposeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				androidx.compose.runtime.e_2.X(composer, setModifier, outerNode)
				if (!(1.0f > 0.0)) {
					val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
					throw IllegalArgumentException(message.toString())
				}
				// The inner column carries weight 1 with fill, so it takes the row width left over
				// by its siblings.
				val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
				val columnPolicy = androidx.compose.foundation.layout.F_2.a(androidx.compose.foundation.layout.o_2.c, androidx.compose.ui.b_2.Y, composer, 0)
				val colKeyHash = impl.compoundKeyHash
				val colLocalMap = impl.currentCompositionLocalMap
				val weightNode = androidx.compose.ui.a_2.c(composer, element)
				impl.startReusableNode()
				if (impl.inserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, columnPolicy)
				androidx.compose.runtime.e_2.X(composer, setLocals, colLocalMap)
				if (impl.inserting || impl.rememberedValue() != colKeyHash) {
					ComposeHelpers.updateCompositeKeyHash(colKeyHash, impl, colKeyHash, setKeyHash)
				}
				androidx.compose.runtime.e_2.X(composer, setModifier, weightNode)
				val row = dataValue as GLReportRow
				val position = row.position
				// A row without a position gets an empty name.
				val nameText = (if (position != null) position.name else null) ?: ""
				val nameWeight = androidx.compose.ui.text.font.n_2.R
				W7.b(nameText, null, 0L, V6.b(16), null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
				val dateText = Z5.c(row.date)
				W7.b(dateText, null, ThemeColors.getTextSecondary(composer), V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
				impl.q(true)
				val state = row.state
				val stateKey: String
				val stateFallback: String
				// Any state other than "final" or "live" falls to the no-result label.
				if (state == "final") {
					stateKey = "\u0418\u0442\u043e\u0433"
					stateFallback = "Final"
				} else if (state == "live") {
					stateKey = "\u0412 \u0440\u0430\u0431\u043e\u0442\u0435"
					stateFallback = "Live"
				} else {
					stateKey = "\u041d\u0435\u0442 \u0438\u0442\u043e\u0433\u0430"
					stateFallback = "No result"
				}
				Z5.a(r5.b(stateKey, stateFallback), row.isCompleted, composer, 0, 0)
				impl.q(true)
				val completed = row.completedCount.toDouble()
				val total = row.totalCount.toDouble()
				val progressText: String
				// Completed rows show a fixed message. Otherwise remaining is totalCount minus
				// completedCount, clamped at zero, so a total of 5 with 7 completed gives 0
				// instead of -2.
				if (row.isCompleted) {
					progressText = r5.b("\u0412\u0441\u0435 \u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0437\u0430\u043a\u0440\u044b\u0442\u044b", "All items complete")
				} else {
					val remainingLabel = r5.b("\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0437\u0438\u0446\u0438\u0439", "Items remaining")
					val remaining = row.totalCount - row.completedCount
					progressText = androidx.room.n_2.i(if (remaining < 0) 0 else remaining, remainingLabel, ": ")
				}
				// The progress bar takes completed and total as doubles, for example 3.0 out of
				// 8.0.
				Z5.e(completed, total, progressText, composer, 0)
				impl.W(-1566069420)
				// The bonus row is emitted only when showRewards is true.
				if (showRewards) {
					val bonusFill = androidx.compose.foundation.layout.R0_2.e(modifier, 1.0f)
					val bonusPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.g, androidx.compose.ui.b_2.V, composer, 6)
					val bonusKeyHash = impl.compoundKeyHash
					val bonusLocalMap = impl.currentCompositionLocalMap
					val bonusModifier = androidx.compose.ui.a_2.c(composer, bonusFill)
					impl.startReusableNode()
					if (impl.inserting) {
						impl.createNode(factory)
					} else {
						impl.useNode()
					}
					androidx.compose.runtime.e_2.X(composer, setMeasurePolicy, bonusPolicy)
					androidx.compose.runtime.e_2.X(composer, setLocals, bonusLocalMap)
					if (impl.inserting || impl.rememberedValue() != bonusKeyHash) {
						ComposeHelpers.updateCompositeKeyHash(bonusKeyHash, impl, bonusKeyHash, setKeyHash)
					}
					androidx.compose.runtime.e_2.X(composer, setModifier, bonusModifier)
					val bonusLabel = r5.b("\u041d\u0430\u0434\u0431\u0430\u0432\u043a\u0430", "Bonus")
					W7.b(bonusLabel, null, ThemeColors.getTextSecondary(composer), V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
					// A paid bonus wins. Without it the potential bonus is shown, and with neither
					// an em dash appears.
					var bonusPaid: Number? = row.bonusPaid
					if (bonusPaid == null) {
						bonusPaid = row.bonusPotential
					}
					val bonusText = if (bonusPaid != null) q5.a(bonusPaid.toDouble()) else "\u2014"
					impl.W(1116041764)
					// Completed rows color the bonus with the accent; other rows use the primary
					// text color.
					val bonusColor = if (row.isCompleted) ThemeColors.accent else ThemeColors.getTextPrimary(composer)
					impl.q(false)
					W7.b(bonusText, null, bonusColor, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
					impl.q(true)
				}
				impl.q(false)
				val misses = row.misses
				// A null misses list counts as empty, so neither the toggle nor the miss cards are
				// drawn.
				if (!(misses ?: emptyList()).isEmpty()) {
					impl.W(-1566056145)
					val stateHolder = extraValue as MutableState<Boolean>
					val changedState = impl.changed(stateHolder)
					var toggle = impl.rememberedValue()
					if (changedState || toggle === Composer.Empty) {
						toggle = TemplateStateUpdater(10, stateHolder)
						impl.updateRememberedValue(toggle)
					}
					val onToggle = toggle as () -> Unit
					impl.q(false)
					val zero = 0f
					h4_2.n(onToggle, null, false, null, null, null, null, androidx.compose.foundation.layout.G0_2(zero, zero, zero, zero), null, androidx.compose.runtime.internal.d_2.c(-447161708, ManagementContent(26, stateHolder), composer), composer, 817889280, 382)
					if (stateHolder.value) {
						val missList = row.misses ?: emptyList()
						// While expanded, each miss is drawn in its own rounded surface with
						// content from FloorStaffActionLambda kind 12.
						for (miss in missList) {
							val missColor = ThemeColors.getSurface2(composer)
							H7.a(null, Shapes.rounded(10), missColor, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.d_2.c(-289404393, FloorStaffActionLambda(12, miss), composer), composer, 12582912, 121)
						}
					}
				}
				return Unit
			}
			4 -> {
				val topBar = p1 as RowScope
				val composer = p2 as Composer
				val bits = (p3 as Number).toInt()
				if ((bits and 0x11) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return Unit
					}
				}
				val article = dataValue as OnboardingArticle?
				if (article != null && showRewards) {
					val impl = composer as ComposerImpl
					impl.W(-957154475)
					val viewModel = extraValue as OnboardingViewModel
					// The remembered click lambda is rebuilt when either the view model instance
					// or the article instance changes.
					val changedPair = impl.changedInstance(viewModel) or impl.changedInstance(article)
					var onBack = impl.rememberedValue()
					if (changedPair || onBack === Composer.Empty) {
						onBack = FloorScreenLambda(viewModel, 25, article)
						impl.updateRememberedValue(onBack)
					}
					val onBackClick = onBack as () -> Unit
					impl.q(false)
					h4_2.i(onBackClick, null, false, null, null, androidx.compose.runtime.internal.d_2.c(1077757621, OnboardingArticleContent(article, 1), impl), impl, 196608, 30)
				}
				return Unit
			}
			else -> {
				val column = p1 as ColumnScope
				val composer = p2 as Composer
				val bits = (p3 as Number).toInt()
				if ((bits and 0x11) == 16) {
					val impl = composer as ComposerImpl
					if (impl.skipping) {
						impl.skipToGroupEnd()
						return Unit
					}
				}
				// Reached by any kind not matched above; data must be a SalaryDayRow and extra
				// must be GoListDayDetails.
				val goListTitle = SalaryStrings.text("goListTitle")
				val salaryRow = dataValue as SalaryDayRow
				val details = extraValue as GoListDayDetails
				val daily = salaryRow.salary
				val subtitle: String
				// With showRewards the subtitle shows the earned go-list bonus. Otherwise it shows
				// completion as a percentage, with a null completion treated as 0.0.
				if (showRewards) {
					subtitle = SalaryStrings.text("goListDone", SalaryUi.formatMoney(daily.goListBonus))
				} else {
					val completion = details.completion
					subtitle = SalaryStrings.text("goListPartial", NumberFormats.percent(completion?.toDouble() ?: 0.0))
				}
				val impl = composer as ComposerImpl
				impl.W(-1372996968)
				val headerColor = if (showRewards) ThemeColors.accent else ThemeColors.getTextSecondary(impl)
				impl.q(false)
				SalaryUi.sectionHeader(goListTitle, null, subtitle, headerColor, impl, 0, 2)
				// Items and groups each map to a name, a done flag and a "sold / target" text.
				// Null names become an em dash, a null isCompleted counts as not done and null
				// quantities count as 0.0, so sold 3 with no target reads as 3 and 0 joined by " /
				// ".
				val itemsList = details.items ?: emptyList()
				val list = ArrayList<Triple<String, Boolean, String>>(itemsList.size)
				for (item in itemsList) {
					val itemName = item.name ?: "\u2014"
					val itemDone = item.isCompleted == true
					val soldValue = item.soldQuantity?.toDouble() ?: 0.0
					val targetValue = item.targetQuantity?.toDouble() ?: 0.0
					list.add(Triple(itemName, itemDone, CertificationComposeHelpers.concatThree(SalaryUi.formatQuantity(soldValue), " / ", SalaryUi.formatQuantity(targetValue))))
				}
				val groups = details.groups
				val groupList = groups ?: emptyList()
				val list1 = ArrayList<Triple<String, Boolean, String>>(groupList.size)
				for (group in groupList) {
					val groupName = group.name ?: "\u2014"
					val groupDone = group.isCompleted == true
					val soldTotal = group.totalSoldQuantity?.toDouble() ?: 0.0
					val groupTarget = group.targetQuantity?.toDouble() ?: 0.0
					list1.add(Triple(groupName, groupDone, CertificationComposeHelpers.concatThree(SalaryUi.formatQuantity(soldTotal), " / ", SalaryUi.formatQuantity(groupTarget))))
				}
				// Items come before groups in the combined list, and one row node is emitted per
				// entry.
				val combined = list + list1
				impl.W(-1372983157)
				for (entry in combined) {
					val entryName = entry.first
					val entryDone = entry.second
					val entryDetail = entry.third
					val rowAlign = androidx.compose.ui.b_2.W
					val rowPolicy = androidx.compose.foundation.layout.M0_2.b(androidx.compose.foundation.layout.o_2.a, rowAlign, impl, 48)
					val rowKeyHash = impl.compoundKeyHash
					val rowLocalMap = impl.currentCompositionLocalMap
					val rowModifier = androidx.compose.ui.a_2.c(impl, modifier)
					val rowFactory = ComposeUiNode.Constructor
					impl.startReusableNode()
					if (impl.inserting) {
						impl.createNode(rowFactory)
					} else {
						impl.useNode()
					}
					androidx.compose.runtime.e_2.X(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
					androidx.compose.runtime.e_2.X(impl, ComposeUiNode.SetResolvedCompositionLocals, rowLocalMap)
					val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
						ComposeHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
					}
					androidx.compose.runtime.e_2.X(impl, ComposeUiNode.SetModifier, rowModifier)
					// Done entries swap the icon and use the accent for both the icon tint and the
					// detail text.
					val icon = if (entryDone) l5.d() else O7.a()
					impl.W(1072351373)
					val iconTint = if (entryDone) ThemeColors.accent else ThemeColors.getIconInactive(impl)
					impl.q(false)
					O3_2.a(icon, null, androidx.compose.foundation.layout.R0_2.o(modifier, 18f), iconTint, impl, 432, 0)
					androidx.compose.foundation.layout.c_2.e(impl, androidx.compose.foundation.layout.R0_2.s(modifier, 10f))
					val nameColor = ThemeColors.getTextPrimary(impl)
					val nameSize = V6.a(13.5)
					if (!(1.0f > 0.0)) {
						val message = androidx.room.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
						throw IllegalArgumentException(message.toString())
					}
					// The name carries weight 1 with fill, so it takes the space between the icon
					// spacer and the detail text.
					W7.b(entryName, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 3072, 3120, 120816)
					impl.W(1072361940)
					val detailColor = if (entryDone) ThemeColors.accent else ThemeColors.getTextSecondary(impl)
					impl.q(false)
					W7.b(entryDetail, null, detailColor, V6.b(13), null, androidx.compose.ui.text.font.n_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131026)
					impl.q(true)
				}
				impl.q(false)
				val potential = daily.details.goListBonusPotential
				val doubleValue = potential ?: 0.0
				// The missed-bonus line appears only when rewards are off and the potential is
				// above zero; a null potential counts as 0.0 and hides it.
				if (!showRewards && doubleValue > 0.0) {
					val salaryStrings = SalaryStrings
					W7.b(SalaryStrings.text("goListMissed", SalaryUi.formatMoney(doubleValue)), null, ThemeColors.getTextSecondary(impl), V6.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058)
				}
				return Unit
			}
		}
	}
}
