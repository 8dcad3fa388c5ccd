/*
 * Builds the order screen for one table as a stateless composable: every value it shows or changes
 * lives in state holders and lists passed in by the caller. A header shows the table number, its
 * zone and whether a new order or an add-on to an open order is being built. Below the header the
 * body depends on screenState and errorState. When the screen is loaded it shows a search field,
 * category chips, the catalog list and a bottom bar. When only an error is recorded it shows the
 * error with a retry button, and otherwise it shows a spinner. A toast and the submit-state layer
 * are drawn over whichever body is showing. Search, chip, catalog, retry and submit actions go to
 * top-level helpers that receive the same holders, so their writes recompose this tree.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.StaffOrderScreen
import theme.accentColor
import theme.backgroundColor
import theme.subtitleColor
import theme.titleColor

/**
 * This function only reads the list, map and count arguments and passes them on to helpers. The
 * MutableState parameters are the channel back to the caller. tableNumber is only a fallback label
 * for when screenState is null, and tableId goes only to the retry and submit helpers.
 */
@Composable
internal fun TableDetailContent(
    onBack: () -> Unit,
    scope: CoroutineScope,
    viewModel: FloorViewModel,
    menuItems: List<*>,
    cartItems: Any,
    categories: Any,
    categoryIndex: Map<*, *>,
    listState: LazyListState,
    groups: List<*>,
    groupIndex: Map<*, *>,
    extraItems: List<*>,
    itemCount: Int,
    totalSum: Double,
    lineCount: Int,
    focusManager: FocusManager,
    tableId: Int,
    tableNumber: String,
    screenState: MutableState<StaffOrderScreen?>,
    queryState: MutableState<String>,
    pickedItemState: MutableState<*>,
    cartState: MutableState<*>,
    toastState: MutableState<String?>,
    activeCategoryState: MutableState<*>,
    submitState: MutableState<SubmitState?>,
    cartVisibleState: MutableState<Boolean>,
    guestsState: MutableState<*>,
    commentState: MutableState<*>,
    resultState: MutableState<*>,
    errorState: MutableState<String?>
) {
    // The Box lets the toast and the submit layer be placed over the main column instead of being
    // laid out inside it.
    Surface(Modifier.fillMaxSize(), color = backgroundColor()) {
        Box(Modifier.fillMaxSize()) {
            // imePadding adds bottom padding equal to the keyboard height, so the bottom bar stays
            // above the keyboard while the search field has focus.
            Column(Modifier.fillMaxSize().statusBarsPadding().imePadding()) {
                Row(
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title block all the width the close button leaves, so a
                    // long zone name is cut off with an ellipsis instead of pushing the button out
                    // of the row.
                    Column(Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.Bottom) {
                            // The number from the loaded screen wins; tableNumber is shown while
                            // screenState is still null, for example during loading or after a
                            // failed load.
                            Text(
                                "${r5.b("Стол", "Table")} ${screenState.value?.table?.number ?: tableNumber}",
                                color = titleColor(),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The zone suffix is added only when the loaded table has a zone with
                            // a non-null name.
                            val zoneName = screenState.value?.table?.zone?.name
                            if (zoneName != null) {
                                Text(
                                    " · $zoneName",
                                    color = subtitleColor(),
                                    fontSize = 15.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                        val order = screenState.value?.table?.order
                        // A null order gives the new-order text. Otherwise the order number,
                        // passed through toInt, is appended to the add-on label, or the open-order
                        // text is used when the number is null. listOfNotNull then drops a null
                        // waiterName, so the subtitle is either the label alone or the label, " ·
                        // " and the waiter name.
                        val subtitle = if (order == null) {
                            r5.b("Новый заказ на стол", "New order for the table")
                        } else {
                            val orderLabel = order.number?.let { r5.b("Дозаказ в заказ №", "Adding to order #") + it.toInt() }
                                ?: r5.b("Дозаказ в открытый заказ", "Adding to the open order")
                            listOfNotNull(orderLabel, order.waiterName).joinToString(" · ")
                        }
                        Text(
                            subtitle,
                            color = subtitleColor(),
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The close button calls onBack directly and leaves all state holders
                    // unchanged.
                    IconButton(onClick = onBack) { Icon(Icons.Default.Close, contentDescription = null) }
                }
                // screenState.value is read once into a local so the null check can smart-cast it
                // for screen.print and catalogItems below.
                val screen = screenState.value
                if (screen != null) {
                    // Each keystroke only writes queryState, which switches between the chips and
                    // the spacer. applySearch runs only on the keyboard's Done action and receives
                    // the menu, picked-item, cart and toast holders.
                    OutlinedTextField(
                        value = queryState.value,
                        onValueChange = { queryState.value = it },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        placeholder = { Text(r5.b("Поиск", "Search")) },
                        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                        trailingIcon = {
                            if (queryState.value.isNotEmpty()) {
                                // Clearing the query here also brings the category chips back,
                                // because they are shown only for an empty query.
                                IconButton(onClick = { queryState.value = "" }) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            }
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            applySearch(menuItems, pickedItemState, cartItems, cartState, toastState, queryState)
                        }),
                        singleLine = true,
                        shape = RoundedCornerShape(12)
                    )
                    // Category chips are only shown while no search query is entered
                    if (queryState.value.isEmpty()) {
                        // categoryChips gets the same listState as the LazyColumn below, plus
                        // scope and categoryIndex, so chip handling can act on the catalog list's
                        // scroll state.
                        LazyRow(
                            contentPadding = PaddingValues(16.dp, 10.dp, 16.dp, 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            categoryChips(categories, categoryIndex, scope, listState, activeCategoryState)
                        }
                    } else {
                        // The spacer keeps a small gap under the search field while the chips are
                        // hidden.
                        Spacer(Modifier.height(8.dp))
                    }
                    // weight(1f) makes the list take all the height left between the search area
                    // and the bottom bar.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = listState,
                        contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 16.dp)
                    ) {
                        catalogItems(
                            menuItems, groups, extraItems, screen, queryState, cartItems,
                            cartState, pickedItemState, toastState, groupIndex
                        )
                    }
                    // The boolean argument is false while submitState holds a SendingState. The
                    // first callback only sets cartVisibleState to true. The second passes the
                    // chosen option to submitTableOrder together with lineCount, tableId and the
                    // guest, comment, cart, submit and result holders.
                    C5.d(
                        screen.print,
                        itemCount,
                        totalSum,
                        lineCount,
                        submitState.value !is SendingState,
                        { cartVisibleState.value = true },
                        { option ->
                            submitTableOrder(
                                option, focusManager, lineCount, guestsState, scope, screenState,
                                cartState, commentState, submitState, resultState, viewModel, tableId
                            )
                        }
                    )
                } else if (errorState.value != null) {
                    // This branch is reached only when no screen is loaded and an error is stored.
                    // The elvis operator below is needed because a MutableState property cannot be
                    // smart-cast after the null check.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        x5.c(
                            Q5.e(),
                            r5.b("Не удалось открыть заказ", "Couldn't open the order"),
                            errorState.value ?: ""
                        ) {
                            // The retry button gets tableId and both the error and screen holders,
                            // so a new load can replace the error with a loaded screen.
                            RetryLoadButton(tableId, errorState, screenState, scope, viewModel)
                        }
                    }
                } else {
                    // The spinner is the fallback when neither a screen nor an error is set.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = accentColor())
                    }
                }
            }
            // The toast is read once for the smart cast. It is placed 170dp above the bottom edge
            // with inverted theme colors: background-colored text on a title-colored pill.
            val toast = toastState.value
            if (toast != null) {
                Text(
                    toast,
                    Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 170.dp)
                        .clip(CircleShape)
                        .background(titleColor())
                        .padding(horizontal = 16.dp, vertical = 9.dp),
                    color = backgroundColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Because this is the last child of the Box, it is drawn over the column and the
            // toast. Its dismiss callback clears submitState to null, and the other callbacks pass
            // scope, submitState and viewModel on to retrySubmit and finishSubmit.
            C5.l(
                submitState.value,
                onBack,
                { submitState.value = null },
                { retrySubmit(scope, submitState, viewModel) },
                { finishSubmit(scope, submitState, viewModel, onBack) }
            )
        }
    }
}
