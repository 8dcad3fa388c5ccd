package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.P5
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2

/** The hookah shelf's cart tile: the supplier order card the order catalogue draws ([P5.a]). */
@Composable
fun CartSection(vm: HookahShelfViewModel2, state: State<*>) = P5.a(state.value as HookahOrdersState, vm)
