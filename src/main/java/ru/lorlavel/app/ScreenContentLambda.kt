/*
 * Turns one function object into one of sixteen screen callbacks, picked by kind: 0 through 15
 * each have a branch, and every other value builds the task-detail list. Four untyped slots hold
 * whatever that branch needs. The secondary constructors only reorder their arguments into the
 * primary constructor's slots. invoke casts arg and the slots to the types its branch expects.
 * Some branches add rows to a LazyListScope or routes to a NavGraphBuilder, while others react to
 * a scanned code, a picked mention, a WebView or a tapped day by writing into MutableState objects
 * or view-model state flows passed in from outside.
 */
package ru.lorlavel.app

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.start
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import contents.ContentLambda
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskComment
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.ui.certification.CertificationActionsContent
import ru.lorlavel.app.ui.certification.CertificationFormContent
import ru.lorlavel.app.ui.certification.CertificationTestState
import ru.lorlavel.app.ui.certification.CertificationItemContent
import ru.lorlavel.app.ui.certification.CertificationItemContentLambda
import ru.lorlavel.app.ui.certification.CertificationItemKeyLambda
import ru.lorlavel.app.ui.certification.CertificationItemTypeLambda
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import ru.lorlavel.app.ui.certification.CertificationUiState
import ru.lorlavel.app.ui.certification.CertificationViewModel
import ru.lorlavel.app.ui.certification.FormItemContent
import ru.lorlavel.app.ui.certification.ItemKeyMapper
import ru.lorlavel.app.ui.certification.ItemKeyMapperAlt
import ru.lorlavel.app.ui.certification.ItemTypeMapper
import ru.lorlavel.app.ui.certification.ItemTypeMapperAlt
import ru.lorlavel.app.ui.certification.ResultItemContent
import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4
import ru.lorlavel.app.ui.floor.MarkUnit
import ru.lorlavel.app.ui.floor.StaffCartLine
import ru.lorlavel.app.ui.hookah.HookahContentTypeLambda
import ru.lorlavel.app.ui.hookah.HookahItemKeyLambda
import ru.lorlavel.app.ui.hookah.HookahLambdaSetTwo
import ru.lorlavel.app.ui.hookah.HookahShelfState
import ru.lorlavel.app.ui.hookah.HookahTagItem
import ru.lorlavel.app.ui.hookah.KeySelectorLambda
import ru.lorlavel.app.ui.messenger.ActiveQuery
import ru.lorlavel.app.ui.messenger.ChatMessageKey
import ru.lorlavel.app.ui.messenger.ChatMessageRow
import ru.lorlavel.app.ui.messenger.ChatMessageType
import ru.lorlavel.app.ui.messenger.ChatUiState
import ru.lorlavel.app.ui.messenger.ContentTypeIndexLambda
import ru.lorlavel.app.ui.messenger.ConversationViewModel
import ru.lorlavel.app.ui.messenger.IndexedItemLambda
import ru.lorlavel.app.ui.messenger.MentionCandidate
import ru.lorlavel.app.ui.messenger.MentionTextUtils
import ru.lorlavel.app.ui.messenger.MessageContentTypeLambda
import ru.lorlavel.app.ui.messenger.MessageItemKeyLambda
import ru.lorlavel.app.ui.messenger.MessageListItemContent
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerLambdas
import ru.lorlavel.app.ui.messenger.MessengerUserItemContent
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.messenger.ThreadItemKey
import ru.lorlavel.app.ui.messenger.ThreadItemRow
import ru.lorlavel.app.ui.messenger.ThreadItemType
import ru.lorlavel.app.ui.navigation.NavArgumentLambda
import ru.lorlavel.app.ui.onboarding.OnboardingUiState
import ru.lorlavel.app.ui.profile.ItemContentTypeLambda
import ru.lorlavel.app.ui.profile.ItemKeyLambda
import ru.lorlavel.app.ui.profile.ProfileViewModel2
import ru.lorlavel.app.ui.profile.VenueListItemContent
import ru.lorlavel.app.ui.profile.VenueState
import ru.lorlavel.app.ui.salary.SalaryContentLambda
import ru.lorlavel.app.ui.schedule.DeleteUnavailabilityAction
import ru.lorlavel.app.ui.schedule.MyDaysUiState
import ru.lorlavel.app.ui.schedule.ScheduleViewModel2
import ru.lorlavel.app.ui.tasks.ContentTypeByIndexN
import ru.lorlavel.app.ui.tasks.TaskCommentItem
import ru.lorlavel.app.ui.tasks.TaskDetailUiState
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.TaskDetailsLazyItems
import ru.lorlavel.app.ui.tasks.TaskScreenLambdas
import app.nav.routes.MultiFunction
import java.util.ArrayList

// ScreenContentLambda.kt — 16 lambda-блоков из разных экранов
class ScreenContentLambda(
    private val first: Any?,
    private val fourth: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind comes first and the two MutableState values next, but each value still lands in the
     * same slot as with the primary constructor, which stores (first, fourth, second, third,
     * kind).
     */
    constructor(
        kind: Int,
        second: MutableState<*>,
        third: MutableState<*>,
        first: Any?,
        fourth: Any?,
        // Typed as Any?, so the call goes to the primary constructor and not to the one whose
        // fourth parameter is a MutableState (which would swap second and third).
    ) : this(first, fourth, second as Any?, third as Any?, kind)

    /**
     * Fixes kind to 8, the message-list branch, and stores the view model, item callback and
     * c4.e_2 value in the slots that branch casts them from.
     */
    constructor(
        second: MutableState<*>,
        first: ConversationViewModel,
        fourth: (Any?) -> Any?,
        third: c4.e_2,
    ) : this(first, fourth, second, third, 8)

    /**
     * Chosen when the second argument is statically a MutableState; it stays in the second slot,
     * and the caller still passes kind.
     */
    constructor(
        first: Any?,
        second: MutableState<*>,
        fourth: Any?,
        third: Any?,
        kind: Int,
    ) : this(first, fourth, second, third, kind)

    /**
     * The MutableState comes fourth among the arguments here but is stored as second, so callers
     * pass first, fourth, third, second and then kind.
     */
    constructor(
        first: Any?,
        fourth: Any?,
        third: Any?,
        second: MutableState<*>,
        kind: Int,
    ) : this(first, fourth, second, third, kind)

    /**
     * No branch checks types beforehand, so a kind paired with slots of the wrong types fails with
     * ClassCastException at its first cast. The result is always Unit, including the early returns
     * in kind 15.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 15, negative values included, goes to the else branch.
        when (kind) {
            0 -> {
                // Kind 0 registers four destinations, and every one of them captures the same nav
                // controller and auth view model.
                arg as NavGraphBuilder
                val viewModel = fourth as AuthViewModel
                val navController = first as NavHostController
                arg.composable("login", content = NavDestinationContent(0, navController, viewModel))
                // These argument names must match the {phone} and {password} placeholders in the
                // route below, or the values are not bound.
                val arguments = listOf(
                    navArgument("phone") { type = NavType.StringType },
                    navArgument("password") { type = NavType.StringType }
                )
                arg.composable(
                    "server_selection/{phone}/{password}",
                    arguments = arguments,
                    content = NavDestinationContent(1, navController, viewModel)
                )
                arg.composable("device_pending", content = NavDestinationContent(viewModel, navController))
                // The dashboard is the only destination that also receives both MutableState
                // slots.
                val dashboardContent = DashboardDestinationContent(
                    second as MutableState<*>,
                    viewModel,
                    navController,
                    third as MutableState<*>
                )
                arg.composable("dashboard", content = dashboardContent)
            }

            1 -> {
                arg as LazyListScope
                // Tab 0 shows forms, and any other tab index, not only 1, shows results.
                val selectedTab = first as MutableIntState
                val listState = second as State<CertificationUiState>
                if (selectedTab.intValue == 0) {
                    val forms = listState.value.forms
                    // The count, key mapper, type mapper and row content all read the same forms
                    // list, so index i means the same form in all four.
                    arg.items(
                        forms.size,
                        ItemKeyMapper(MultiFunction(21), forms),
                        ItemTypeMapper(forms),
                        FormItemContent(forms, fourth as (Any?) -> Any?)
                    )
                } else {
                    // The results rows also get the third slot as a writable MutableState.
                    val results = listState.value.results
                    arg.items(
                        results.size,
                        ItemKeyMapperAlt(MultiFunction(22), results),
                        ItemTypeMapperAlt(results),
                        ResultItemContent(results, third as MutableState<Any?>)
                    )
                }
            }

            2 -> {
                arg as LazyListScope
                val form = first as CertificationForm
                // The header row is always added first, and fixed string keys such as "header",
                // "success", "error" and "actions" identify these single rows.
                arg.item(key = "header", content = CertificationFormContent(form, 1))
                val formState = second as MutableState<CertificationTestState>
                val onDone = fourth as c4.a_2
                // After submission the list holds only the header and the success row, and the
                // questions, error and actions rows are left out.
                if (formState.value.isSubmitted) {
                    arg.item(key = "success", content = CertificationItemContent(onDone, 0))
                } else {
                    val questions: List<CertificationQuestion> = form.questions
                    val viewModel = third as CertificationViewModel
                    // Each question row receives the view model and the same formState read above.
                    arg.items(
                        questions.size,
                        CertificationItemKeyLambda(kotlinx.coroutines.u_2(8), questions),
                        CertificationItemTypeLambda(questions),
                        CertificationItemContentLambda(questions, viewModel, formState)
                    )
                    // The error row appears only when submitError is non-null, and it sits between
                    // the questions and the actions.
                    val error = formState.value.submitError
                    if (error != null) {
                        arg.item(key = "error", content = CertificationLabelRenderer(error, 0))
                    }
                    // The actions row closes the list and receives the same onDone, view model and
                    // formState.
                    arg.item(
                        key = "actions",
                        content = CertificationActionsContent(onDone, viewModel, formState, 0)
                    )
                }
            }

            3 -> {
                val raw = arg as String
                // When z5.k returns null the scan is ignored entirely: no error is cleared or set
                // and no haptic feedback plays.
                val code = z5.k(raw)
                if (code != null) {
                    val scanned = first as SnapshotStateMap<Any?, String>
                    val haptic = fourth as HapticFeedback
                    val errorState = second as MutableState<String?>
                    // Each physical item carries its own marking code, so a repeated code is rejected
                    if (scanned.containsValue(code)) {
                        // containsValue checks every code scanned so far, not only this unit's,
                        // and LongPress feedback marks the rejection.
                        errorState.value = r5.b(
                            "Эта марка уже отсканирована — у каждой штуки своя",
                            "This mark is already scanned — each item has its own"
                        )
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    } else {
                        // A successful scan clears any earlier error. Because the map is keyed by
                        // MarkUnit.key, scanning a new code for the same unit replaces that unit's
                        // code instead of adding a second one.
                        errorState.value = null
                        scanned.put((third as MarkUnit).key, code)
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    }
                }
            }

            4 -> {
                val choice = arg as StaffCartLine
                // C5.b runs with the chosen line first, and only afterwards is the fourth state
                // reset to null.
                C5.b(first as HapticFeedback, second as MutableState<*>, third as MutableState<*>, choice)
                (fourth as MutableState<StaffCartLine?>).value = null
            }

            5 -> {
                arg as LazyListScope
                // Rows come in a fixed order: the leading item, then one row per tag, then the
                // optional trailing item.
                arg.item(content = HookahLambdaSetTwo.leadingItem)
                val keySelector = FloorItemKeyMapper4(22)
                val list = first as List<*>
                val onToggle = second as (Any) -> Unit
                val selected = fourth as Set<Int>
                arg.items(
                    list.size,
                    HookahItemKeyLambda(keySelector, list),
                    HookahContentTypeLambda(list),
                    HookahTagItem(list, onToggle, selected)
                )
                // The trailing row exists only while at least one tag is selected, and it
                // disappears once the set is empty.
                if (selected.isNotEmpty()) {
                    arg.item(content = CertificationItemContent(third as c4.a_2, 1))
                }
            }

            6 -> {
                val code = arg as String
                val shelf = first as HookahShelfState
                // The first shelf item whose codes contain S5.d(code) wins. Items with null codes
                // are treated as having none, so they never match.
                val item: HookahShelfItem? = shelf.items.firstOrNull { shelfItem ->
                    (shelfItem.codes ?: emptyList()).contains(S5.d(code))
                }
                // With no match, only the message is written and the selection is left unchanged.
                val message = if (item == null) {
                    r5.b("Этой пачки нет на полке", "This pack is not on the shelf")
                } else {
                    val selected = fourth as Set<Int?>
                    // The contains check skips the write when the item is already selected.
                    // Otherwise the set plus the id becomes a list in iteration order, for example
                    // {3, 5} plus 7 gives [3, 5, 7].
                    if (!selected.contains(item.id)) {
                        (second as MutableState<List<Int?>>).value = ArrayList(selected + item.id)
                    }
                    // The third state is overwritten on every scan, with either the not-found text
                    // or the marked text.
                    r5.b("${item.name} — отмечен", "${item.name} — marked")
                }
                (third as MutableState<String?>).value = message
            }

            7 -> {
                arg as LazyListScope
                val list = first as ArrayList<*>
                // Keys, content types and user rows all index the same list, and each row also
                // gets the messenger view model and the second and third states.
                arg.items(
                    list.size,
                    IndexedItemLambda(KeySelectorLambda(16), list),
                    ContentTypeIndexLambda(list),
                    MessengerUserItemContent(
                        list,
                        fourth as MessengerViewModel2,
                        second as MutableState<*>,
                        third as MutableState<*>
                    )
                )
            }

            8 -> {
                arg as LazyListScope
                val messagesState = second as MutableState<MessagesUiState>
                // The message list is read once here and shared by the key mapper, the type mapper
                // and the rows. The rows also receive messagesState itself.
                val messages = messagesState.value.messages
                arg.items(
                    messages.size,
                    MessageItemKeyLambda(KeySelectorLambda(19), messages),
                    MessageContentTypeLambda(messages),
                    MessageListItemContent(
                        messages,
                        first as ConversationViewModel,
                        fourth as (Any?) -> Any?,
                        third as c4.e_2,
                        messagesState
                    )
                )
            }

            9 -> {
                // Replaces the typed "@query" with the chosen person's mention and moves the cursor after it
                val person = arg as MentionCandidate
                // The "@query" runs from queryStart up to the cursor, and only that span and the
                // rest of the word after it are replaced.
                val fieldState = second as MutableState<TextFieldValue>
                val text = fieldState.value.text
                val queryStart = (first as ActiveQuery).start
                val selection = fieldState.value.selection
                val mention = "@" + MentionTextUtils.mentionHandle(person.name) + " "
                // coerceIn requires queryStart to be no greater than text.length, or it throws; a
                // cursor before queryStart is moved up to it.
                val afterCursor = text.substring(selection.start.coerceIn(queryStart, text.length))
                // This drops the rest of the word being typed. substringAfter returns the whole
                // string when there is no space, so with "hi @an", queryStart 3 and the cursor at
                // 5, the leftover "n" is kept as tail.
                val tail = afterCursor.substringAfter(" ")
                // For example, "hi @an there" with queryStart 3 and the cursor at 6 gives
                // afterCursor " there" and tail "there", so newText is "hi " + mention + "there".
                val newText = text.substring(0, queryStart) + mention + tail
                // The cursor lands right after the mention and its trailing space: queryStart 3
                // plus a 6-character mention puts it at 9.
                val cursor = mention.length + queryStart
                // The selection is collapsed to one point. The two callbacks run after this, so
                // they see the field already updated, with the third getting the text and the
                // fourth the chosen person.
                fieldState.value = TextFieldValue(newText, TextRange(cursor, cursor))
                (third as (String) -> Any?).invoke(newText)
                (fourth as (MentionCandidate) -> Any?).invoke(person)
            }

            10 -> {
                arg as LazyListScope
                val list = first as List<*>
                val chatState = second as MutableState<ChatUiState>
                arg.items(
                    list.size,
                    ChatMessageKey(KeySelectorLambda(20), list),
                    ChatMessageType(list),
                    ChatMessageRow(list, chatState, third as MutableState<*>, fourth as MessengerViewModel2)
                )
                // The loading row is appended below all messages only while older messages are
                // loading, and its key "older-spinner" keeps it identifiable.
                if (chatState.value.loadingOlder) {
                    arg.item(key = "older-spinner", content = MessengerLambdas.olderSpinner)
                }
            }

            11 -> {
                arg as LazyListScope
                val list = first as List<*>
                // Thread rows receive the fourth slot as a callback together with the second and
                // third states.
                arg.items(
                    list.size,
                    ThreadItemKey(KeySelectorLambda(26), list),
                    ThreadItemType(list),
                    ThreadItemRow(
                        list,
                        fourth as (Any?) -> Any?,
                        second as MutableState<*>,
                        third as MutableState<*>
                    )
                )
            }

            12 -> {
                // Kind 12 fills the given WebView with the article wrapped in an HTML page and
                // reloads it only when the page text changes.
                val view = arg as WebView
                val baseUrl = first as String?
                val tableTitle = r5.b("Таблица", "Table")
                val tableModeTable = r5.b("Таблица", "Table")
                val tableModeCards = r5.b("Карточки", "Cards")
                // This JSON object with three keys becomes window.SM_ARTICLE_LABELS in the page,
                // and its values are inserted as they are.
                val labels = "{" +
                        "\"tableTitle\":\"" + tableTitle + "\"," +
                        "\"tableModeTable\":\"" + tableModeTable + "\"," +
                        "\"tableModeCards\":\"" + tableModeCards + "\"" +
                        "}"
                val content = (third as OnboardingArticle).content
                // The theme CSS from the fourth slot comes after the linked stylesheet. The labels
                // script comes before the article-enhance script, so the global already exists
                // when that script runs.
                val html = """
                            <!DOCTYPE html>
                            <html><head>
                            <meta name="viewport" content="width=device-width, initial-scale=1">
                            <link rel="stylesheet" href="$baseUrl/api/onboarding/article-styles">
                            <style>
                                /* Тема — от приложения. Идёт ПОСЛЕ контракта, поэтому
                                   перебивает его :root при равной специфичности. */
                                ${fourth as String}
                                /* Запасной минимум: если контракт не доехал (нет сети,
                                   старая сборка тенанта — она отдаёт на этот путь 401),
                                   статью всё равно можно читать. Без `color` текст
                                   оставался чёрным по тёмному фону приложения. */
                                html,body{margin:0;padding:0;background:transparent;
                                  color:var(--text-primary);
                                  font-size:16.5px;line-height:1.65}
                                .article-content{max-width:none;padding:16px}
                            </style>
                            </head><body>
                            <div class="article-content">$content</div>
                            <script>window.SM_ARTICLE_LABELS = $labels;</script>
                            <script src="$baseUrl/api/onboarding/article-enhance"></script>
                            </body></html>
                        """.trimIndent()
                // The cookie is set only when both the base URL and the auth token are present,
                // and flush runs before the page loads.
                val authToken = (second as MutableState<OnboardingUiState>).value.authToken
                if (baseUrl != null && authToken != null) {
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.setAcceptThirdPartyCookies(view, true)
                    // The cookie is scoped to baseUrl with Path=/, so it covers the stylesheet and
                    // script requests under /api/onboarding.
                    cookieManager.setCookie(baseUrl, "auth-token=" + authToken + "; Path=/; Secure")
                    cookieManager.flush()
                }
                // Reload only when the generated page actually changed
                if (view.tag != html) {
                    // The tag holds the last page string that was loaded and is compared with
                    // equals. The cookie block above still runs on every call.
                    view.tag = html
                    // Passing baseUrl as the base URL makes relative links in the article resolve
                    // against that server. The history URL is null.
                    view.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                }
            }

            13 -> {
                arg as LazyListScope
                // Matching ignores case, so the query "mo" keeps a server named "Moscow". An empty
                // query keeps every server, because contains("") is true.
                val servers = first as List<ServerInfo>
                val queryState = second as MutableState<String>
                val filtered = ArrayList<ServerInfo>()
                for (server in servers) {
                    if (server.name.contains(queryState.value, ignoreCase = true)) {
                        filtered.add(server)
                    }
                }
                // The filtered copy, not the full list, backs the key, the content type and the
                // rows, so the indices stay consistent.
                arg.items(
                    filtered.size,
                    ItemKeyLambda(NavArgumentLambda(24), filtered),
                    ItemContentTypeLambda(filtered),
                    VenueListItemContent(filtered, fourth as ProfileViewModel2, third as State<VenueState>)
                )
            }

            14 -> {
                val key = arg as String
                // The label comes from the fourth-slot function applied to the same key that is
                // used for the map lookup below.
                val label = (fourth as (String) -> Any?).invoke(key)
                // A key missing from the map becomes an empty list and so an empty string. A value
                // of ["x", "y"] becomes "x, y".
                val takenBy = (third as Map<String, List<*>>)[key]
                // The template placeholders are positional: %1$s is the label, %2$s the joined
                // names and %3$d the integer day limit from settings.
                val message = r5.c(
                    "%1\$s уже заняли: %2\$s. Лимит на день — %3\$d чел.",
                    "%1\$s is already taken by: %2\$s. The daily limit is %3\$d.",
                    label,
                    (takenBy ?: emptyList<Any?>()).joinToString(", "),
                    (second as MutableState<MyDaysUiState>).value.settings.limit
                )
                // Only the message field changes, and copy keeps every other field of the current
                // state.
                val stateFlow = (first as ScheduleViewModel2).stateFlow
                stateFlow.value = stateFlow.value.copy(message = message)
            }

            15 -> {
                val key = arg as String
                // If the UI state already holds an unavailability for this key, the function skips
                // the toggle logic and stores it in the third state.
                val existing = (second as MutableState<MyDaysUiState>).value.unavailabilities
                    .firstOrNull { it.date == key }
                if (existing == null) {
                    val viewModel = first as ScheduleViewModel2
                    val limitMessage = fourth as String
                    val stateFlow = viewModel.stateFlow
                    val state = stateFlow.value
                    // The view model's own current state is checked next, and a match there starts
                    // a deletion and returns at once.
                    val marked: Unavailability? = state.unavailabilities.firstOrNull { it.date == key }
                    if (marked != null) {
                        val id = marked.id
                        // The deletion runs in viewModelScope, and this call does not wait for it
                        // to finish.
                        viewModel.viewModelScope.launch(block = DeleteUnavailabilityAction(viewModel, id, null))
                        return Unit
                    }
                    // Toggle the day in the pending selection, refusing new days once the limit is reached
                    val selected = state.selectedDates.toMutableSet()
                    // Removing a day is always allowed, even at the limit, because only adding a
                    // day checks isLimitReached.
                    if (selected.contains(key)) {
                        selected.remove(key)
                    } else {
                        // At the limit the message from the fourth slot is shown and the selection
                        // stays as it was.
                        if (state.isLimitReached) {
                            stateFlow.value = state.copy(message = limitMessage)
                            return Unit
                        }
                        selected.add(key)
                    }
                    // A successful toggle also clears any earlier message.
                    stateFlow.value = state.copy(selected = selected, message = null)
                    return Unit
                }
                (third as MutableState<Unavailability?>).value = existing
            }

            else -> {
                // In the else branch, the order of the item calls below is the order the rows
                // appear in the task-detail list.
                arg as LazyListScope
                val task = first as Task
                arg.item { TaskDetailsLazyItems(task, 2) }
                arg.item { TaskDetailsLazyItems(task, 3) }
                val onAction = second as (Any?) -> Any?
                val uiState = fourth as TaskDetailUiState
                // The salary row receives the task, the UI state and the callback from the second
                // slot.
                arg.item(content = SalaryContentLambda(task, uiState, onAction, 2))
                val deadlineDate = task.deadlineDate
                // The deadline row appears only when deadlineDate is non-null.
                if (deadlineDate != null) {
                    arg.item(content = ContentLambda(deadlineDate, 27, task))
                }
                val viewModel = third as TaskDetailViewModel
                // The checklist row needs a list that is both non-null and non-empty.
                task.checklist?.takeIf { it.isNotEmpty() }?.let { checklist ->
                    arg.item(content = SalaryContentLambda(checklist, uiState, viewModel, 3))
                }
                val description = task.description
                // A null or blank description adds no row, so a description of only spaces is
                // skipped.
                if (description != null && !description.isBlank()) {
                    arg.item { TaskDetailsLazyItems(task, 4) }
                }
                // The attachments row, like the checklist row, is skipped when the list is null or
                // empty.
                task.attachments?.takeIf { it.isNotEmpty() }?.let { attachments ->
                    arg.item(content = ContentLambda(attachments, 28, uiState))
                }
                arg.item { TaskDetailsLazyItems(task, 0) }
                arg.item { TaskDetailsLazyItems(task, 1) }
                // The placeholder and the comment rows never appear together, because a null or
                // empty list below gives a count of zero.
                if (task.comments.isNullOrEmpty()) {
                    arg.item(content = TaskScreenLambdas.noComments)
                }
                val comments: List<TaskComment> = task.comments ?: emptyList()
                // With a null key, Compose identifies comment rows by their position.
                arg.items(
                    comments.size,
                    null,
                    ContentTypeByIndexN(comments),
                    TaskCommentItem(comments, uiState)
                )
                // This row, built from the view model and the UI state, always closes the list
                // after the comments.
                arg.item(content = ContentLambda(viewModel, 26, uiState))
            }
        }
        // Every kind that does not return early ends here with Unit.
        return Unit
    }
}
